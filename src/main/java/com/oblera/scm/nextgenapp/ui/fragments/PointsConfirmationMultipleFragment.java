/*
 * Shows a confirmation screen for paying with points for several ads at once: the chosen payment
 * method with its cost, a list of the ads, and links to the terms and privacy pages. newInstance
 * packs every input into the arguments bundle, onCreate unpacks it into fields, and onViewCreated
 * fills the views and wires the listeners. The checkbox listener stores acceptance in
 * termsconditionsaccepted, which confirmPurchase reads to either warn the user or post a
 * PointsConfirmationMessage on the app's message bus. Tracking events go out on the same bus for
 * each click, on every resume and on the home button.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.PaymentMultipleAdsAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PointsConfirmationMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.Snacks;

import java.util.ArrayList;

import mx.dorlenor.android.payments.library.models.AppliesTo;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.views.ProductView;

public class PointsConfirmationMultipleFragment extends StatefulFragment {

    private static final String TAG = PointsConfirmationMultipleFragment.class.getSimpleName();

    /**
     * Argument keys shared by newInstance and onCreate; a key written under one name and read
     * under another comes back as null.
     */
    private static final String PAYMENT_METHOD = "paymentMethod";
    private static final String APPLIES_TO = "appliesTo";
    private static final String AD = "ad";
    private static final String ADS = "ads";
    private static final String COST = "cost";
    private static final String CHANNEL = "channel";
    private static final String TOTAL_PAYED = "totalPayed";
    private static final String AMOUNT = "amount";

    /**
     * Assigned by ButterKnife.bind in onCreateView; they are package-private so the binding class
     * in this package can set and clear them.
     */
    @BindView(R.id.payment_confirmation_list_ads) RecyclerView list_ads;
    @BindView(R.id.payment_confirmation_terms_and_policy) CheckBox acceptTermsPolicy;
    @BindView(R.id.premium_product) ProductView productView;

    /**
     * Mirrors the checkbox: false until the user ticks it, and false again if it is unticked.
     */
    private boolean termsconditionsaccepted;
    private PaymentMethod paymentMethod;
    private AppliesTo appliesTo;
    private Ad ad;
    private ArrayList<Ad> ads;
    private String totalPayed;
    private String cost;
    private String channel;
    private String amount;

    /**
     * Build the fragment through this factory so that every value lives in the arguments bundle,
     * which Android keeps when it re-creates the fragment with its no-argument constructor.
     */
    public static PointsConfirmationMultipleFragment newInstance(
            PaymentMethod paymentMethod, AppliesTo appliesTo,
            Ad ad, ArrayList<Ad> ads, String cost, String amount, String totalPayed, String channel) {
        PointsConfirmationMultipleFragment pointsConfirmationFragment = new PointsConfirmationMultipleFragment();
        Bundle args = new Bundle();
        args.putParcelable(PAYMENT_METHOD, paymentMethod);
        args.putParcelable(APPLIES_TO, appliesTo);
        args.putParcelable(AD, ad);
        args.putParcelableArrayList(ADS, ads);
        args.putString(COST, cost);
        args.putString(CHANNEL, channel);
        args.putString(TOTAL_PAYED, totalPayed);
        args.putString(AMOUNT, amount);
        pointsConfirmationFragment.setArguments(args);
        return pointsConfirmationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back exactly the keys written by newInstance; any key that is missing yields null,
        // and that null then reaches the views and the PURCHASE_ORDER event.
        Bundle args = getArguments();
        paymentMethod = args.getParcelable(PAYMENT_METHOD);
        appliesTo = args.getParcelable(APPLIES_TO);
        ad = args.getParcelable(AD);
        ads = args.getParcelableArrayList(ADS);
        cost = args.getString(COST);
        channel = args.getString(CHANNEL);
        totalPayed = args.getString(TOTAL_PAYED);
        amount = args.getString(AMOUNT);
        setActivityTitle(R.string.payment_confirmation_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_points_confirmation_multiple_fragment, container, false);
        // The bound fields stay null until this call, so onViewCreated can touch list_ads,
        // acceptTermsPolicy and productView only after it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The accept event is posted on every change, whether ticking or unticking, while the flag
        // takes the new checked state.
        acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_ACCEPT).build());
                termsconditionsaccepted = isChecked;
            }
        });

        // The cost string is shown exactly as it was passed to newInstance, with no formatting
        // applied here.
        productView.setProduct(paymentMethod);
        productView.setPrice(cost);

        // Each ad in ads becomes one row of a vertical list; the adapter gets the list object that
        // onCreate read from the arguments.
        PaymentMultipleAdsAdapter adsAdapter = new PaymentMultipleAdsAdapter(ads);
        list_ads.setLayoutManager(new LinearLayoutManager(getActivity()));
        list_ads.setAdapter(adsAdapter);

        // The terms and privacy links are looked up with findViewById rather than bound fields;
        // each posts its tracking event before opening its page.
        View viewTerms = view.findViewById(R.id.payment_confirmation_view_terms);
        viewTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_TERMS).build());
                showTermsAndConditions();
            }
        });

        View viewPrivacy = view.findViewById(R.id.payment_confirmation_view_privacy);
        viewPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_PRIVACY).build());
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
     * Posts the PURCHASE_ORDER event with the whole order context each time the fragment resumes,
     * so it can fire more than once per instance; appliesTo is sent as the payment type.
     */
    @Override
    public void onResume() {
        super.onResume();
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PURCHASE_ORDER)
                .setAd(ad)
                .setProduct(paymentMethod)
                .setBumpAmount(amount)
                .setTotalPayed(totalPayed)
                .setBumpChannel(channel)
                .setTypePayment(appliesTo)
                .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home press is consumed after the cancel event is posted; returning true marks the
        // item as handled, so the superclass handling is skipped for it.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_ORDER_CANCEL).build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks the production or staging terms page from the configuration flag and opens it in a
     * WebViewDialogFragment; the fragment must be attached, because getActivity supplies the
     * fragment manager.
     */
    private void showTermsAndConditions() {
        String URL;
        Boolean production = ConfigContainer.getConfig().isProduction();

        if (production)
            URL = "https://m.classifieds.example/sm/mi-cuenta/terminos-de-pago-mobile.html";
        else
            URL = "https://m.classifieds-staging.example/sm/mi-cuenta/terminos-de-pago-mobile.html";

        WebViewDialogFragment webViewDialogFragment = WebViewDialogFragment.newInstance(URL);
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(),null);
    }

    /**
     * Same flow as showTermsAndConditions, but for the privacy section of the conditions page.
     */
    private void showPrivacy() {
        String URL;
        Boolean production = ConfigContainer.getConfig().isProduction();

        if (production)
            URL = "https://m.classifieds.example/condiciones.htm#privacidad";
        else
            URL = "https://m.classifieds-staging.example/condiciones.htm#privacidad";

        WebViewDialogFragment webViewDialogFragment = WebViewDialogFragment.newInstance(URL);
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(),null);
    }

    /**
     * Without the ticked checkbox only a warning snackbar appears; with it, a
     * PointsConfirmationMessage is posted and listeners on the bus carry the purchase forward.
     */
    private void confirmPurchase(){
        if(!termsconditionsaccepted){
            showTermsNedded();
        }
        else {
            M.getMessageBus().post(new PointsConfirmationMessage());
        }
    }

    /**
     * Shows a long snackbar asking the user to accept the terms and conditions.
     */
    private void showTermsNedded(){
        Snacks.show(getActivity(), "Acepta terminos y condiciones", Toast.LENGTH_LONG);
    }

    /**
     * Nothing is written or restored here, so after re-creation the fields come only from the
     * arguments bundle in onCreate.
     */
    @Override
    public void onSaveState(Bundle savedInstanceState){
    }

    @Override
    public void onLoadState(Bundle savedInstanceState){
    }

    @Override
    public String getFragmentTag(){ return TAG; }
}
