/*
 * Shows the confirmation screen for paying for a single ad by SMS: the payment method with its
 * cost, the ad's title and thumbnail, and links to the terms and privacy pages. onCreate reads the
 * arguments stored by newInstance, and onViewCreated fills the views and wires the checkbox and
 * buttons. The checkbox sets termsconditionsaccepted, and confirmPurchase checks that flag before
 * posting SMSConfirmationMessage on the message bus; otherwise it shows a snackbar. Tracking
 * events go out on the same bus for clicks, for resume and for the home button.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.SMSConfirmationMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.models.AppliesTo;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.views.ProductView;

public class SMSConfirmationFragment extends StatefulFragment {

    private static final String TAG = SMSConfirmationFragment.class.getSimpleName();

    /**
     * Argument keys shared by newInstance and onCreate; the value stored under COST is read into
     * totalCost.
     */
    private static final String PAYMENT_METHOD = "paymentMethod";
    private static final String APPLIES_TO = "appliesTo";
    private static final String AD = "ad";
    private static final String COST = "cost";
    private static final String CHANNEL = "channel";
    private static final String TOTAL_PAYED = "totalPayed";
    private static final String AMOUNT = "amount";

    @BindView(R.id.ad_thumbnail) ImageView adThumbnail;
    @BindView(R.id.ad_title) TextView adTitle;
    @BindView(R.id.sms_confirmation_terms_and_policy) CheckBox acceptTermsPolicy;
    @BindView(R.id.premium_product) ProductView productView;

    private PaymentMethod paymentMethod;
    private Ad ad;
    /**
     * The cost string stored under COST, shown unchanged as the product price.
     */
    private String totalCost;
    private AppliesTo appliesTo;
    private boolean termsconditionsaccepted;
    private String totalPayed;
    private String channel;
    private String amount;

    /**
     * Android re-creates fragments through this no-argument constructor and then supplies the
     * saved arguments, which is why newInstance keeps every input in the bundle.
     */
    public SMSConfirmationFragment() {
    }

    public static SMSConfirmationFragment newInstance(PaymentMethod paymentMethod, AppliesTo appliesTo, Ad ad, String cost, String amount, String totalPayed, String channel) {
        SMSConfirmationFragment smsConfirmationFragment = new SMSConfirmationFragment();

        Bundle args = new Bundle();
        args.putParcelable(PAYMENT_METHOD, paymentMethod);
        args.putParcelable(APPLIES_TO, appliesTo);
        args.putParcelable(AD, ad);
        args.putString(COST, cost);
        args.putString(CHANNEL, channel);
        args.putString(TOTAL_PAYED, totalPayed);
        args.putString(AMOUNT, amount);
        smsConfirmationFragment.setArguments(args);

        return smsConfirmationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle(R.string.sms_confirmation_title);

        // Reads back the keys written by newInstance; any key that is missing yields null.
        Bundle bundle = getArguments();
        paymentMethod = bundle.getParcelable(PAYMENT_METHOD);
        appliesTo = bundle.getParcelable(APPLIES_TO);
        ad = bundle.getParcelable(AD);
        totalCost = bundle.getString(COST);
        amount = bundle.getString(AMOUNT);
        totalPayed = bundle.getString(TOTAL_PAYED);
        channel = bundle.getString(CHANNEL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.sms_confirmation_fragment, container, false);
        ButterKnife.bind(this, layout);

        return layout;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The accept event is posted on every change in either direction, while the flag tracks
        // the current checked state.
        acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_SMS_ACCEPT).build());
                termsconditionsaccepted = isChecked;
            }
        });

        productView.setProduct(paymentMethod);
        productView.setPrice(totalCost);

        // ad has to be present here, because its name and its image are read directly.
        adTitle.setText(ad.getItemName());

        // The thumbnail's bitmap and drawable are emptied and the displayer is cleared before
        // loadAd, so the view starts blank while the ad image loads.
        AdImageDisplayer adIcon = new AdImageDisplayer(getActivity(), adThumbnail);
        adIcon.setImageBitmap(null);
        adIcon.setImageDrawable(null);
        adIcon.clear();
        adIcon.loadAd(ad, 1, 1);

        // Each link posts its own SMS tracking event before opening its page.
        View viewTerms = view.findViewById(R.id.sms_confirmation_view_terms);
        viewTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_SMS_TERMS).build());
                showTermsAndConditions();
            }
        });

        View viewPrivacy = view.findViewById(R.id.sms_confirmation_view_privacy);
        viewPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_SMS_PRIVACY).build());
                showPrivacy();
            }
        });

        // The button only delegates; the check on the terms checkbox lives in confirmPurchase.
        Button btnConfirmPurchase = (Button) view.findViewById(R.id.next_step);
        btnConfirmPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPurchase();
            }
        });
    }

    /**
     * Posts the same PURCHASE_ORDER event type as the points flow, carrying this single ad, and it
     * does so on every resume; appliesTo is sent as the payment type.
     */
    @Override
    public void onResume() {
        super.onResume();
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PURCHASE_ORDER)
                .setAd(ad)
                .setProduct(paymentMethod)
                .setBumpChannel(channel)
                .setBumpAmount(amount)
                .setTotalPayed(totalPayed)
                .setTypePayment(appliesTo)
                .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home press is consumed after CLICK_SMS_CANCEL is posted, so the superclass handling
        // is skipped for this item.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_SMS_CANCEL).build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Chooses the production or staging terms page from the configuration flag and shows it in a
     * WebViewDialogFragment; getActivity must be non-null, so the fragment has to be attached.
     */
    private void showTermsAndConditions() {
        String URL;
        Boolean production = ConfigContainer.getConfig().isProduction();

        if (production)
            URL = "https://m.classifieds.example/sm/mi-cuenta/terminos-de-pago-mobile.html";
        else
            URL = "https://m.classifieds-staging.example/sm/mi-cuenta/terminos-de-pago-mobile.html";

        WebViewDialogFragment webViewDialogFragment = WebViewDialogFragment.newInstance(URL);
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Same flow as showTermsAndConditions, but opening the privacy section of the conditions page.
     */
    private void showPrivacy() {
        String URL;
        Boolean production = ConfigContainer.getConfig().isProduction();

        if (production)
            URL = "https://m.classifieds.example/condiciones.htm#privacidad";
        else
            URL = "https://m.classifieds-staging.example/condiciones.htm#privacidad";

        WebViewDialogFragment webViewDialogFragment = WebViewDialogFragment.newInstance(URL);
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Posts SMSConfirmationMessage only when the checkbox is ticked; otherwise the user gets the
     * warning snackbar and nothing is sent.
     */
    private void confirmPurchase() {

        if (!termsconditionsaccepted) showTermsNedded();
        else M.getMessageBus().post(new SMSConfirmationMessage());
    }

    private void showTermsNedded() {
        Snacks.show(getActivity(), "Acepta terminos y condiciones", Toast.LENGTH_LONG);
    }

    /**
     * Nothing is saved or restored here; after re-creation the fields are refilled from the
     * arguments bundle in onCreate.
     */
    @Override
    public void onSaveState(Bundle savedInstanceState) {
    }

    @Override
    public void onLoadState(Bundle savedInstanceState) {
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

}
