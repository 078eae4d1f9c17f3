/*
 * Shows a confirmation screen for buying one premium product for several ads, with every input
 * taken from the arguments bundle that newInstance writes and onCreate reads back. onViewCreated
 * fills the product view and the ads list, and wires the terms checkbox and the invoice switch to
 * two boolean fields. confirmPurchase later reads those fields when the confirm button is tapped.
 * Each resume posts a tracking event to the shared message bus, while confirmation posts a
 * separate message only once the terms field is true. onSaveState and onLoadState store nothing,
 * so the two fields change only through their listeners.
 */
package com.oblera.scm.nextgenapp.premium.payment.oxxo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.OXXOConfirmationMessage;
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

/**
 * Confirmation screen for paying one premium product for several ads at OXXO. It lists the ads and
 * otherwise behaves like OXXOConfirmationFragment.
 */
public class OXXOConfirmationMultipleFragment extends StatefulFragment {

    /**
     * The simple class name, returned by getFragmentTag at the end of the class; unlike the
     * single-ad screen it is public.
     */
    public static final String TAG = OXXOConfirmationMultipleFragment.class.getSimpleName();

    /**
     * ButterKnife fills these three views in onCreateView, so they are null before that and are
     * first used in onViewCreated.
     */
    @BindView(R.id.oxxo_confirmation_terms_and_conditions)
    CheckBox acceptTermsPolicy;
    @BindView(R.id.premium_product)
    ProductView productView;
    @BindView(R.id.oxxo_confirmation_list_ads)
    RecyclerView list_ads;

    private boolean termsconditionsaccepted;
    private PremiumProduct premiumProduct;
    private PaymentMethod paymentMethod;
    /**
     * Read from the arguments but used only for the tracking event in onResume; no view on this
     * screen shows it.
     */
    private Ad ad;
    private String amount;
    /**
     * Holds the "cost" argument and is shown unformatted as the product price.
     */
    private String totalCost;
    private String totalPayed;
    private String channel;
    private ArrayList<Ad> ads;
    /**
     * Starts false, so no invoice is requested unless the switch is turned on; its value is sent
     * with the confirmation message.
     */
    private boolean isInvoiceNed;

    /**
     * Same argument keys as the single-ad screen plus "ads"; onCreate must read the same names.
     * The ads list is parcelled, so Ad must stay Parcelable.
     */
    public static Fragment newInstance(PremiumProduct premiumProduct, PaymentMethod paymentMethod, Ad ad,
                                       String cost, ArrayList<Ad> ads, String amount, String totalPayed, String channel) {
        // The declared return type is Fragment, so a caller needs a cast to reach members of this
        // class.
        Fragment fragment = new OXXOConfirmationMultipleFragment();

        Bundle args = new Bundle();
        args.putParcelable("premiumProduct", premiumProduct);
        args.putParcelable("paymentMethod", paymentMethod);
        args.putParcelable("ad", ad);
        args.putString("cost", cost);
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
        setActivityTitle(R.string.oxxo_confirmation_title);
        // Arguments are required; a fragment not made by newInstance has a null bundle here.
        Bundle bundle = getArguments();
        premiumProduct = bundle.getParcelable("premiumProduct");
        paymentMethod = bundle.getParcelable("paymentMethod");
        ad = bundle.getParcelable("ad");
        totalCost = bundle.getString("cost");
        // Stays null if "ads" was never put, and the adapter below receives that value unchanged.
        ads = bundle.getParcelableArrayList("ads");
        amount = bundle.getString("amount");
        totalPayed = bundle.getString("totalPayed");
        channel = bundle.getString("channel");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.oxxo_confirmation_multiple_fragment, container, false);
        // Binding must happen here, before onViewCreated; otherwise acceptTermsPolicy, productView
        // and list_ads are still null there and the first call on them throws.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Acceptance lives only in this field, set by the listener; it begins false and
        // onSaveState does not store it.
        acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                termsconditionsaccepted = isChecked;
            }
        });

        // The product and price come straight from the arguments; a null totalCost is passed to
        // setPrice unchanged.
        productView.setProduct(premiumProduct);
        productView.setPrice(totalCost);

        // The list is shown with a vertical LinearLayoutManager; a RecyclerView without a layout
        // manager shows no rows.
        PaymentMultipleAdsAdapter adsAdapter = new PaymentMultipleAdsAdapter(ads);
        list_ads.setLayoutManager(new LinearLayoutManager(getActivity()));
        list_ads.setAdapter(adsAdapter);

        View terms = view.findViewById(R.id.oxxo_confirmation_view_terms);
        terms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showTermsAndConditions();
            }
        });

        View policy = view.findViewById(R.id.oxxo_confirmation_view_privacy);
        policy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPrivacy();
            }
        });

        // The layout must declare invoice_needed as a Switch, or this cast throws
        // ClassCastException.
        Switch invoiceNeeded = (Switch) view.findViewById(R.id.invoice_needed);
        invoiceNeeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isInvoiceNed = isChecked;
            }
        });

        // Likewise next_step must be a Button in the layout, or the cast fails.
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
        // Fires the PURCHASE_ORDER event on each resume, with the single ad from the arguments
        // rather than the ads list.
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PURCHASE_ORDER)
                .setAd(ad)
                .setProduct(premiumProduct)
                .setBumpChannel(channel)
                .setBumpAmount(amount)
                .setTotalPayed(totalPayed)
                .setTypePayment(paymentMethod)
                .build()
        );
    }

    /**
     * Nothing is written to the state bundle; every input is restored from the arguments in
     * onCreate instead.
     */
    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Swallows the home/up item so it has no effect on this screen.
        if (item.getItemId() == android.R.id.home) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadState(Bundle state) {

    }

    /**
     * Each tap builds a new dialog and shows it with a null tag. getActivity() is expected to be
     * non-null here, since the click can only arrive while the view is attached.
     */
    private void showTermsAndConditions() {
        WebViewDialogFragment webViewDialogFragment = WebViewDialogFragment.newInstance("https://help.example/customer/es_mx/portal/articles/2473839-t%C3%A9rminos-y-condiciones-de-pago");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Works like showTermsAndConditions, with the privacy page instead of the terms page.
     */
    private void showPrivacy() {
        WebViewDialogFragment webViewDialogFragment = WebViewDialogFragment.newInstance("https://help.example/customer/es_mx/portal/articles/2421362-aviso-de-privacidad");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Confirmation is refused until the terms are accepted; the message carries only the invoice
     * choice.
     */
    private void confirmPurchase() {
        // The field is true only if the checkbox listener last saw a checked state; a checkbox
        // never touched leaves it false.
        if (!termsconditionsaccepted) {
            showTermsNeeded();
        } else {
            // Nothing here disables the button, so each tap after acceptance posts another
            // message.
            M.getMessageBus().post(new OXXOConfirmationMessage(isInvoiceNed));
        }
    }

    private void showTermsNeeded() {
        // Uses the same text and third argument as the single-ad screen; Snacks.show gets the
        // value as given.
        Snacks.show(getActivity(), "Acepta terminos y condiciones", 1);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
