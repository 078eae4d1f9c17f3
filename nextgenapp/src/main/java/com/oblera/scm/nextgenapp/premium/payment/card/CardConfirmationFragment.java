/*
 * Shows the card payment confirmation step: the chosen premium product with its total cost, the
 * ad's title and thumbnail, a terms checkbox and links to the terms and privacy pages. Inputs come
 * from the arguments bundle written by newInstance and read back in onCreate, before onViewCreated
 * wires the views. User actions post tracking events on the message bus. Confirming posts a
 * PaymentConfirmationMessage only after the terms box is ticked, and each resume posts a purchase
 * order event.
 */
package com.oblera.scm.nextgenapp.premium.payment.card;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentConfirmationMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CardConfirmationFragment extends StatefulFragment {
    private static final String TAG = CardConfirmationFragment.class.getSimpleName();
    public static final String PAID_AD_TAG = "paid_ad_tag";
    /**
     * Channel value that marks an ad insertion fee payment; only for it is the paid ad value sent
     * with the purchase order event.
     */
    private static final String AD_INSERTIONFEE_CHANNEL = "adinsertionfee";

    @BindView(R.id.payment_confirmation_terms_and_conditions) CheckBox acceptTermsPolicy;
    @BindView(R.id.premium_product) ProductView productView;
    @BindView(R.id.ad_thumbnail) ImageView adThumbnail;
    @BindView(R.id.ad_title) TextView adTitle;

    private PremiumProduct premiumProduct;
    private PaymentMethod paymentMethod;
    /**
     * Starts false and mirrors the checkbox; confirmPurchase reads it to choose between the
     * warning and the confirmation message.
     */
    private boolean termsconditionsaccepted;
    private Ad ad;
    private AdImageDisplayer adIcon;
    private String totalCost;
    private String totalPayed;
    private String amount;
    private String channel;
    private String paidAd;

    /**
     * Keys written here must match those onCreate reads; the paid ad key equals PAID_AD_TAG. Cost
     * goes to the product view, while amount, totalPayed and channel feed the tracking event.
     */
    public static CardConfirmationFragment newInstance(PremiumProduct premiumProduct, PaymentMethod paymentMethod,
            Ad ad, String cost, String amount, String totalPayed, String channel, String paidAd) {
        CardConfirmationFragment fragment = new CardConfirmationFragment();
        Bundle args = new Bundle();
        args.putParcelable("premiumProduct", premiumProduct);
        args.putParcelable("paymentMethod", paymentMethod);
        args.putParcelable("ad", ad);
        args.putString("cost", cost);
        args.putString("channel", channel);
        args.putString("totalPayed", totalPayed);
        args.putString("amount", amount);
        args.putString("paid_ad_tag", paidAd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        premiumProduct = bundle.getParcelable("premiumProduct");
        paymentMethod = bundle.getParcelable("paymentMethod");
        ad = bundle.getParcelable("ad");
        totalCost = bundle.getString("cost");
        amount = bundle.getString("amount");
        totalPayed = bundle.getString("totalPayed");
        channel = bundle.getString("channel");
        // A missing paid ad entry falls back to an empty string, whereas the other strings stay
        // null when absent.
        paidAd = bundle.getString(PAID_AD_TAG, "");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.payment_confirmation_fragment, container, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posts a tracking event on every change, checking and unchecking alike, then stores the
        // new state.
        acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_CONFIRM_ACCEPT).build());
                termsconditionsaccepted = isChecked;
            }
        });
        productView.setProduct(premiumProduct);
        productView.setPrice(totalCost);

        adTitle.setText(ad.getItemName());

        adIcon = new AdImageDisplayer(getActivity(), adThumbnail);
        // Bitmap, drawable and any earlier load are cleared first, so nothing of a previous image
        // remains while this ad's image loads.
        adIcon.setImageBitmap(null);
        adIcon.setImageDrawable(null);
        adIcon.clear();
        adIcon.loadAd(ad, 1, 1);

        View terms = view.findViewById(R.id.payment_confirmation_view_terms);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_CONFIRM_TERMS).build());
                showTermsAndConditions();
            }
        });

        View policy = view.findViewById(R.id.payment_confirmation_view_privacy);
        policy.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_CONFIRM_PRIVACY).build());
                showPrivacy();
            }
        });

        Button confirmPurchase = (Button) view.findViewById(R.id.next_step);
        confirmPurchase.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                confirmPurchase();
            }
        });
    }

    /**
     * Posts on every resume, not only the first. The paid ad is sent only for the ad insertion fee
     * channel and is null otherwise.
     */
    @Override public void onResume() {
        super.onResume();
        setActivityTitle(R.string.payment_confirmation_title);
        M.getMessageBus()
                .post(new EventBuilder().setEventType(EventType.PURCHASE_ORDER)
                        .setProduct(premiumProduct)
                        .setBumpChannel(channel)
                        .setBumpAmount(amount)
                        .setTotalPayed(totalPayed)
                        .setTypePayment(paymentMethod)
                        .setPaidAd(isAutomart(channel) ? paidAd : null)
                        .build());
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Home taps are tracked and reported as handled, so super is not called for them; other
        // items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_CONFIRM_CANCELBUMP).build());
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Opens the payment terms page in a web view dialog shown without a fragment tag.
     */
    private void showTermsAndConditions() {
        WebViewDialogFragment webViewDialogFragment =
                WebViewDialogFragment.newInstance("https://help.example/customer/es_mx/portal/articles"
                        + "/2473839-t%C3%A9rminos-y-condiciones-de-pago");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showPrivacy() {
        WebViewDialogFragment webViewDialogFragment =
                WebViewDialogFragment.newInstance("https://help.example/customer/es_mx/portal/articles"
                        + "/2421362-aviso-de-privacidad");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Nothing is sent until the terms box is ticked; a tap without it only shows a long snack
     * message.
     */
    private void confirmPurchase() {
        if (!termsconditionsaccepted) {
            showTermsNeeded();
        } else {
            M.getMessageBus().post(new PaymentConfirmationMessage());
        }
    }

    private void showTermsNeeded() {
        Snacks.show(getActivity(), "Acepta terminos y condiciones", Toast.LENGTH_LONG);
    }

    /**
     * Neither hook keeps anything. After recreation the fields are rebuilt from the arguments in
     * onCreate, and termsconditionsaccepted starts false again.
     */
    @Override public void onSaveState(Bundle state) {

    }

    @Override public void onLoadState(Bundle state) {

    }

    @Override public String getFragmentTag() {
        return TAG;
    }

    /**
     * Requires a non-null channel, since equals is called on it.
     */
    private boolean isAutomart(String channel) {
        return channel.equals(AD_INSERTIONFEE_CHANNEL);
    }
}
