/*
 * Shows a confirmation screen for paying a premium product with points. newInstance packs the
 * product, ad, price strings and paid-ad data into the argument Bundle, and onCreate copies them
 * into fields. onCreateView binds the views, so onViewCreated can fill them and attach the
 * listeners. The one piece of mutable state is termsconditionsaccepted: the checkbox listener
 * writes it and confirmPurchase reads it to decide between a snackbar and posting
 * CoinsConfirmationMessage. onResume, each click and the Up button post tracking events on the
 * shared message bus.
 */
package com.oblera.scm.nextgenapp.premium.payment.points;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.oblera.scm.nextgenapp.backend.bus.messages.CoinsConfirmationMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

/**
 * Confirmation screen for paying with coins/points. It works like the PayPal screen but has no
 * invoice switch, relabels the button, and can tag the purchase event as a paid ad.
 */
public class CoinsConfirmationFragment extends StatefulFragment {

    /**
     * Built from the class's simple name; it serves as the log tag in onViewCreated and as the
     * value getFragmentTag reports.
     */
    private static final String TAG = CoinsConfirmationFragment.class.getSimpleName();

    /**
     * Its change listener is the only place that writes termsconditionsaccepted.
     */
    @BindView(R.id.payment_confirmation_terms_and_conditions)
    CheckBox acceptTermsPolicy;
    @BindView(R.id.next_step) Button confirmPurchase;
    @BindView(R.id.premium_product) ProductView productView;
    @BindView(R.id.ad_thumbnail) ImageView adThumbnail;
    @BindView(R.id.ad_title) TextView adTitle;

    /**
     * paidAdTag may be null; it is tracked only when isInsertionFee is true. paymentMethod may
     * also be null.
     */
    public static CoinsConfirmationFragment newInstance(PremiumProduct premiumProduct,
                                                        @Nullable PaymentMethod paymentMethod, Ad ad, String cost, String amount,
                                                        String totalPayed, String channel, boolean isInsertionFee, @Nullable String paidAdTag) {
        // Each key written here must match the key onCreate reads; the paid-ad tag is stored under
        // "paidAd", not under its parameter name.
        CoinsConfirmationFragment fragment = new CoinsConfirmationFragment();
        Bundle args = new Bundle();
        args.putParcelable("premiumProduct", premiumProduct);
        args.putParcelable("paymentMethod", paymentMethod);
        args.putParcelable("ad", ad);
        args.putString("cost", cost);
        args.putString("channel", channel);
        args.putString("totalPayed", totalPayed);
        args.putString("amount", amount);
        // Because putBoolean stores a primitive, the key is always present when the fragment is
        // built here, even when the flag is false.
        args.putBoolean("isInsertionFee", isInsertionFee);
        // Stored even when isInsertionFee is false; for example, isInsertionFee false with a
        // non-null tag still saves the tag, but onResume tracks null instead.
        args.putString("paidAd", paidAdTag);
        fragment.setArguments(args);
        return fragment;
    }

    private PremiumProduct premiumProduct;
    private PaymentMethod paymentMethod;
    private Ad ad;
    private String cost;
    private String amount;
    private String totalPayed;
    private String channel;
    private String paidAd;
    private boolean isInsertionFee;
    /**
     * termsconditionsaccepted is false until the checkbox listener runs. It is not saved, so after
     * recreation it resets to false.
     */
    private boolean termsconditionsaccepted;

    /**
     * Runs before onCreateView, so every field below is set before any view reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Non-null only when created through newInstance.
        Bundle args = getArguments();

        premiumProduct = args.getParcelable("premiumProduct");
        paymentMethod = args.getParcelable("paymentMethod");
        ad = args.getParcelable("ad");
        cost = args.getString("cost");
        channel = args.getString("channel");
        totalPayed = args.getString("totalPayed");
        amount = args.getString("amount");
        // Defaults to false if the key is absent.
        isInsertionFee = args.getBoolean("isInsertionFee");
        paidAd = args.getString("paidAd");
        setActivityTitle(R.string.payment_confirmation_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // machinery.
        View view = inflater.inflate(R.layout.payment_confirmation_fragment, container, false);
        // onViewCreated depends on this running first; without it, the bound fields throw on first
        // use.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cost string is passed to the product view unchanged; no formatting or parsing
        // happens here.
        productView.setProduct(premiumProduct);
        productView.setPrice(cost);

        // ad must be non-null.
        adTitle.setText(ad.getItemName());
        AdImageDisplayer adIcon = new AdImageDisplayer(getActivity(), adThumbnail);
        // The bitmap, the drawable and any earlier load are cleared first, so the thumbnail starts
        // empty rather than showing an old image.
        adIcon.setImageBitmap(null);
        adIcon.setImageDrawable(null);
        adIcon.clear();
        adIcon.loadAd(ad, 1, 1);

        // Registered after the product and ad views are filled; the flag it sets is read only when
        // the confirm button is pressed.
        acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Posted for both checking and unchecking.
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_ACCEPT).build());
                termsconditionsaccepted = isChecked;
            }
        });

        // Debug output only; it has no effect on behaviour.
        Log.d(TAG, acceptTermsPolicy.getTextSize() + "");

        // findViewById returns null if the layout lacks this id, and the next line would then
        // throw.
        View terms = view.findViewById(R.id.payment_confirmation_view_terms);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking event is posted before the dialog opens, so it is logged even if
                // showing the dialog fails.
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_TERMS).build());
                showTermsAndConditions();
            }
        });

        View policy = view.findViewById(R.id.payment_confirmation_view_privacy);
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_PRIVACY).build());
                showPrivacy();
            }
        });

        // The shared layout's next_step button gets the points-specific label.
        confirmPurchase.setText(R.string.points_pay);
        // Each tap checks the flag again, so after acceptance every tap posts another
        // CoinsConfirmationMessage.
        confirmPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPurchase();
            }
        });
    }

    /**
     * Since onResume follows onCreate, the event builder always gets the fields read from the
     * arguments.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Repeats on every resume, including after the terms or privacy dialog is closed.
        M.getMessageBus()
                .post(new EventBuilder().setEventType(EventType.PURCHASE_ORDER).setAd(ad)
                        .setProduct(premiumProduct)
                        .setBumpAmount(amount)
                        .setTotalPayed(totalPayed)
                        .setBumpChannel(channel)
                        .setTypePayment(paymentMethod)
                        .setPaidAd(isInsertionFee ? paidAd : null)
                        .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes Up and only posts the cancel event.
        if (item.getItemId() == android.R.id.home) {
            // The cancel event carries no ad or product data, unlike the PURCHASE_ORDER event.
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_CANCEL).build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * getActivity is non-null only while the fragment is attached; this is called only from a
     * click, when it is.
     */
    private void showTermsAndConditions() {
        WebViewDialogFragment webViewDialogFragment =
                WebViewDialogFragment
                        .newInstance("https://help.example/customer/es_mx/portal/articles/2473839-t%C3%A9rminos-y-condiciones-de-pago");
        // With a null tag, each tap adds another dialog instead of reusing one already shown.
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showPrivacy() {
        WebViewDialogFragment webViewDialogFragment =
                WebViewDialogFragment
                        .newInstance("https://help.example/customer/es_mx/portal/articles/2421362-aviso-de-privacidad");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * The decision rests only on the last checkbox state the listener recorded.
     */
    private void confirmPurchase() {
        // Purchase is forwarded only after the terms are accepted.
        if(!termsconditionsaccepted) {
            showTermsNeeded();
        } else {
            // Unlike the PayPal flow, this message carries no invoice flag.
            M.getMessageBus().post(new CoinsConfirmationMessage());
        }
    }

    /**
     * The snackbar is the only feedback when terms are not accepted; nothing is posted on the bus.
     */
    private void showTermsNeeded(){
        // A literal string here, where the PayPal screen uses a string resource.
        Snacks.show(getActivity(), "Acepta terminos y condiciones", 1);
    }

    /**
     * Nothing is saved; after recreation onCreate rebuilds every field from the arguments except
     * the terms flag, which starts false again.
     */
    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public void onLoadState(Bundle state) {

    }

    /**
     * Returns the same TAG used for logging.
     */
    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
