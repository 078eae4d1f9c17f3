/*
 * Form screen where the user enters tax-invoice details (person type, RFC, address, nationality,
 * contact) during a coin payment. On start it asks InvoicePresenter for stored data, and populate
 * fills the fields and keeps that data in invoiceData. The next_step button runs validateFields,
 * which stops at the first invalid field, then builds a new InvoiceData and either updates,
 * uploads, or only posts the RFC on the message bus. A successful upload or update hands the RFC
 * to the activity's OnCoinPaymentListener. Whether the progress dialog should be visible is
 * carried across stop/resume and saved state in loadingShown.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.invoice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentInvoiceMessage;
import com.oblera.scm.nextgenapp.premium.coins.sell.OnCoinPaymentListener;
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.InvoiceData;
import mx.dorlenor.android.payments.library.domain.usecase.payments.UpdateInvoiceData;
import mx.dorlenor.android.payments.library.domain.usecase.payments.UploadInvoiceData;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.phoenix.view.phoenixswitch.MultiStateToggleButton;

public class PaymentInvoiceFragment extends StatefulFragment implements InvoicePresenter.View {

    private final static String TAG = PaymentInvoiceFragment.class.getSimpleName();

    @BindView(R.id.payment_invoice_name)
    EditText name;
    @BindView(R.id.payment_invoice_rfc)
    EditText rfc;
    @BindView(R.id.payment_invoice_street)
    EditText street;
    @BindView(R.id.payment_invoice_ext)
    EditText extnum;
    @BindView(R.id.payment_invoice_int)
    EditText intnum;
    @BindView(R.id.payment_invoice_postal_code)
    EditText zip;
    @BindView(R.id.payment_invoice_suburb)
    EditText suburb;
    @BindView(R.id.payment_invoice_city)
    EditText city;
    @BindView(R.id.payment_invoice_municipality)
    EditText municipality;
    @BindView(R.id.payment_invoice_state)
    EditText state;
    @BindView(R.id.payment_invoice_email)
    EditText email;
    @BindView(R.id.payment_invoice_phone_number)
    EditText phone;
    @BindView(R.id.payment_invoice_person)
    MultiStateToggleButton personType;
    @BindView(R.id.payment_invoice_nationality)
    MultiStateToggleButton nationality;

    /**
     * Last data received from the server; validateFields compares the form against it to choose
     * between update and upload.
     */
    private InvoiceData invoiceData;

    private InvoicePresenter presenter;

    private ProgressDialog loading;

    private static final String LOADING = "loading";

    /**
     * Values written into InvoiceData and mapped to toggle positions: PERSFIS and MX are position
     * 0, PERSMOR and EU position 1.
     */
    public final static String PERSFIS = "Persona F\u00edsica";

    public final static String PERSMOR = "Persona Moral";

    public final static String MX = "MX";

    public final static String EU = "EU";

    /**
     * Set in onAttach only when the activity implements the interface; uploadSuccess calls it.
     */
    private OnCoinPaymentListener listener;

    /**
     * True when onStop hid the dialog while a request was running, so onResume shows it again;
     * hideLoading clears it.
     */
    private boolean loadingShown;

    /**
     * Creates the fragment with an empty arguments bundle; it takes no parameters.
     */
    public static Fragment newInstance() {
        PaymentInvoiceFragment payInvFragment = new PaymentInvoiceFragment();

        Bundle args = new Bundle();
        payInvFragment.setArguments(args);

        return payInvFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnCoinPaymentListener) {
            listener = (OnCoinPaymentListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three use cases are built from the same payment API configuration, which is read
        // through getActivity(), so the fragment must already be attached here.
        presenter = new InvoicePresenter(Injection.provideGetInvoiceDataUseCase(getPaymentApiConfig()),
                Injection.provideUploadInvoiceDataUseCase(getPaymentApiConfig()),
                Injection.provideUpdateInvoiceDataUseCase(getPaymentApiConfig()));
        presenter.setView(this);
        presenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());

        // Non-cancelable indeterminate dialog, so the back key cannot dismiss it while a request
        // is in flight; only hideLoading and onStop dismiss it.
        loading = new ProgressDialog(getActivity());
        loading.setCancelable(false);
        loading.setMessage(getString(R.string.payment_loading));
        loading.setIndeterminate(true);
    }

    private BaseApiConfig getPaymentApiConfig() {
        return PaymentApiConfig.getInstance(getActivity()).getApiConfig();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_invoice_fragment, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reloads the data, and when a stored RFC
        // exists populate rewrites the fields with it.
        presenter.getInvoiceData();
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle(R.string.payment_invoice_title);
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_INVOICE).build());
        // Re-shows a dialog that onStop hid while a request was pending, or one restored as
        // pending from saved state.
        if (loadingShown) loading.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The home/up item only posts a tracking event and reports itself handled; every other
        // item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_INVOICE_CANCELBUMP).build());
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, marking that field with an
     * error (or showing a snackbar for the toggles), so at most one error appears per press.
     * Street, suburb, city, municipality and state only need to be non-empty. The exterior and
     * interior numbers may be empty but must match their patterns when filled. RFC, zip, email and
     * phone are required and pattern-checked. The name needs at least five characters, so "Ana P"
     * passes and "Ana" fails.
     */
    @OnClick(R.id.next_step)
    public void validateFields() {
        if (getTaxType().equals("")) {
            Snacks.show(getActivity(), R.string.payment_invoice_taxtype_error, 0);
            return;
        }
        String name_text = name.getText().toString();
        if (name_text.length() < 5) {
            name.setError(getString(R.string.payment_invoice_name_error));
            return;
        }
        String rfc_text = rfc.getText().toString();
        if ((rfc_text.equals("")) || (!validateRfc(rfc_text))) {
            rfc.setError(getString(R.string.payment_invoie_rfc_error));
            return;
        }
        String street_text = street.getText().toString();
        if (street_text.equals("")) {
            street.setError(getString(R.string.payment_invoice_street_error));
            return;
        }
        String extnum_text = extnum.getText().toString();
        if ((!extnum_text.equals("")) && (!validateExtNum(extnum_text))) {
            extnum.setError(getString(R.string.payment_invoice_extnum_error));
            return;
        }
        String intnum_text = intnum.getText().toString();
        if ((!intnum_text.equals("")) && (!validateIntNum(intnum_text))) {
            intnum.setError(getString(R.string.payment_invoice_intnum_error));
            return;
        }
        String zip_text = zip.getText().toString();
        if ((zip_text.equals("")) || (!validateZip(zip_text))) {
            zip.setError(getString(R.string.payment_invoice_zip_error));
            return;
        }
        String suburb_text = suburb.getText().toString();
        if (suburb_text.equals("")) {
            suburb.setError(getString(R.string.payment_invoice_suburb_error));
            return;
        }
        String city_text = city.getText().toString();
        if (city_text.equals("")) {
            city.setError(getString(R.string.payment_invoice_city_error));
            return;
        }
        String municipality_text = municipality.getText().toString();
        if (municipality_text.equals("")) {
            municipality.setError(getString(R.string.payment_invoice_municipality_error));
            return;
        }
        String state_text = state.getText().toString();
        if (state_text.equals("")) {
            state.setError(getString(R.string.payment_invoice_state_error));
            return;
        }
        if (getCountryCode().equals("")) {
            Snacks.show(getActivity(), R.string.payment_invoice_country_error, 0);
            return;
        }
        String email_text = email.getText().toString();
        if ((email_text.equals("") || (!validateEmail(email_text)))) {
            email.setError(getString(R.string.payment_invoice_email_error));
            return;
        }
        String phone_text = phone.getText().toString();
        if ((phone_text.equals("")) || (!validatePhone(phone_text))) {
            phone.setError(getString(R.string.payment_invoice_phone_error));
            return;
        }
        //Update or Register Information
        InvoiceData taxInvoiceData = createInvoiceData();

        // Stored data with a non-empty RFC means a record exists: send an update only if something
        // changed, otherwise just announce the RFC. Relies on invoiceData having been set by
        // populate; before the first load it is null and the data is uploaded as new.
        if ((invoiceData != null) && (invoiceData.getRfc() != null) && (!invoiceData.getRfc().isEmpty())) {
            // When invoiceData.equals reports no difference nothing is sent to the server; the RFC
            // is posted on the bus instead.
            if (!invoiceData.equals(taxInvoiceData)) {
                UpdateInvoiceData.RequestBody requestBody = new UpdateInvoiceData.RequestBody();
                requestBody.setInvoiceData(taxInvoiceData);
                presenter.updateInvoiceData(requestBody);
            } else {
                M.getMessageBus().post(new PaymentInvoiceMessage(rfc_text));
            }
        } else {
            // No stored record with an RFC, so the form is sent as a new registration.
            UploadInvoiceData.RequestBody requestBody = new UploadInvoiceData.RequestBody();
            requestBody.setInvoiceData(taxInvoiceData);
            presenter.uploadInvoiceData(requestBody);
        }

    }

    /**
     * Accepts three or four capital letters (Ñ allowed), two digits, a month 01–12, a day 01–31,
     * then a two- or three-character suffix. For example "ABCD850315XY1" passes, and lowercase
     * letters anywhere make it fail.
     */
    public boolean validateRfc(String rfc) {
        return rfc.matches("^([A-Z\\u00D1]{3,4}([0-9]{2})(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[A-Z\\u00D1|\\d]{2,3})$");
    }

    /**
     * One to nine letters, digits, hyphens or spaces; the interior number below allows up to 100
     * of the same characters.
     */
    private boolean validateExtNum(String extnum) {
        return extnum.matches("^[A-Za-z0-9- ]{1,9}$");
    }

    private boolean validateIntNum(String intnum) {
        return intnum.matches("^[A-Za-z0-9- ]{1,100}$");
    }

    /**
     * Exactly five digits: "06600" passes, "6600" fails.
     */
    private boolean validateZip(String zip) {
        return zip.matches("^[0-9]{5}$");
    }

    /**
     * A local part of 1 to 128 characters from the listed set, then '@', one or more dot-separated
     * domain labels, and a final label of at least two letters.
     */
    private boolean validateEmail(String email) {
        return email.matches("^[A-Za-z0-9!#$%&'*+-/=?^_`{|}~]{1,128}@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    }

    /**
     * Either 8 to 19 digits with an optional leading '+' or '-', or 8 to 20 plain digits. For
     * example "+525512345678" (twelve digits) passes and "1234567" fails.
     */
    private boolean validatePhone(String phone) {
        return phone.matches("^([-+]?([0-9]){8,19}|[0-9]{8,20})$");
    }


    /**
     * Copies every field into a fresh InvoiceData. The interior number is left unset when its
     * field is empty, while an empty exterior number is stored as an empty string.
     */
    private InvoiceData createInvoiceData() {
        InvoiceData invoiceData = new InvoiceData();

        invoiceData.setTaxPersonType(getTaxType());
        invoiceData.setName(this.name.getText().toString());
        invoiceData.setRfc(this.rfc.getText().toString());
        invoiceData.setStreet(this.street.getText().toString());
        invoiceData.setExteriorNumber(this.extnum.getText().toString());
        if (!this.intnum.getText().toString().equals("")) {
            invoiceData.setInteriorNumber(this.intnum.getText().toString());
        }
        invoiceData.setZip(this.zip.getText().toString());
        invoiceData.setCity(this.city.getText().toString());
        invoiceData.setMunicipality(this.municipality.getText().toString());
        invoiceData.setState(this.state.getText().toString());
        invoiceData.setSuburb(this.suburb.getText().toString());
        invoiceData.setCountryCode(getCountryCode());
        invoiceData.setEmail(this.email.getText().toString());
        invoiceData.setPhone(this.phone.getText().toString());

        return invoiceData;
    }

    /**
     * Keeps the received data even when it has no RFC, which makes validateFields treat the next
     * submit as an upload. With an RFC, the fields and toggles are filled from it; without one,
     * only the toggles are reset to MX and Persona Física.
     */
    private void populate(InvoiceData invoiceData) {
        this.invoiceData = invoiceData;

        if ((this.invoiceData.getRfc() != null) && (!this.invoiceData.getRfc().isEmpty())) {
            name.setText(invoiceData.getName());
            rfc.setText(invoiceData.getRfc());
            street.setText(invoiceData.getStreet());
            extnum.setText(invoiceData.getExteriorNumber());
            intnum.setText(invoiceData.getInteriorNumber());
            zip.setText(invoiceData.getZip());
            suburb.setText(invoiceData.getSuburb());
            city.setText(invoiceData.getCity());
            municipality.setText(invoiceData.getMunicipality());
            state.setText(invoiceData.getState());
            email.setText(invoiceData.getEmail());
            phone.setText(invoiceData.getPhone());

            setNationality(invoiceData.getCountryCode());
            setTaxPersonType(invoiceData.getTaxPersonType());
        } else {
            setNationality(MX);
            setTaxPersonType(PERSFIS);
        }
    }

    /**
     * Any value other than PERSFIS, including PERSMOR, selects position 1.
     */
    private void setTaxPersonType(String taxPersonType) {
        if (taxPersonType.equals(PERSFIS)) {
            personType.setValue(0);
        } else {
            personType.setValue(1);
        }
    }

    /**
     * Any code other than MX selects position 1, which getCountryCode reads back as EU.
     */
    private void setNationality(String countryCode) {
        if (countryCode.equals(MX)) {
            nationality.setValue(0);
        } else {
            nationality.setValue(1);
        }
    }

    /**
     * Position 0 maps to MX and any other position to EU.
     */
    private String getCountryCode() {
        return (nationality.getValue() == 0) ? MX : EU;
    }

    private String getTaxType() {
        return (personType.getValue() == 0) ? PERSFIS : PERSMOR;
    }

    /**
     * Does not set loadingShown; only onStop raises that flag, when it hides a visible dialog.
     */
    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loadingShown = false;
        loading.dismiss();
    }

    /**
     * Dismisses a visible dialog before the fragment stops and records that it was showing, so
     * onResume can restore it.
     */
    @Override
    public void onStop() {
        if (loading.isShowing()) {
            loadingShown = true;
            loading.dismiss();
        }
        super.onStop();
    }

    @Override
    public void showInvoiceData(InvoiceData invoiceData) {
        populate(invoiceData);
    }

    /**
     * Forwards the RFC currently in the form to the activity's listener.
     */
    @Override
    public void uploadSuccess(Boolean status) {
        listener.onInvoiceUpload(rfc.getText().toString());
    }

    @Override
    public void showError(String message) {
        Snacks.show(getActivity(), message, 0);
    }

    /**
     * Stores loadingShown under the "loading" key so a recreated fragment can restore the dialog
     * in onResume.
     */
    @Override
    public void onSaveState(Bundle outState) {
        outState.putBoolean(LOADING, loadingShown);
    }

    @Override
    public void onLoadState(Bundle savedInstanceState) {
        loadingShown = savedInstanceState.getBoolean(LOADING);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
