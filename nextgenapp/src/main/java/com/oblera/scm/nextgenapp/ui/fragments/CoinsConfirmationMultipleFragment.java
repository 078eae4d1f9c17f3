/*
 * Confirmation screen for buying a premium product for several ads: it shows the product with its
 * price, the list of ads and a terms checkbox. It confirms the purchase by posting a
 * CoinsConfirmationMessage on the message bus, but only once the checkbox is checked. All inputs
 * come from the newInstance arguments, read once in onCreate. Views are bound in onCreateView
 * before onViewCreated wires them up. Tracking events are posted for each tap and toggle and on
 * every resume.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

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
import com.oblera.scm.nextgenapp.backend.bus.messages.CoinsConfirmationMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.premium.payment.multipleads.PaymentMultipleAdsAdapter;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.Snacks;

import java.util.ArrayList;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CoinsConfirmationMultipleFragment extends StatefulFragment {

    private static final String TAG = CoinsConfirmationMultipleFragment.class.getSimpleName();
    /**
     * Filled from the arguments in onCreate; onSaveState and onLoadState keep nothing, so the
     * arguments are the only source after the fragment is recreated.
     */
    private PremiumProduct premiumProduct;
    private PaymentMethod paymentMethod;
    private Ad ad;
    private ArrayList<Ad> ads;
    private String cost;
    private String amount;
    private String totalPayed;
    private String channel;

    @BindView(R.id.payment_confirmation_terms_and_policy) CheckBox acceptTermsPolicy;
    @BindView(R.id.premium_product) ProductView productView;
    @BindView(R.id.payment_confirmation_list_ads) RecyclerView list_ads;

    /**
     * Follows the checkbox through its listener and starts false, so confirmPurchase refuses until
     * the box has been checked.
     */
    private boolean termsconditionsaccepted;


    /**
     * The keys written here must match the ones onCreate reads.
     */
    public static CoinsConfirmationMultipleFragment newInstance(PremiumProduct premiumProduct,
                                                                PaymentMethod paymentMethod, Ad ad, ArrayList<Ad> ads,
                                                                String cost, String amount, String totalPayed, String channel) {
        CoinsConfirmationMultipleFragment fragment = new CoinsConfirmationMultipleFragment();
        Bundle args = new Bundle();
        args.putParcelable("product", premiumProduct);
        args.putParcelable("paymentMethod", paymentMethod);
        args.putParcelable("ad", ad);
        args.putParcelableArrayList("ads", ads);
        args.putString("cost", cost);
        args.putString("channel", channel);
        args.putString("totalPayed", totalPayed);
        args.putString("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Needs the arguments set by newInstance; args is used without a null check.
        premiumProduct = args.getParcelable("product");
        paymentMethod = args.getParcelable("paymentMethod");
        ad = args.getParcelable("ad");
        ads = args.getParcelableArrayList("ads");
        cost = args.getString("cost");
        channel = args.getString("channel");
        totalPayed = args.getString("totalPayed");
        amount = args.getString("amount");
        setActivityTitle(R.string.payment_confirmation_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_coins_confirmation_multiple_fragment, container, false);
        // Assigns the three bound fields, which onViewCreated uses straight away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tracking event is posted on every toggle, both checking and unchecking, while the
        // flag takes the new state.
        acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_ACCEPT).build());
                termsconditionsaccepted = isChecked;
            }
        });

        productView.setProduct(premiumProduct);
        productView.setPrice(cost);

        // The list shows the ads collection from the arguments, not the single ad.
        PaymentMultipleAdsAdapter adsAdapter = new PaymentMultipleAdsAdapter(ads);

        list_ads.setLayoutManager(new LinearLayoutManager(getActivity()));
        list_ads.setAdapter(adsAdapter);

        View terms = view.findViewById(R.id.payment_confirmation_view_terms);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The confirm button is looked up directly rather than bound.
        Button confirmPurchase = (Button) view.findViewById(R.id.next_step);
        confirmPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPurchase();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted each time the fragment resumes, with the purchase details from the arguments.
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PURCHASE_ORDER)
                .setAd(ad)
                .setProduct(premiumProduct)
                .setTypePayment(paymentMethod)
                .setBumpAmount(amount)
                .setTotalPayed(totalPayed)
                .setBumpChannel(channel)
            .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean response;
        // Home is reported as a cancel and consumed here, so the superclass never handles it.
        if (item.getItemId() == android.R.id.home) {
            response = true;
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_CANCEL).build());
        } else
            response = super.onOptionsItemSelected(item);
        return response;
    }

    private void showTermsAndConditions() {
        // The production flag picks which host serves the payment terms page shown in the dialog.
        final WebViewDialogFragment webViewDialogFragment = WebViewDialogFragment.newInstance(ConfigContainer.getConfig().isProduction() ? "https://m.classifieds.example/sm/mi-cuenta/terminos-de-pago-mobile.html" : "https://m.staging-classifieds.example/sm/mi-cuenta/terminos-de-pago-mobile.html");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showPrivacy() {
        // The privacy page is chosen the same way as the terms page.
        final WebViewDialogFragment webViewDialogFragment = WebViewDialogFragment.newInstance(ConfigContainer.getConfig().isProduction() ? "https://m.classifieds.example/condiciones.htm#privacidad" : "https://m.staging-classifieds.example/condiciones.htm#privacidad");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    private void confirmPurchase(){
        // Unchecked terms produce only a snackbar; otherwise a message built with no arguments is
        // posted for others to act on.
        if (!termsconditionsaccepted)
            showTermsNeeded();
        else
            M.getMessageBus().post(new CoinsConfirmationMessage());
    }

    private void showTermsNeeded(){
        Snacks.show(getActivity(), "Acepta terminos y condiciones", 1);
    }

    /**
     * Nothing is saved or restored beyond the arguments.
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


}
