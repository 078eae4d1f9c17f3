/*
 * Shows a purchase confirmation screen for a premium product applied to an ad, and turns the
 * user's choices there into message-bus posts. newInstance packs the product, optional payment
 * method, ad and four strings into the arguments Bundle, onCreate copies them into fields,
 * onResume posts a PURCHASE_ORDER event built from them, and onViewCreated fills the product and
 * ad views and wires the listeners. The terms checkbox and invoice switch only record flags, which
 * confirmPurchase later reads. Each user action posts its tracking event before doing its own
 * work.
 */
package com.oblera.scm.nextgenapp.premium.payment.paypal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaypalConfirmationMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class PaypalConfirmFragment extends StatefulFragment {

    private static final String TAG = PaypalConfirmFragment.class.getSimpleName();

    @BindView(R.id.paypal_confirmation_terms_and_conditions) CheckBox acceptTermsPolicy;
    @BindView(R.id.premium_product) ProductView productView;
    @BindView(R.id.ad_thumbnail) ImageView adThumbnail;
    @BindView(R.id.ad_title) TextView adTitle;

    /**
     * The keys written here must match the ones read in onCreate; note that the cost argument is
     * stored under "cost" and later lands in totalCost. paymentMethod may be null, which
     * putParcelable accepts and getParcelable hands back as null.
     */
    public static Fragment newInstance(PremiumProduct premiumProduct,
                                       @Nullable PaymentMethod paymentMethod, Ad ad, String cost, String amount, String totalPayed, String channel) {
        Fragment fragment = new PaypalConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable("premiumProduct", premiumProduct);
        args.putParcelable("paymentMethod", paymentMethod);
        args.putParcelable("ad", ad);
        args.putString("cost", cost);
        args.putString("channel", channel);
        args.putString("totalPayed", totalPayed);
        args.putString("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    private PremiumProduct premiumProduct;
    private PaymentMethod paymentMethod;
    private Ad ad;
    /**
     * Shown as the price on productView, while amount and totalPayed are used only in the
     * PURCHASE_ORDER event.
     */
    private String totalCost;
    private String amount;
    private String totalPayed;
    private String channel;
    /**
     * Starts false and is changed only by the invoice switch; confirmPurchase passes it inside the
     * PaypalConfirmationMessage.
     */
    private boolean isInvoiceNed;
    /**
     * Gates confirmPurchase: it stays false until the checkbox is checked and returns to false if
     * the box is unchecked again.
     */
    private boolean termsconditionsaccepted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the fragment to have been created through newInstance; without arguments this
        // Bundle is null and the reads below throw.
        Bundle bundle = getArguments();

        premiumProduct = bundle.getParcelable("premiumProduct");
        paymentMethod = bundle.getParcelable("paymentMethod");
        ad = bundle.getParcelable("ad");
        totalCost = bundle.getString("cost");
        amount = bundle.getString("amount");
        totalPayed = bundle.getString("totalPayed");
        channel= bundle.getString("channel");

        setActivityTitle(R.string.paypal_confirm_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen posts another PURCHASE_ORDER event
        // with the same fields.
        M.getMessageBus()
                .post(new EventBuilder().setEventType(EventType.PURCHASE_ORDER).setAd(ad)
                        .setProduct(premiumProduct)
                        .setTypePayment(paymentMethod)
                        .setBumpChannel(channel)
                        .setBumpAmount(amount)
                        .setTotalPayed(totalPayed)
                        .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true for the home button consumes the item, so the superclass never handles it
        // here; only the cancel event is posted.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_PAYPAL_CANCEL).build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.paypal_confirmation_fragment, container, false);
        // Fills the four @BindView fields from the inflated view; onViewCreated relies on them
        // being set before it runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The event is posted on both checking and unchecking, and then the flag mirrors the new
        // checked state.
        acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_PAYPAL_ACCEPT).build());
                termsconditionsaccepted = isChecked;
            }
        });

        productView.setProduct(premiumProduct);
        productView.setPrice(totalCost);

        adTitle.setText(ad.getItemName());
        // The thumbnail is emptied of any earlier bitmap or drawable before the ad's image is
        // loaded into it.
        AdImageDisplayer adIcon = new AdImageDisplayer(getActivity(), adThumbnail);
        adIcon.setImageBitmap(null);
        adIcon.setImageDrawable(null);
        adIcon.clear();
        adIcon.loadAd(ad, 1, 1);

        View terms = view.findViewById(R.id.paypal_confirmation_view_terms);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_PAYPAL_CONFIRM_TERMS).build());
                showTermsAndConditions();
            }
        });

        View policy = view.findViewById(R.id.paypal_confirmation_view_privacy);
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_PAYPAL_CONFIRM_PRIVACY).build());
                showPrivacy();
            }
        });

        // The switch, the terms and privacy links and the confirm button are not bound fields, so
        // they are looked up here by id.
        Switch invoiceNeeded = (Switch) view.findViewById(R.id.invoice_needed);
        invoiceNeeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_INVOICE).build());
                isInvoiceNed = isChecked;
            }
        });

        Button confirmPurchase = (Button) view.findViewById(R.id.next_step);
        confirmPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPurchase();
            }
        });

    }

    private void showTermsAndConditions() {
        WebViewDialogFragment webViewDialogFragment =
                WebViewDialogFragment
                        .newInstance("https://help.example/customer/es_mx/portal/articles/2473839-t%C3%A9rminos-y-condiciones-de-pago");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showPrivacy() {
        WebViewDialogFragment webViewDialogFragment =
                WebViewDialogFragment
                        .newInstance("https://help.example/customer/es_mx/portal/articles/2421362-aviso-de-privacidad");
        webViewDialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    private void confirmPurchase() {
        // For example, checking and then unchecking the box leaves the flag false, so a tap shows
        // the snackbar and no confirmation message is posted.
        if(!termsconditionsaccepted) {
            showTermsNeeded();
        } else {
            M.getMessageBus().post(new PaypalConfirmationMessage(isInvoiceNed));
        }
    }

    private void showTermsNeeded(){
        Snacks.show(getActivity(), R.string.paypal_confirm_message, 1);
    }

    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public void onLoadState(Bundle state) {

    }

    /**
     * Returns the simple class name, "PaypalConfirmFragment".
     */
    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
