/*
 * Shows the OXXO payment confirmation screen for one ad and one premium product. newInstance packs
 * the product, payment method, ad and three price strings into the arguments, and onCreate reads
 * them back into fields. onViewCreated fills the product widget, ad title and thumbnail from those
 * fields and wires the screen's controls. The terms checkbox and the invoice switch copy their
 * state into two fields. The next-step button reads those fields and posts an
 * OXXOConfirmationMessage only when the terms were accepted; otherwise it shows a snackbar. Every
 * onResume posts a PURCHASE_ORDER event built from the stored values.
 */
package com.oblera.scm.nextgenapp.premium.payment.oxxo;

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
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.OXXOConfirmationMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class OXXOConfirmationFragment extends StatefulFragment {

    /**
     * Returned by getFragmentTag, so this screen is identified by its simple class name.
     */
    private static final String TAG = OXXOConfirmationFragment.class.getSimpleName();

    @BindView(R.id.oxxo_confirmation_terms_and_conditions)
    CheckBox acceptTermsPolicy;
    @BindView(R.id.premium_product)
    ProductView productView;
    @BindView(R.id.ad_thumbnail)
    ImageView adThumbnail;
    @BindView(R.id.ad_title)
    TextView adTitle;
    /**
     * Starts false and changes only through the checkbox listener, so confirmation stays blocked
     * until the user ticks the box.
     */
    private boolean termsconditionsaccepted;
    private PremiumProduct premiumProduct;
    private PaymentMethod paymentMethod;
    private Ad ad;
    private String amount;
    private String totalCost;
    private String totalPayed;
    private String channel;
    /**
     * Copied from the invoice switch and read only when confirmPurchase posts its message.
     */
    private boolean isInvoiceNed;

    /**
     * The keys written here must match the ones onCreate reads. The "cost" value is shown as the
     * product price, while amount and totalPayed go only into the tracking event. cost comes
     * before amount in the parameter list, so swapping them at a call site silently swaps the
     * shown price and the tracked amount.
     */
    public static OXXOConfirmationFragment newInstance(
            PremiumProduct premiumProduct,
            PaymentMethod paymentMethod,
            Ad ad,
            String cost,
            String amount,
            String totalPayed,
            String channel) {

        OXXOConfirmationFragment fragment = new OXXOConfirmationFragment();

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.oxxo_confirmation_title);
        // Relies on creation through newInstance; without arguments getArguments() returns null
        // and these reads throw.
        Bundle bundle = getArguments();
        premiumProduct = bundle.getParcelable("premiumProduct");
        paymentMethod = bundle.getParcelable("paymentMethod");
        ad = bundle.getParcelable("ad");
        totalCost = bundle.getString("cost");
        amount = bundle.getString("amount");
        totalPayed = bundle.getString("totalPayed");
        channel = bundle.getString("channel");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the background posts the same event again.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is consumed here, so the superclass handler never sees it.
        if (item.getItemId() == android.R.id.home) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable
                    ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself. The bind call
        // fills the four @BindView fields before onViewCreated uses them.
        View layout = inflater.inflate(R.layout.oxxo_confirmation_fragment, container, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                termsconditionsaccepted = isChecked;
            }
        });

        // totalCost is the "cost" argument, so this is the price the user sees.
        productView.setProduct(premiumProduct);
        productView.setPrice(totalCost);

        // ad must have been non-null in the arguments, or this line throws.
        adTitle.setText(ad.getItemName());

        // The image and drawable are cleared before loading, so no previous picture shows while
        // the ad image loads.
        AdImageDisplayer adIcon = new AdImageDisplayer(getActivity(), adThumbnail);
        adIcon.setImageBitmap(null);
        adIcon.setImageDrawable(null);
        adIcon.clear();
        adIcon.loadAd(ad, 1, 1);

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

        // Found by id instead of bound, and its value is kept only in isInvoiceNed.
        Switch invoiceNeeded = (Switch) view.findViewById(R.id.invoice_needed);
        invoiceNeeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

    /**
     * Neither checkbox flag is written to the state bundle; both come only from the listeners.
     */
    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public void onLoadState(Bundle state) {

    }

    /**
     * Shows the page in a dialog through the activity's support fragment manager with no tag.
     * Clicks only arrive while the fragment is attached, so getActivity() is available here.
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
     * Example: with the box unticked the user gets the snackbar and nothing is posted; ticked with
     * the switch on, the message carries true.
     */
    private void confirmPurchase() {
        if (!termsconditionsaccepted) {
            showTermsNeeded();
        } else {
            M.getMessageBus().post(new OXXOConfirmationMessage(isInvoiceNed));
        }
    }

    private void showTermsNeeded() {
        Snacks.show(getActivity(), "Acepta terminos y condiciones", 1);
    }

}
