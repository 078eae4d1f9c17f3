/*
 * Shows the last step of a card payment that covers several ads: the product, the total cost and
 * the list of ads. It posts a PaymentConfirmationMessage on the message bus only once the terms
 * checkbox is ticked. newInstance packs the product, payment method, ad, ad list and amount
 * strings into arguments, and onCreate unpacks them into fields. onCreateView binds the three
 * annotated views, and onViewCreated fills them and wires the click handlers. Tracking events for
 * clicks and for each resume all go through the bus returned by M.getMessageBus().
 */
package com.oblera.scm.nextgenapp.premium.payment.card;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentConfirmationMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.premium.payment.multipleads.PaymentMultipleAdsAdapter;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.Snacks;

import java.util.ArrayList;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CardConfirmationMultipleFragment extends StatefulFragment {
    private static final String TAG = CardConfirmationMultipleFragment.class.getSimpleName();
    private PremiumProduct premiumProduct;
    private PaymentMethod paymentMethod;
    private Ad ad;
    private ArrayList<Ad> ads;
    /**
     * channel, amount and totalPayed are never shown on screen; they only feed the PURCHASE_ORDER
     * event built in onResume.
     */
    private String channel;
    private String totalPayed;
    private String amount;
    @BindView(R.id.payment_confirmation_terms_and_conditions)
    CheckBox acceptTermsPolicy;
    @BindView(R.id.payment_confirmation_list_ads)
    RecyclerView list_ads;
    @BindView(R.id.premium_product)
    ProductView productView;
    private String totalCost;
    /**
     * Copies the checkbox state through its change listener and is the only thing confirmPurchase
     * checks; it starts false, so the purchase is refused until the box has been ticked in this
     * instance.
     */
    private boolean termsconditionsaccepted;


    public CardConfirmationMultipleFragment() {
        // Required empty public constructor
    }

    /**
     * Keys written here must match those read in onCreate; totalCost is stored under "cost".
     */
    public static CardConfirmationMultipleFragment newInstance(PremiumProduct premiumProduct, PaymentMethod paymentMethod,
                                                               Ad ad, String totalCost,
                                                               ArrayList<Ad> ads, String amount, String totalPayed, String channel) {
        CardConfirmationMultipleFragment fragment = new CardConfirmationMultipleFragment();
        Bundle args = new Bundle();
        args.putParcelable("premiumProduct", premiumProduct);
        args.putParcelable("paymentMethod", paymentMethod);
        args.putParcelable("ad", ad);
        args.putString("cost", totalCost);
        args.putParcelableArrayList("ads", ads);
        args.putString("channel", channel);
        args.putString("totalPayed", totalPayed);
        args.putString("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.payment_confirmation_title);
        // The arguments must exist, so the fragment has to come from newInstance; with the bare
        // constructor the bundle is null and the next line throws.
        Bundle bundle = getArguments();
        premiumProduct = bundle.getParcelable("premiumProduct");
        paymentMethod = bundle.getParcelable("paymentMethod");
        ad = bundle.getParcelable("ad");
        totalCost = bundle.getString("cost");
        ads = bundle.getParcelableArrayList("ads");
        amount = bundle.getString("amount");
        totalPayed = bundle.getString("totalPayed");
        channel = bundle.getString("channel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.payment_confirmation_multiple_fragment,
                container, false);
        // Binding here, before the view is returned, is what makes list_ads, acceptTermsPolicy and
        // productView usable in onViewCreated, which receives this same view.
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tracking event fires on every change, both ticking and unticking, while the flag
        // takes the new state.
        acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_CC_CONFIRM_ACCEPT).build());
                termsconditionsaccepted = isChecked;
            }
        });

        // The price shown is the totalCost argument as passed in, not a value derived from the
        // product.
        productView.setProduct(premiumProduct);
        productView.setPrice(totalCost);
        // A RecyclerView lays out no items without a LayoutManager, so a vertical
        // LinearLayoutManager is supplied with the adapter.
        PaymentMultipleAdsAdapter adsAdapter = new PaymentMultipleAdsAdapter(ads);
        list_ads.setLayoutManager(new LinearLayoutManager(getActivity()));
        list_ads.setAdapter(adsAdapter);

        View terms = view.findViewById(R.id.payment_confirmation_view_terms);
        terms.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        M.getMessageBus().post(new EventBuilder()
                                .setEventType(EventType.CLICK_CC_CONFIRM_TERMS).build());
                        showTermsAndConditions();
                    }
                }
        );

        View policy = view.findViewById(R.id.payment_confirmation_view_privacy);
        policy.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        M.getMessageBus().post(new EventBuilder()
                                .setEventType(EventType.CLICK_CC_CONFIRM_PRIVACY).build());
                        showPrivacy();
                    }
                }
        );

        Button confirmPurchase = (Button) view.findViewById(R.id.next_step);
        confirmPurchase.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmPurchase();
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so each return to this screen logs the order again with the same
        // argument values.
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PURCHASE_ORDER)
                .setAd(ad)
                .setProduct(premiumProduct)
                .setTypePayment(paymentMethod)
                .setBumpChannel(channel)
                .setBumpAmount(amount)
                .setTotalPayed(totalPayed)
                .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        // Home only posts a cancel event and returns true, so the item is not passed on to super;
        // this method itself performs no navigation.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.CLICK_CC_CONFIRM_CANCELBUMP)
                    .build());
            consumed = true;
        } else
            consumed = super.onOptionsItemSelected(item);
        return consumed;
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onLoadState(Bundle savedState) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Both dialogs use the activity's support fragment manager with a null tag, so getActivity
     * must be non-null when the link is clicked.
     */
    private void showTermsAndConditions() {
        WebViewDialogFragment webViewDialogFragment =
                WebViewDialogFragment.newInstance("https://help.marketplace.example/customer/es_mx/portal/articles/2473839-t%C3%A9rminos-y-condiciones-de-pago");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showPrivacy() {
        WebViewDialogFragment webViewDialogFragment =
                WebViewDialogFragment.newInstance("https://help.marketplace.example/customer/es_mx/portal/articles/2421362-aviso-de-privacidad");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    private void confirmPurchase() {
        // Only the flag is checked, and only the checkbox listener sets it.
        if (!termsconditionsaccepted) {
            showTermsNeeded();
        } else
            M.getMessageBus().post(new PaymentConfirmationMessage());
    }

    private void showTermsNeeded() {
        Snacks.show(getActivity(), "Acepta terminos y condiciones", 1);
    }
}
