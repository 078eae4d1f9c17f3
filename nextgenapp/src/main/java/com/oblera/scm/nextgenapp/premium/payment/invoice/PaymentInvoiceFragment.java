/*
 * Collects invoice billing details for a premium purchase and hands them to InvoicePresenter for
 * loading and saving. The ad, product and total cost arrive as fragment arguments. The presenter's
 * result populates the form, and the "next step" button runs validateFields. If validation passes,
 * the form is turned into an InvoiceData and sent as an upload, sent as an update, or skipped when
 * nothing changed. Three toggle buttons map to fixed string codes in both directions. After a
 * successful save, or when the data is unchanged, the flow moves on by posting a
 * PaymentInvoiceMessage that carries the RFC.
 */
package com.oblera.scm.nextgenapp.premium.payment.invoice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentInvoiceMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.InvoiceData;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.usecase.payments.UpdateInvoiceData;
import mx.dorlenor.android.payments.library.domain.usecase.payments.UploadInvoiceData;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.phoenix.view.phoenixswitch.MultiStateToggleButton;

public class PaymentInvoiceFragment extends StatefulFragment implements InvoicePresenter.View {
    private static final String TAG = PaymentInvoiceFragment.class.getSimpleName();

    /**
     * Bundle keys written by newInstance and read back in onCreate. The two methods must use the
     * same constants.
     */
    private static final String AD_PARCELABLE = "ad";
    private static final String PRODUCT_PARCELABLE = "premiumProduct";
    private static final String TOTAL_COST = "totalCost";
    private Ad ad;
    /**
     * Holds the last InvoiceData returned by the presenter. It stays null until the first load
     * returns, and validateFields compares against it.
     */
    private InvoiceData invoiceData;
    private PremiumProduct premiumProduct;

    private InvoicePresenter presenter;
    private ProgressDialog loading;
    private String totalCost;

    /**
     * Builds the fragment with all its inputs in the arguments Bundle, so onCreate can read them
     * back after the fragment is recreated.
     */
    public static Fragment newInstance(Ad ad, PremiumProduct premiumProduct, String totalCost) {
        final Fragment fragment = new PaymentInvoiceFragment();
        final Bundle args = new Bundle();
        args.putParcelable(AD_PARCELABLE, ad);
        args.putParcelable(PRODUCT_PARCELABLE, premiumProduct);
        args.putString(TOTAL_COST, totalCost);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public void onLoadState(Bundle state) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each use case receives the config from getPaymentApiConfig, which builds it from the
        // current activity, so this needs an attached activity.
        presenter = new InvoicePresenter(Injection.provideGetInvoiceDataUseCase(getPaymentApiConfig()),
                Injection.provideUploadInvoiceDataUseCase(getPaymentApiConfig()),
                Injection.provideUpdateInvoiceDataUseCase(getPaymentApiConfig()));
        // The view is set before any presenter call. onViewCreated issues the first request after
        // this point.
        presenter.setView(this);
        presenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        // The dialog cannot be cancelled, so the form stays blocked until hideLoading runs from a
        // presenter callback.
        loading = new ProgressDialog(getActivity());
        loading.setCancelable(false);
        loading.setMessage(getString(R.string.payment_loading));
        loading.setIndeterminate(true);

        ad = getArguments().getParcelable(AD_PARCELABLE);
        premiumProduct = getArguments().getParcelable(PRODUCT_PARCELABLE);
        totalCost = getArguments().getString(TOTAL_COST);
    }

    private BaseApiConfig getPaymentApiConfig() {
        return PaymentApiConfig.getInstance(getActivity()).getApiConfig();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.payment_invoice_fragment, container, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // premiumProduct and totalCost are read in onCreate, which runs before this method, so
        // they are available here.
        TextView product = view.findViewById(R.id.payment_product);
        product.setText(premiumProduct.getName());
        TextView cost = view.findViewById(R.id.payment_cost);
        cost.setText(totalCost);
        // Loaded when the form is built, not on every resume, so coming back to the screen keeps
        // what the user typed.
        presenter.getInvoiceData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page event is posted on every resume, so returning to this screen records another
        // PAGE_INVOICE event.
        setActivityTitle(R.string.payment_invoice_title);
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_INVOICE)
                .setAd(ad)
                .setProduct(premiumProduct)
                .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // Up navigation only posts a cancel event and returns true, so
            // super.onOptionsItemSelected is not called for this item.
            case android.R.id.home:
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_INVOICE_CANCELBUMP)
                        .build());
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * These fields are filled by PaymentInvoiceFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, so they are null before that point.
     */
    @BindView(R.id.payment_invoice_name) EditText name;
    @BindView(R.id.payment_invoice_rfc) EditText rfc;
    @BindView(R.id.payment_invoice_street) EditText street;
    @BindView(R.id.payment_invoice_ext) EditText extnum;
    @BindView(R.id.payment_invoice_int) EditText intnum;
    @BindView(R.id.payment_invoice_postal_code) EditText zip;
    @BindView(R.id.payment_invoice_suburb) EditText suburb;
    @BindView(R.id.payment_invoice_city) EditText city;
    @BindView(R.id.payment_invoice_municipality) EditText municipality;
    @BindView(R.id.payment_invoice_state) EditText state;
    @BindView(R.id.payment_invoice_email) EditText email;
    @BindView(R.id.payment_invoice_phone_number) EditText phone;
    @BindView(R.id.payment_invoice_person) MultiStateToggleButton personType;
    @BindView(R.id.payment_invoice_nationality) MultiStateToggleButton nationality;
    @BindView(R.id.payment_invoice_usage) MultiStateToggleButton invoiceUsage;

    /**
     * Each check stops at the first error.
     */
    @OnClick(R.id.next_step) public void validateFields() {

        if (getTaxType().equals("")) {
            Snacks.show(this.getActivity(), R.string.payment_invoice_taxtype_error, 0);
            return;
        }

        String fullName = name.getText().toString();
        // The full name needs at least 5 characters, so "Ana" is rejected while "Ana Ruiz" passes.
        if (fullName.length() < 5) {
            name.setError(getString(R.string.payment_invoice_name_error));
            return;
        }

        String rfcContent = rfc.getText().toString();
        if (rfcContent.equals("") || !validateRfc(rfcContent)) {
            rfc.setError(getString(R.string.payment_invoie_rfc_error));
            return;
        }

        String fullStreet = street.getText().toString();
        if (fullStreet.equals("")) {
            street.setError(getString(R.string.payment_invoice_street_error));
            return;
        }

        String ext = extnum.getText().toString();
        // The exterior and interior numbers are optional. An empty field skips its check, and only
        // non-empty text must match the pattern.
        if (!ext.equals("") && !validateExtNum(ext)) {
            extnum.setError(getString(R.string.payment_invoice_extnum_error));
            return;
        }

        String in = intnum.getText().toString();
        if (!in.equals("") && !validateIntNum(in)) {
            intnum.setError(getString(R.string.payment_invoice_intnum_error));
            return;
        }

        String zipcode = zip.getText().toString();
        if (zipcode.equals("") || !validateZip(zipcode)) {
            zip.setError(getString(R.string.payment_invoice_zip_error));
            return;
        }

        String suburbName = suburb.getText().toString();
        if (suburbName.equals("")) {
            suburb.setError(getString(R.string.payment_invoice_suburb_error));
            return;
        }

        String cityName = city.getText().toString();
        if (cityName.equals("")) {
            city.setError(getString(R.string.payment_invoice_city_error));
            return;
        }

        String municipalityName = municipality.getText().toString();
        if (municipalityName.equals("")) {
            municipality.setError(getString(R.string.payment_invoice_municipality_error));
            return;
        }

        String stateName = state.getText().toString();
        if (stateName.equals("")) {
            state.setError(getString(R.string.payment_invoice_state_error));
            return;
        }

        if (getCountryCode().equals("")) {
            Snacks.show(this.getActivity(), R.string.payment_invoice_country_error, 0);
            return;
        }

        String mail = email.getText().toString();
        if (mail.equals("") || !validateEmail(mail)) {
            email.setError(getString(R.string.payment_invoice_email_error));
            return;
        }

        String phoneNumber = phone.getText().toString();
        if (phoneNumber.equals("") || !validatePhone(phoneNumber)) {
            phone.setError(getString(R.string.payment_invoice_phone_error));
            return;
        }

        InvoiceData invoiceDataUpload = createInvoiceData();

        // invoiceData is set only by populate, so it stays null until the first load returns and
        // the data is then uploaded. A stored non-empty RFC means the data exists: it is updated when changed, and
        // when unchanged the flow goes on without a request.
        if (invoiceData != null && invoiceData.getRfc()!= null && !invoiceData.getRfc().isEmpty()){
            // The comparison relies on InvoiceData.equals between the loaded object and a fresh
            // one built from the form.
            if (!invoiceData.equals(invoiceDataUpload)) {
                UpdateInvoiceData.RequestBody requestBody = new UpdateInvoiceData.RequestBody();
                requestBody.setInvoiceData(invoiceDataUpload);
                presenter.updateInvoiceData(requestBody);
            } else {
                // Sends the same message that uploadSuccess posts, so an unchanged form continues
                // the flow without a network call.
                M.getMessageBus().post(new PaymentInvoiceMessage(rfcContent));
            }
        } else {
            UploadInvoiceData.RequestBody requestBody = new UploadInvoiceData.RequestBody();
            requestBody.setInvoiceData(invoiceDataUpload);
            presenter.uploadInvoiceData(requestBody);
        }
    }

    /**
     * Requires 3 or 4 uppercase letters (A–Z or Ñ), two digits, a month 01–12, a day 01–31 and
     * then 2 or 3 trailing characters. For example, "ABCD900115XY1" splits into ABCD, 90, 01, 15
     * and XY1 and matches. Lowercase input fails.
     */
    public boolean validateRfc(String rfc) {
        String regex = "^([A-ZÑ]{3,4}([0-9]{2})(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[A-ZÑ|\\d]{2,3})$";
        return rfc.matches(regex);
    }

    /**
     * Accepts 1 to 9 letters, digits, hyphens or spaces, so "12-B" passes and "10#" fails. The
     * interior number below uses the same set but allows up to 100 characters.
     */
    private boolean validateExtNum(String number) {
        String regex = "^[A-Za-z0-9- ]{1,9}$";
        return number.matches(regex);
    }

    private boolean validateIntNum(String number) {
        String regex = "^[A-Za-z0-9- ]{1,100}$";
        return number.matches(regex);
    }

    /**
     * Needs exactly five digits: "06100" passes, while "0610" and "06100-1" fail.
     */
    private boolean validateZip(String zip) {
        String regex = "^[0-9]{5}$";
        return zip.matches(regex);
    }

    private boolean validateEmail(String email) {
        String regex = "^[A-Za-z0-9!#$%&'*+-/=?^_`{|}~]{1,128}@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";
        return email.matches(regex);
    }

    /**
     * Allows either an optional + or - sign followed by 8 to 19 digits, or 8 to 20 digits with no
     * sign. "+5215512345678" matches the first form with 13 digits. Twenty digits are accepted
     * only without a sign.
     */
    private boolean validatePhone(String phone) {
        String regex = "^([-+]?([0-9]){8,19}|[0-9]{8,20})$";
        return phone.matches(regex);
    }

    /**
     * Builds the object that validateFields compares and sends. The interior number is set only
     * when the field is non-empty, otherwise it keeps InvoiceData's default. The exterior number
     * is always set, even when empty. The tax type, country and usage values come from the toggle
     * mappings below.
     */
    private InvoiceData createInvoiceData() {
        InvoiceData invoiceResponse = new InvoiceData();
        invoiceResponse.setTaxPersonType(getTaxType());
        invoiceResponse.setName(name.getText().toString());
        invoiceResponse.setRfc(rfc.getText().toString());
        invoiceResponse.setStreet(street.getText().toString());
        invoiceResponse.setExteriorNumber(extnum.getText().toString());
        if (!intnum.getText().toString().equals(""))
            invoiceResponse.setInteriorNumber(intnum.getText().toString());
        invoiceResponse.setZip(zip.getText().toString());
        invoiceResponse.setCity(city.getText().toString());
        invoiceResponse.setMunicipality(municipality.getText().toString());
        invoiceResponse.setState(state.getText().toString());
        invoiceResponse.setSuburb(suburb.getText().toString());
        invoiceResponse.setCountryCode(getCountryCode());
        invoiceResponse.setEmail(email.getText().toString());
        invoiceResponse.setPhone(phone.getText().toString());
        invoiceResponse.setCfdi(getInvoiceUsage());
        return invoiceResponse;
    }

    /**
     * The response is stored before anything else so that validateFields can compare against it
     * later. A null argument would throw at the RFC check.
     */
    private void populate(InvoiceData invoiceData) {
        this.invoiceData = invoiceData;
        // A non-empty RFC is treated as saved data and fills every field. Otherwise the form keeps
        // its text, and only the toggles are set to their default codes.
        if (this.invoiceData.getRfc() != null && !this.invoiceData.getRfc().isEmpty()) {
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
            setInvoiceUsage(invoiceData.getCfdi());
        } else {
            //new
            setNationality("MX");
            setTaxPersonType("Persona Física");
            setInvoiceUsage("G03");
        }
    }

    /**
     * Only the exact string "Persona Física" selects state 0. Any other value selects state 1,
     * which getTaxType reads back as "Persona Moral". A null value throws here.
     */
    private void setTaxPersonType(String taxes_person_type) {
        if (taxes_person_type.equals("Persona Física")) {
            personType.setValue(0);
        } else {
            personType.setValue(1);
        }
    }

    /**
     * Maps "MX" to state 0 and everything else to state 1. For example, setNationality("US")
     * selects 1, and getCountryCode then returns "EU", so a round trip does not keep the stored
     * code.
     */
    private void setNationality(String countryCode) {
        if (countryCode.equals("MX")) {
            nationality.setValue(0);
        } else {
            nationality.setValue(1);
        }
    }

    private String getCountryCode() {
        String countryCode;
        if (nationality.getValue() == 0)
            countryCode = "MX";
        else
            countryCode = "EU";
        return countryCode;
    }

    private String getTaxType() {
        return (personType.getValue() == 0) ? "Persona Física" : "Persona Moral";
    }

    /**
     * The comparison is written as "P01".equals(cfdi), so a null cfdi selects state 0 without
     * throwing. Only "P01" selects state 1.
     */
    private void setInvoiceUsage(String cfdi) {
        if ("P01".equals(cfdi)) {
            invoiceUsage.setValue(1);
        } else{
            invoiceUsage.setValue(0);
        }
    }

    /**
     * The inverse of setInvoiceUsage: state 0 gives "G03", and any other state gives "P01".
     */
    private String getInvoiceUsage() {
        return (invoiceUsage.getValue() == 0) ? "G03" : "P01";
    }

    @Override
    public void showLoading() {
        loading.show();
    }
    @Override
    public void hideLoading() {
        loading.dismiss();
    }
    @Override
    public void showInvoiceData(InvoiceData invoiceData) {
        populate(invoiceData);
    }

    @Override
    public void uploadSuccess(Boolean status) {
        M.getMessageBus().post(new PaymentInvoiceMessage(rfc.getText().toString()));
    }

    @Override
    public void showError(String error) {
        Snacks.show(getActivity(), error, 0);
    }
}
