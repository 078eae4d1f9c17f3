/*
 * Final step of paying by SMS. It shows the product with its cost, the ad's title and thumbnail,
 * and a terms checkbox. Pressing confirm posts an SMSConfirmationMessage on the bus only when the
 * checkbox has been ticked; otherwise it shows a snackbar. The terms and privacy links open in web
 * dialogs. Tracking events go out on resume, on each checkbox change, on each link, and on the
 * home button.
 */
package com.oblera.scm.nextgenapp.premium.payment.sms;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.SMSConfirmationMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class SMSConfirmationFragment extends StatefulFragment {

    private static final String TAG = SMSConfirmationFragment.class.getSimpleName();

    private PremiumProduct premiumProduct;
    private PaymentMethod paymentMethod;
    private Ad ad;
    @BindView(R.id.premium_product) ProductView productView;
    @BindView(R.id.ad_thumbnail) ImageView adThumbnail;
    @BindView(R.id.ad_title) TextView adTitle;
    @BindView(R.id.sms_confirmation_terms_and_conditions) CheckBox acceptTermsPolicy;
    /**
     * The price text shown on the product view; it comes from the arguments, not from a lookup.
     */
    private String cost;
    private String channel;
    private String totalPayed;
    private String amount;

    /**
     * Mirrors the checkbox and starts false; only the checkbox listener changes it, and
     * confirmPurchase reads it.
     */
    private boolean termsconditionsaccepted;
    /**
     * Every value goes into the argument bundle under the same keys onCreate reads. Android keeps
     * the bundle across recreation.
     */
    public static SMSConfirmationFragment newInstance(PremiumProduct premiumProduct, PaymentMethod paymentMethod, Ad ad, String cost, String amount, String totalPayed, String channel) {
        SMSConfirmationFragment fragment = new SMSConfirmationFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("premiumProduct", premiumProduct);
        arguments.putParcelable("paymentMethod", paymentMethod);
        arguments.putParcelable("ad", ad);
        arguments.putString("cost", cost);
        arguments.putString("channel", channel);
        arguments.putString("totalPayed", totalPayed);
        arguments.putString("amount", amount);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the points screen, the title is set once in onCreate rather than on each resume.
        setActivityTitle(R.string.sms_confirmation_title);
        // Assumes creation through newInstance; without arguments, args is null and the reads
        // below throw.
        Bundle args = getArguments();
        premiumProduct = args.getParcelable("premiumProduct");
        paymentMethod = args.getParcelable("paymentMethod");
        ad = args.getParcelable("ad");
        cost = args.getString("cost");
        amount = args.getString("amount");
        totalPayed = args.getString("totalPayed");
        channel = args.getString("channel");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.sms_confirmation_fragment, container, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fires on both checking and unchecking, so the accept event is posted for either change.
        acceptTermsPolicy.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        M.getMessageBus().post(new EventBuilder()
                                .setEventType(EventType.CLICK_SMS_ACCEPT)
                                .build());
                        termsconditionsaccepted = isChecked;
                    }
                });

        productView.setProduct(premiumProduct);
        productView.setPrice(cost);
        // ad must be non-null here, because its item name is read directly.
        adTitle.setText(ad.getItemName());

        // The displayer's image is reset before the ad's image loads into the thumbnail.
        AdImageDisplayer adIcon = new AdImageDisplayer(getActivity(), adThumbnail);
        adIcon.setImageBitmap(null);
        adIcon.setImageDrawable(null);
        adIcon.clear();
        adIcon.loadAd(ad, 1, 1);

        View terms = view.findViewById(R.id.sms_confirmation_view_terms);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_SMS_TERMS)
                        .build());
                showTermsAndConditions();
            }
        });

        View policy = view.findViewById(R.id.sms_confirmation_view_privacy);
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_SMS_PRIVACY)
                        .build());
                showPrivacy();
            }
        });

        // Goes through confirmPurchase so the terms check runs before anything is posted.
        Button confirmPurchase = (Button) view.findViewById(R.id.next_step);
        confirmPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPurchase();
            }
        });
    }

    @Override public void onResume() {
        super.onResume();
        // Sent on every resume, including the payment method, so returning to the screen tracks
        // the order again.
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PURCHASE_ORDER)
                .setAd(ad)
                .setProduct(premiumProduct)
                .setBumpChannel(channel)
                .setBumpAmount(amount)
                .setTotalPayed(totalPayed)
                .setTypePayment(paymentMethod)
                .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home is tracked as a cancel and consumed by returning true; no navigation happens in
            // this method.
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.CLICK_SMS_CANCEL)
                    .build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing is saved; all values come back from the arguments, while the accepted flag lives
     * only in this instance.
     */
    @Override public void onSaveState(Bundle outState) {

    }

    @Override public void onLoadState(Bundle savedState) {

    }

    @Override public String getFragmentTag() {
        return TAG;
    }

    /**
     * Shown through the activity's support fragment manager, so the host activity must provide
     * one; the dialog is added with no tag.
     */
    private void showTermsAndConditions() {
        WebViewDialogFragment webViewDialogFragment = WebViewDialogFragment.newInstance("https://help.example/customer/es_mx/portal/articles/2473839-t%C3%A9rminos-y-condiciones-de-pago");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showPrivacy() {
        WebViewDialogFragment webViewDialogFragment = WebViewDialogFragment.newInstance("https://help.example/customer/es_mx/portal/articles/2421362-aviso-de-privacidad");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Purchase goes ahead only if the checkbox was ticked; otherwise the user is told to accept
     * the terms.
     */
    private void confirmPurchase() {
        if(!termsconditionsaccepted){
            showTermsNeeded();
        }else {
            M.getMessageBus().post(new SMSConfirmationMessage());
        }
    }

    private void showTermsNeeded() {
            Snacks.show(getActivity(), "Acepta terminos y condiciones", 1);
    }
}
