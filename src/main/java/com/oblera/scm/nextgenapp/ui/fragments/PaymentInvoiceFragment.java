/*
 * Collects tax-invoice details for a payment on a form, checks them field by field, and then
 * creates or updates the stored invoice through the payments API. onCreate reads the ad, product
 * and cost from the arguments, onCreateView binds the form views, and onViewCreated wires the next
 * button and fills the product and cost labels. Each onResume posts a page event and, until a
 * response has been stored, fetches the saved invoice; populate keeps that response in invoiceData
 * and either fills the form or sets default toggle states. validateFields stops at the first field
 * it rejects; when all pass, it posts a new invoice, patches the stored one, or posts the RFC in a
 * PaymentInvoiceMessage straight away. All three API calls route failures to handleError, which
 * shows one generic network snackbar.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.PaymentActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentInvoiceMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.utils.Snacks;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mx.dorlenor.android.payments.library.PaymentsApiCallback;
import mx.dorlenor.android.payments.library.PaymentsApiImp;
import mx.dorlenor.android.payments.library.models.InvoiceData;
import mx.dorlenor.android.payments.library.models.InvoiceDataUpload;
import mx.dorlenor.android.payments.library.models.InvoiceResponse;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.phoenix.view.phoenixswitch.MultiStateToggleButton;

public class PaymentInvoiceFragment extends StatefulFragment {

    private static final String TAG = PaymentInvoiceFragment.class.getSimpleName();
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
     * Used only for tracking events; the fragment reads no ad field directly.
     */
    private Ad ad;
    private PaymentMethod paymentMethod;
    /**
     * Display text passed in by the caller and shown unchanged in the cost label.
     */
    private String totalCost;
    /**
     * Null until getInvoiceData succeeds. onResume and validateFields both test it to decide
     * whether to fetch again, and validateFields also uses its RFC to choose between posting and
     * patching.
     */
    private InvoiceData invoiceData;

    /**
     * The keys "ad", "paymentMethod" and "totalCost" are the ones onCreate reads back, so a
     * renamed key must change in both places.
     */
    public static Fragment newInstance(Ad ad,
                                       PaymentMethod product,
                                       String cost) {
        Fragment fragment = new PaymentInvoiceFragment();
        Bundle args = new Bundle();
        args.putParcelable("ad", ad);
        args.putParcelable("paymentMethod", product);
        args.putString("totalCost", cost);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Neither hook stores anything, so typed values and invoiceData are not written to the state
     * Bundle here.
     */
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

        // getArguments is used without a null check, so the fragment has to be created with its
        // arguments set, as newInstance does.
        ad = getArguments().getParcelable("ad");
        paymentMethod = getArguments().getParcelable("paymentMethod");
        totalCost = getArguments().getString("totalCost");

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_invoice_fragment,
                container,
                false);
        // Binding here fills the EditText and toggle fields that validateFields, createInvoiceData
        // and populate all read.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Button next = (Button) view.findViewById(R.id.next_step);
        // A click only runs the checks; any network request starts from inside validateFields.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateFields();
            }
        });

        TextView product = (TextView) view.findViewById(R.id.payment_product);
        product.setText(paymentMethod.getName());

        TextView cost = (TextView) view.findViewById(R.id.payment_cost);
        cost.setText(totalCost);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle(R.string.payment_invoice_title);
        // This event is posted on every resume, including returns to the screen, not only the
        // first display.
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_INVOICE)
                .setAd(ad)
                .setProduct(paymentMethod)
                .build());
        // Fetched only until the stored data has arrived, so returning to the screen keeps the
        // user's edits.
        if (invoiceData == null) {
            getInvoiceData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        switch (item.getItemId()) {
            // The Up item posts a cancel event and is reported as consumed, so the superclass
            // never sees it.
            case android.R.id.home:
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_INVOICE_CANCELBUMP)
                        .build());
                consumed = true;

                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }


    /**
     * Checks the fields in form order, and the first failure ends the run. A failing toggle or
     * country check shows a snackbar; a failing text field gets an error set on its EditText.
     * Required fields are name, RFC, street, zip, suburb, city, municipality, state, email and
     * phone, while the exterior and interior numbers may be left empty. For example, a name "Ana"
     * marks the name field, and nothing after it is checked.
     */
    private void validateFields() {

        if (getTaxType().equals("")) {
            Snacks.show(getActivity(),R.string.payment_invoice_taxtype_error, 0);

        } else {
            String name_string = name.getText().toString();
            // Length counts every typed character, spaces included, so "Ana B" (five characters)
            // passes.
            if(name_string.length() < 5) {
                name.setError(getString(R.string.payment_invoice_name_error));
            }
            else {
                String rfc_string = rfc.getText().toString();
                // An empty RFC and one that fails validateRfc both get the same error.
                if(!rfc_string.equals("") && validateRfc(rfc_string)) {
                    if(street.getText().toString().equals("")) {
                        street.setError(getString(R.string.payment_invoice_street_error));
                    } else {
                        String extNum = extnum.getText().toString();
                        // An empty exterior number is accepted. A non-empty one must pass
                        // validateExtNum, otherwise the extnum field is marked.
                        if (extNum.equals("") || validateExtNum(extNum)) {
                            String intNum = intnum.getText().toString();
                            // An empty interior number is allowed; createInvoiceData later leaves
                            // it out of the upload.
                            if (!intNum.equals("") && !validateIntNum(intNum)) {
                                intnum.setError(getString(R.string.payment_invoice_intnum_error));
                            }
                            /// now check zip
                            String zip_string = zip.getText().toString();
                            if(!zip_string.equals("") && validateZip(zip_string)) {
                                /// zip ok
                                /// now check suburb
                                if (suburb.getText().toString().equals("")) {
                                    suburb.setError(getString(R.string.payment_invoice_suburb_error));
                                } else {
                                    if (city.getText().toString().equals("")) {
                                        city.setError(getString(R.string.payment_invoice_city_error));
                                    } else {
                                        if (municipality.getText().toString().equals("")) {
                                            municipality.setError(getString(R.string.payment_invoice_municipality_error));
                                        } else {
                                            if (state.getText().toString().equals("")) {
                                                state.setError(getString(R.string.payment_invoice_state_error));
                                            } else {
                                                if (getCountryCode().equals("")) {
                                                    Snacks.show(getActivity(), R.string.payment_invoice_country_error, 0);
                                                } else {
                                                    /// check email
                                                    String email_string = email.getText().toString();
                                                    // An empty address fails and shows the same error as
                                                    // a malformed one.
                                                    if(!email_string.equals("") && validateEmail(email_string)) {
                                                        /// email ok
                                                        /// check phone
                                                        String phone_string = phone.getText().toString();
                                                        // As with email, an empty phone number is rejected
                                                        // with the format error.
                                                        if(!phone_string.equals("") && validatePhone(phone_string)) {
                                                            // Built only after every check has passed, from the
                                                            // field values as they are at this moment.
                                                            InvoiceDataUpload invoiceMutatedData = createInvoiceData();
                                                            // invoiceData is only set once getInvoiceData
                                                            // succeeds, so until then it is requested again
                                                            // and nothing is sent. No stored RFC means no
                                                            // invoice exists yet, so a new one is posted.
                                                            // Otherwise the stored one is patched.
                                                            if (invoiceData == null) {
                                                                // The user sees the same message as for a failed
                                                                // request, and must press next again once the
                                                                // retried fetch has filled invoiceData.
                                                                Snacks.show(getActivity(), R.string.hl_generic_network_error, 0);
                                                                getInvoiceData();
                                                            } else if (invoiceData.getInvoiceResponse().getRfc() == null || invoiceData.getInvoiceResponse().getRfc().isEmpty()) {
                                                                submitInvoice(invoiceMutatedData);
                                                            } else {
                                                                // If nothing changed, no request is sent and the
                                                                // message is posted directly.
                                                                if (!invoiceData.getInvoiceResponse().equals(invoiceMutatedData.getInvoiceResponse())) {
                                                                    applyPatch(invoiceMutatedData);
                                                                } else {
                                                                    M.getMessageBus().post(new PaymentInvoiceMessage(invoiceMutatedData.getInvoiceResponse().getRfc()));
                                                                }
                                                            }
                                                        } else {
                                                            phone.setError(getString(R.string.payment_invoice_phone_error));
                                                        }
                                                    }
                                                    else {
                                                        email.setError(getString(R.string.payment_invoice_email_error));
                                                    }
                                                }

                                            }

                                        }
                                    }
                                }
                            } else {
                                zip.setError(getString(R.string.payment_invoice_zip_error));
                            }
                        }
                        else {
                            extnum.setError(getString(R.string.payment_invoice_extnum_error));
                        }
                    }
                } else {
                    rfc.setError(getString(R.string.payment_invoie_rfc_error));
                }
            }
        }
    }

    /**
     * Accepts 3 or 4 upper-case letters (A–Z or Ñ), a two-digit year, a month 01–12, a day 01–31
     * and 2 or 3 trailing characters, and rejects lower-case letters. For example, "ABCD850101XY1"
     * splits into ABCD, 85, 01, 01 and XY1, and matches. The pattern is compiled again on every
     * call.
     */
    public boolean validateRfc(String rfc) {
        Pattern rfc_pattern = Pattern.compile("^([A-Z\\u00D1]{3,4}([0-9]{2})(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[A-Z\\u00D1|\\d]{2,3})$");
        Matcher rfc_matcher = rfc_pattern.matcher(rfc);
        return rfc_matcher.matches();
    }

    /**
     * One to nine letters, digits, hyphens or spaces. "12-B" passes, while "1234567890" fails at
     * ten characters.
     */
    private boolean validateExtNum(String extNum) {
        Pattern ext_num_pattern = Pattern.compile("^[A-Za-z0-9- ]{1,9}$");
        Matcher ext_num_matcher = ext_num_pattern.matcher(extNum);
        return ext_num_matcher.matches();
    }

    /**
     * Same character set as the exterior number but up to 100 characters, e.g. "Depto 4-B" passes.
     */
    private boolean validateIntNum(String intnum) {
        Pattern int_num_pattern = Pattern.compile("^[A-Za-z0-9- ]{1,100}$");
        Matcher int_num_matcher = int_num_pattern.matcher(intnum);
        return int_num_matcher.matches();
    }

    /**
     * Exactly five digits: "06600" passes, while "6600" and "06600-1" fail.
     */
    private boolean validateZip(String zip) {
        Pattern zip_code_pattern = Pattern.compile("^[0-9]{5}$");
        Matcher zip_code_matcher = zip_code_pattern.matcher(zip);
        return zip_code_matcher.matches();
    }

    private boolean validateEmail(String email) {
        Pattern email_pattern = Pattern.compile("^[A-Za-z0-9!#$%&'*+/=?^_`{|}~.-]{1,128}@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)+$");
        Matcher email_matcher = email_pattern.matcher(email);
        return email_matcher.matches();
    }

    /**
     * Either an optional + or - followed by 8 to 19 digits, or 8 to 20 digits with no sign.
     * "5512345678" (ten digits) passes; "+123" fails.
     */
    private boolean validatePhone(String phone) {
        Pattern phone_pattern = Pattern.compile("^([-+]?([0-9]){8,19}|[0-9]{8,20})$");
        Matcher phone_matcher = phone_pattern.matcher(phone);
        return phone_matcher.matches();
    }

    /**
     * The setters act on the response returned by getInvoiceResponse, which is never set back, so
     * that getter must return the upload's own object. The tax type and country come from the
     * toggles through getTaxType and getCountryCode, not from text fields. The interior number is
     * set only when non-empty.
     */
    private InvoiceDataUpload createInvoiceData() {
        InvoiceDataUpload invoiceResponseUpload = new InvoiceDataUpload();
        InvoiceResponse data = invoiceResponseUpload.getInvoiceResponse();
        data.setTaxesPersonType(getTaxType());
        data.setName(name.getText().toString());
        data.setRfc(rfc.getText().toString());
        data.setStreet(street.getText().toString());
        data.setExteriorNumber(extnum.getText().toString());
        if(!intnum.getText().toString().equals("")) {
            data.setInteriorNumber(intnum.getText().toString());
        }
        data.setZip(zip.getText().toString());
        data.setCity(city.getText().toString());
        data.setMunicipality(municipality.getText().toString());
        data.setState(state.getText().toString());
        data.setSuburb(suburb.getText().toString());
        data.setCountryCode(getCountryCode());
        data.setEmail(email.getText().toString());
        data.setPhone(phone.getText().toString());

        return invoiceResponseUpload;
    }

    /**
     * Fetches the stored invoice for the signed-in account. The cast requires the host activity to
     * be a PaymentActivity. The call returns at once, and the result reaches populate or
     * handleError later through the callback.
     */
    public void getInvoiceData() {



        PaymentsApiImp api = ((PaymentActivity) getActivity()).getApiImp();

        api.getInvoiceData(M.getAccountManager().getAccountId(),
                M.getAccountManager().getAuthorization(),
                new PaymentsApiCallback<InvoiceData>() {
                    @Override
                    public void onSuccess(InvoiceData response) {
                        populate(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        handleError(t);
                    }
                });
    }

    /**
     * Posts a new invoice for the account. The server's response is not read, and invoiceData is
     * not updated from it.
     */
    private void submitInvoice(final InvoiceDataUpload invoiceResponseUpload) {
        PaymentsApiImp api = ((PaymentActivity) getActivity()).getApiImp();
        api.postInvoiceData(M.getAccountManager().getAccountId(),
                M.getAccountManager().getAuthorization(),
                invoiceResponseUpload,
                new PaymentsApiCallback<InvoiceData>() {
                    @Override
                    public void onSuccess(InvoiceData response) {
                        // The RFC in the message is taken from the data that was sent, not from
                        // the server response.
                        M.getMessageBus().post(new PaymentInvoiceMessage(invoiceResponseUpload.getInvoiceResponse().getRfc()));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        handleError(t);
                    }
                });

    }

    /**
     * Sends the form data as a patch to the account's stored invoice. The callbacks match
     * submitInvoice, including posting the sent RFC on success.
     */
    private void applyPatch(final InvoiceDataUpload invoiceResponseUpload) {
        PaymentsApiImp api = ((PaymentActivity) getActivity()).getApiImp();
        api.patchInvoiceData(M.getAccountManager().getAccountId(),
                M.getAccountManager().getAuthorization(),
                invoiceResponseUpload,
                new PaymentsApiCallback<InvoiceData>() {
                    @Override
                    public void onSuccess(InvoiceData response) {
                        M.getMessageBus().post(new PaymentInvoiceMessage(invoiceResponseUpload.getInvoiceResponse().getRfc()));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        handleError(t);
                    }
                });
    }

    /**
     * Stores the response before anything else, which stops onResume from fetching again and lets
     * validateFields proceed. With no stored RFC, the text fields are left untouched and both
     * toggles get their first state ("MX" and "Persona Física"). Otherwise every field and both
     * toggles are overwritten with the stored values, replacing anything already typed.
     */
    private void populate(InvoiceData response) {
        invoiceData = response;
        if(this.invoiceData.getInvoiceResponse().getRfc() == null || this.invoiceData.getInvoiceResponse().getRfc().isEmpty() ) {
            setNationality("MX");
            setTaxPersonType("Persona F\u00edsica");
        } else {
            name.setText(response.getInvoiceResponse().getName());
            rfc.setText(response.getInvoiceResponse().getRfc());
            street.setText(response.getInvoiceResponse().getStreet());
            extnum.setText(response.getInvoiceResponse().getExteriorNumber());
            intnum.setText(response.getInvoiceResponse().getInteriorNumber());
            zip.setText(response.getInvoiceResponse().getZip());
            suburb.setText(response.getInvoiceResponse().getSuburb());
            city.setText(response.getInvoiceResponse().getCity());
            municipality.setText(response.getInvoiceResponse().getMunicipality());
            state.setText(response.getInvoiceResponse().getState());
            email.setText(response.getInvoiceResponse().getEmail());
            phone.setText(response.getInvoiceResponse().getPhone());
            setNationality(response.getInvoiceResponse().getCountryCode());
            setTaxPersonType(response.getInvoiceResponse().getTaxesPersonType());
        }
    }


    /**
     * Index 0 is chosen only for the exact string "Persona Física", and any other value selects
     * index 1. getTaxType maps 1 back to "Persona Moral", so a stored value other than these two
     * comes back as "Persona Moral" on the next upload.
     */
    private void setTaxPersonType(String taxes_person_type) {
        if(taxes_person_type.equals("Persona F\u00edsica")) {
            personType.setValue(0);
        } else {
            personType.setValue(1);
        }
    }

    /**
     * Only "MX" selects index 0; any other code selects index 1, which getCountryCode reads back
     * as "EU". A stored "US" would therefore be uploaded as "EU".
     */
    private void setNationality(String countryCode) {
        if(countryCode.equals("MX")) {
            nationality.setValue(0);
        } else {
            nationality.setValue(1);
        }
    }

    /**
     * Toggle index 0 maps to "MX" and any other index to "EU", so the result is never empty.
     */
    private String getCountryCode() {
        return (nationality.getValue() == 0)? "MX" : "EU";
    }

    /**
     * Toggle index 0 maps to "Persona Física" and any other index to "Persona Moral".
     */
    private String getTaxType() {
        return (personType.getValue() == 0)?"Persona F\u00edsica" : "Persona Moral";
    }

    /**
     * The Throwable is not inspected, so failed fetches, posts and patches all show the same
     * message.
     */
    private void handleError(Throwable t) {
        Snacks.show(getActivity(),R.string.hl_generic_network_error, 0);
    }
}
