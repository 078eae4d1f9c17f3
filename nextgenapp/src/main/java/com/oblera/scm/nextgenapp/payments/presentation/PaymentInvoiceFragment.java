/*
 * Shows a form for the billing details of a payment and hands checked input to the host activity.
 * The presenter fills the form through onInvoiceDataRetrieved, which records the hash of the
 * loaded data so it can be sent along with the edited copy. The Next button runs validateFields
 * and, only on success, passes that hash and a model built by createInvoiceData to the activity.
 * Three two-position toggles hold tax person type, nationality and invoice usage, and paired
 * setters and getters translate them to and from strings. The host activity must implement
 * PaymentInvoiceFragmentContainer, and the progress dialog made in onCreate serves showLoading and
 * hideLoading.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.payments.presentation.model.InvoiceDataViewModel;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.phoenix.view.phoenixswitch.MultiStateToggleButton;

public class PaymentInvoiceFragment extends BaseFragment implements PaymentInvoicePresenter.View {
    /**
     * Bundle key under which the loaded data's hash survives recreation of the fragment.
     */
    public static final String OLD_INVOICE_DATA_HASH_CODE = "OLD_INVOICE_DATA_HASH_CODE";

    public interface PaymentInvoiceFragmentContainer extends
            BaseFragmentContainer<PaymentInvoicePresenter.View> {
        void onNextButtonClicked(Integer oldInvoiceDataHashCode, InvoiceDataViewModel newInvoiceData);

        void onSavedInvoiceData();

        void showError(String message);
    }

    /**
     * Positions of the two-position toggles; each setter/getter pair maps one specific string to
     * one position and every other value to the other position.
     */
    public static final int LEFT_VALUE = 0;
    public static final int RIGHT_VALUE = 1;
    public static final String PERSONA_FISICA = "Persona Física";
    public static final String PERSONA_MORAL = "Persona Moral";
    public static final String EU_COUNTRY_CODE = "EU";
    public static final String MX_COUNTRY_CODE = "MX";
    public static final String POR_DEFINIR = "P01";
    public static final String GASTOS_EN_GENERAL = "G03";
    public static final String SPACE = " ";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.payment_invoice_name) EditText name;
    @BindView(R.id.payment_invoice_phone_number) EditText phone;
    @BindView(R.id.payment_invoice_email) EditText email;
    @BindView(R.id.payment_invoice_rfc) EditText rfc;
    @BindView(R.id.payment_invoice_person) MultiStateToggleButton personType;
    @BindView(R.id.payment_invoice_nationality) MultiStateToggleButton nationality;
    @BindView(R.id.payment_invoice_usage) MultiStateToggleButton invoiceUsage;
    @BindView(R.id.payment_invoice_street) EditText street;
    @BindView(R.id.payment_invoice_ext) EditText extnum;
    @BindView(R.id.payment_invoice_int) EditText intnum;
    @BindView(R.id.payment_invoice_postal_code) EditText zip;
    @BindView(R.id.payment_invoice_municipality) EditText municipality;
    @BindView(R.id.payment_invoice_suburb) EditText suburb;
    @BindView(R.id.payment_invoice_city) EditText city;
    @BindView(R.id.payment_invoice_state) EditText state;
    @BindView(R.id.next_step) Button nextButton;

    private ProgressDialog loading;
    /**
     * Hash of the invoice data as received from the presenter; stays null when nothing with an RFC
     * was loaded or restored, and is forwarded as-is when Next is pressed.
     */
    private Integer oldInvoiceDataHashCode;

    public static Fragment newInstance() {
        return new PaymentInvoiceFragment();
    }

    @Override protected int getLayoutResID() {
        return R.layout.payments_invoice_fragment;
    }

    @Override protected void onPrepareFragment(@NonNull View v) {
        super.onPrepareFragment(v);
        configureToolbar(toolbar, R.string.payment_invoice_title, true);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Validation returns at the first bad field, so nothing reaches the activity until
                // every check passes; the model is built from the views at click time.
                if (validateFields()) {
                    ((PaymentInvoiceFragmentContainer) getActivity()).onNextButtonClicked(oldInvoiceDataHashCode, createInvoiceData());
                }
            }
        });
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create loading view
        loading = new ProgressDialog(getActivity());
        // Non-cancelable, so a back press does not close it; only hideLoading dismisses it.
        loading.setCancelable(false);
        loading.setMessage(getString(R.string.payment_loading));
        loading.setIndeterminate(true);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Checked before any of the casts below, so a wrong host fails here with a clear message
        // instead of a ClassCastException later.
        if (!(getActivity() instanceof PaymentInvoiceFragmentContainer)) {
            throw new RuntimeException("Activity should implement PaymentInvoiceFragmentContainer");
        }

        // Restored before the host is told the view is ready, so any later read of
        // getOldInvoiceDataHashCode already sees the saved value.
        if (savedInstanceState != null) {
            // -1 stands for an absent key, because onSaveInstanceState writes nothing when the
            // hash is null; it is mapped back to null.
            int value = savedInstanceState.getInt(OLD_INVOICE_DATA_HASH_CODE, -1);
            oldInvoiceDataHashCode = value == -1 ? null : value;
        }

        ((PaymentInvoiceFragmentContainer)getActivity()).onViewReady(this, savedInstanceState);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (oldInvoiceDataHashCode != null) {
            outState.putInt(OLD_INVOICE_DATA_HASH_CODE, oldInvoiceDataHashCode);
        }
    }

    @Override public void onInvoiceDataRetrieved(InvoiceDataViewModel invoiceData) {
        // Only data with a non-empty RFC counts as previously saved, and its hash is taken before
        // the user edits anything. Each toggle is set only when its value is present; otherwise it
        // keeps its position. In the default branch the stored hash is left unchanged.
        if (isPreviousInvoiceData(invoiceData)) {
            oldInvoiceDataHashCode = invoiceData.hashCode();

            populateFormData(invoiceData);
            if (invoiceData.taxPersonType != null) {
                setTaxPersonType(invoiceData.taxPersonType);
            }

            if (invoiceData.countryCode != null) {
                setNationality(invoiceData.countryCode);
            }

            if (invoiceData.cfdi != null) {
                setInvoiceUsage(invoiceData.cfdi);
            }
        } else {
            // Set default values
            setTaxPersonType(PERSONA_FISICA);
            setNationality(MX_COUNTRY_CODE);
            setInvoiceUsage(GASTOS_EN_GENERAL);
        }
    }

    private boolean isPreviousInvoiceData(InvoiceDataViewModel invoiceData) {
        return invoiceData.rfc != null && !invoiceData.rfc.isEmpty();
    }

    @Override public void onSavedInvoiceData() {
        ((PaymentInvoiceFragmentContainer)getActivity()).onSavedInvoiceData();
    }

    @Override public void showError(String message) {
        ((PaymentInvoiceFragmentContainer)getActivity()).showError(message);
    }

    @Override public void hideLoading() {
        loading.dismiss();
    }

    @Override public void showLoading() {
        loading.show();
    }

    private void populateFormData(InvoiceDataViewModel invoiceData) {
        name.setText(invoiceData.name);
        rfc.setText(invoiceData.rfc);
        street.setText(invoiceData.street);
        extnum.setText(invoiceData.exteriorNumber);
        intnum.setText(invoiceData.interiorNumber);
        zip.setText(invoiceData.zip);
        suburb.setText(invoiceData.suburb);
        city.setText(invoiceData.city);
        municipality.setText(invoiceData.municipality);
        state.setText(invoiceData.state);
        email.setText(invoiceData.email);
        phone.setText(invoiceData.phone);
    }

    /**
     * Any value other than PERSONA_FISICA, such as "Persona Moral" or an unknown string, selects
     * the right position, which getTaxType reads back as PERSONA_MORAL. Calling equals on the
     * argument means null must be filtered out by the caller, as onInvoiceDataRetrieved does.
     */
    private void setTaxPersonType(String taxes_person_type) {
        if (taxes_person_type.equals(PERSONA_FISICA))
            personType.setValue(LEFT_VALUE);
        else
            personType.setValue(RIGHT_VALUE);
    }

    /**
     * Only "MX" selects the left position; any other code, for example "US", selects the right one
     * and is read back by getCountryCode as "EU".
     */
    private void setNationality(String countryCode) {
        if (countryCode.equals(MX_COUNTRY_CODE))
            nationality.setValue(LEFT_VALUE);
        else
            nationality.setValue(RIGHT_VALUE);
    }

    private String getCountryCode() {
        return (nationality.getValue() == LEFT_VALUE) ? MX_COUNTRY_CODE : EU_COUNTRY_CODE;
    }

    private String getTaxType() {
        return (personType.getValue() == LEFT_VALUE) ? PERSONA_FISICA : PERSONA_MORAL ;
    }

    /**
     * The constant is the receiver, so null is accepted. Everything except P01 selects the left
     * position, so an unrecognized code such as "G01" is saved back as G03.
     */
    private void setInvoiceUsage(String cfdi) {
        if (POR_DEFINIR.equals(cfdi))
            invoiceUsage.setValue(RIGHT_VALUE);
        else
            invoiceUsage.setValue(LEFT_VALUE);
    }

    private String getInvoiceUsage() {
        return (invoiceUsage.getValue() == LEFT_VALUE) ? GASTOS_EN_GENERAL : POR_DEFINIR ;
    }

    /**
     * Checks run in form order and return at the first failure, so only that one field shows an
     * error. Text fields get an inline error and toggle checks show a snackbar. The name needs at
     * least 5 characters.
     */
    public boolean validateFields() {
        if (getTaxType().equals("")) {
            Snacks.show(getActivity(), R.string.payment_invoice_taxtype_error, 0);
            return false;
        }

        String name_str = name.getText().toString();
        if (name_str.length() < 5) {
            name.setError(getString(R.string.payment_invoice_name_error));
            return false;
        }

        String rfc_str = rfc.getText().toString();
        if (rfc_str.equals("") || !validateRfc(rfc_str)) {
            rfc.setError(getString(R.string.payment_invoie_rfc_error));
            return false;
        }

        if (street.getText().toString().equals("")) {
            street.setError(getString(R.string.payment_invoice_street_error));
            return false;
        }

        String extnum_str = extnum.getText().toString();
        if (extnum_str.equals("") || !validateExtNum(extnum_str)) {
            extnum.setError(getString(R.string.payment_invoice_extnum_error));
            return false;
        }

        String intnum_str = intnum.getText().toString();
        // Unlike the other fields, an empty interior number passes; it is checked against its
        // pattern only when filled.
        if (!intnum_str.equals("") && !validateIntNum(intnum_str)) {
            intnum.setError(getString(R.string.payment_invoice_intnum_error));
            return false;
        }

        String zip_str = zip.getText().toString();
        if (zip_str.equals("") || !validateZip(zip_str)) {
            zip.setError(getString(R.string.payment_invoice_zip_error));
            return false;
        }

        if (suburb.getText().toString().equals("")) {
            suburb.setError(getString(R.string.payment_invoice_suburb_error));
            return false;
        }

        if (city.getText().toString().equals("")) {
            city.setError(getString(R.string.payment_invoice_city_error));
            return false;
        }

        if (municipality.getText().toString().equals("")) {
            municipality.setError(getString(R.string.payment_invoice_municipality_error));
            return false;
        }

        if (state.getText().toString().equals("")) {
            state.setError(getString(R.string.payment_invoice_state_error));
            return false;
        }

        if (getCountryCode().equals("")) {
            Snacks.show(getActivity(), R.string.payment_invoice_country_error, 0);
            return false;
        }

        String email_str = email.getText().toString();
        if (email_str.equals("") || !validateEmail(email_str)) {
            email.setError(getString(R.string.payment_invoice_email_error));
            return false;
        }

        String phone_str = phone.getText().toString();
        if (phone_str.equals("") || !validatePhone(phone_str)) {
            phone.setError(getString(R.string.payment_invoice_phone_error));
            return false;
        }
        return true;
    }

    public boolean validateRfc(String rfc) {
        // Three or four letters (Ñ allowed), a two-digit year, month 01-12, day 01-31, then 2 or 3
        // characters from the final class. For example, "ABCD850317XY1" passes and "ABCD851317XY1"
        // fails on month 13.
        String pattern = "^([A-ZÑ]{3,4}([0-9]{2})(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[A-ZÑ|\\d]{2,3})$";
        return rfc.matches(pattern);
    }

    private boolean validateExtNum(String extnum) {
        // 1 to 9 characters made of letters, digits, hyphens or spaces; "12-B" passes and "12/B"
        // fails.
        return extnum.matches("^[A-Za-z0-9- ]{1,9}$");
    }

    private boolean validateIntNum(String intnum) {
        // Same character set as the exterior number but up to 100 characters long.
        return intnum.matches("^[A-Za-z0-9- ]{1,100}$");
    }

    private boolean validateZip(String zip) {
        // Exactly five digits, so "01234" passes while "1234" and "12 345" fail.
        return zip.matches("^[0-9]{5}$");
    }

    private boolean validateEmail(String email) {
        // In the local part, "+-/" is a range and '|' is literal. The domain is one or more
        // labels of letters, digits or hyphens separated by dots, ending in at least two letters.
        String pattern = "^[A-Za-z0-9!#$%&'*+-/=?^_`{|}~]{1,128}@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";
        return email.matches(pattern);
    }

    private boolean validatePhone(String phone) {
        // Either an optional + or - followed by 8 to 19 digits, or 8 to 20 bare digits.
        // "+525512345678" and "5512345678" pass, and "1234567" fails with only seven digits.
        return phone.matches("^([-+]?([0-9]){8,19}|[0-9]{8,20})$");
    }

    /**
     * Reads every view again on each call, so each call returns a new model. It does no validation
     * itself.
     */
    private InvoiceDataViewModel createInvoiceData() {
        InvoiceDataViewModel newInvoiceData = new InvoiceDataViewModel();

        newInvoiceData.taxPersonType = getTaxType();
        newInvoiceData.name = name.getText().toString();
        newInvoiceData.rfc = rfc.getText().toString();
        newInvoiceData.street = street.getText().toString();
        newInvoiceData.exteriorNumber = extnum.getText().toString();
        // An empty interior number is stored as a single space rather than an empty string.
        newInvoiceData.interiorNumber = (intnum.getText().toString().equals("")) ?
                SPACE : intnum.getText().toString();
        newInvoiceData.zip = zip.getText().toString();
        newInvoiceData.city = city.getText().toString();
        newInvoiceData.municipality = municipality.getText().toString();
        newInvoiceData.state = state.getText().toString();
        newInvoiceData.suburb = suburb.getText().toString();
        newInvoiceData.countryCode = getCountryCode();
        newInvoiceData.email = email.getText().toString();
        newInvoiceData.phone = phone.getText().toString();
        newInvoiceData.cfdi = getInvoiceUsage();

        return newInvoiceData;
    }

    /**
     * May be null when no data with an RFC was loaded and none was restored from saved state.
     */
    public Integer getOldInvoiceDataHashCode() {
        return oldInvoiceDataHashCode;
    }

    /**
     * Builds a new model from the current field contents without running validateFields.
     */
    public InvoiceDataViewModel getInvoiceDataViewModel() {
        return createInvoiceData();
    }

}
