/*
 * Shows the confirmation step of a card purchase of a coin package. newInstance packs the package,
 * channel and payment method into the arguments, and onCreate unpacks them. onViewCreated then
 * renders the product and wires the checkbox, the two links and the confirm button. Each user
 * action posts a tracking event on the app message bus, and onResume posts a purchase-order event
 * every time the screen is resumed. The checkbox writes a flag that the confirm button reads
 * before it hands control to the activity through OnCoinPaymentListener.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.card;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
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
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.premium.coins.sell.OnCoinPaymentListener;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.WebViewDialogFragment;
import com.oblera.scm.nextgenapp.utils.Snacks;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PointsPackage;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CoinCardConfirmationFragment extends StatefulFragment {

    private static final String TAG = CoinCardConfirmationFragment.class.getSimpleName();
    /**
     * These three fields are filled only in onCreate, from the arguments that newInstance stored,
     * and onViewCreated and onResume read them.
     */
    private PointsPackage pointsPackage;
    private String channel;
    private PaymentMethod paymentMethod;
    public static final String PAID_AD_TAG = "paid_ad_tag";
    /**
     * Written only by the checkbox listener. It starts false, so pressing confirm shows the error
     * until the box has been checked.
     */
    private boolean termsconditionsaccepted;
    /**
     * Set in onAttach only when the activity implements OnCoinPaymentListener. confirmPurchase
     * calls it once the terms flag is true.
     */
    private OnCoinPaymentListener listener;

    @BindView(R.id.payment_coins_confirmation_terms_and_policy)
    CheckBox acceptTermsPolicy;
    @BindView(R.id.premium_product)
    ProductView productView;

    /**
     * The argument keys written here must match the ones onCreate reads back: "coins_package",
     * "channel" and "payment_method".
     */
    public static CoinCardConfirmationFragment newInstance(PointsPackage product,
                                                                   String channelDefinition, PaymentMethod method) {
        CoinCardConfirmationFragment fragment = new CoinCardConfirmationFragment();
        Bundle args = new Bundle();
        args.putParcelable("coins_package", product);
        args.putString("channel", channelDefinition);
        args.putParcelable("payment_method", method);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnCoinPaymentListener) {
            listener = (OnCoinPaymentListener) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Expects the Bundle built by newInstance. A fragment created any other way has none of
        // these keys.
        pointsPackage = arguments.getParcelable("coins_package");
        channel = arguments.getString("channel");
        paymentMethod = arguments.getParcelable("payment_method");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_coins_confirmation_fragment, container, false);
        // Fills acceptTermsPolicy and productView through
        // CoinCardConfirmationFragment_ViewBinding, so onViewCreated can use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The package name and id are copied into a PremiumProduct, and its label becomes the
        // description shown by ProductView.
        final PremiumProduct pr = new PremiumProduct();
        pr.setName(pointsPackage.getName());
        pr.setId(pointsPackage.getId());
        pr.setDescription(pointsPackage.getLabel());
        productView.setProduct(pr);
        // intValue drops any fractional part before the config formats the price, so a price of
        // 49.9 is formatted as 49.
        productView.setPrice(ConfigContainer.getConfig().getFormattedPrice(pointsPackage.getPrice().intValue()));

        acceptTermsPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The event is posted on every change, both checking and unchecking, while the
                // flag simply follows the box.
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_CONFIRM_ACCEPT).build());
                termsconditionsaccepted = isChecked;
            }
        });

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

        // This button is looked up directly instead of through the binding, and its click goes
        // through the terms gate in confirmPurchase.
        Button confirmPurchase = (Button) view.findViewById(R.id.next_step);
        confirmPurchase.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                confirmPurchase();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle(R.string.payment_confirmation_title);
        // Only the package id is set, as the product type, for the purchase-order event. A new
        // event is sent each time onResume runs, not once per purchase.
        PremiumProduct premiumProduct = new PremiumProduct();
        premiumProduct.setType(pointsPackage.getId());
        M.getMessageBus().post(
                new EventBuilder().setEventType(EventType.PURCHASE_ORDER).setProduct(premiumProduct).setBumpChannel(channel)
                        .setTypePayment(paymentMethod).build());
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Nothing is written, so these hooks do not keep termsconditionsaccepted.
     */
    @Override
    public void onSaveState(Bundle state) {
    }

    @Override
    public void onLoadState(Bundle state) {
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button only posts the cancel event and returns true, so super does not see it
        // and no navigation happens here.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_CONFIRM_CANCELBUMP).build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTermsAndConditions() {
        final String url =
                "https://help.marketplace.example/customer/es_mx/portal/articles/2473839-t%C3%A9rminos-y-condiciones-de-pago";
        // Both links show their page in a WebViewDialogFragment on the activity's support manager
        // with a null tag, so getActivity must not be null when a link is tapped.
        final FragmentManager manager = getActivity().getSupportFragmentManager();
        final WebViewDialogFragment fragment = WebViewDialogFragment.newInstance(url);
        fragment.show(manager, null);
    }

    private void showPrivacy() {
        final String url = "https://help.marketplace.example/customer/es_mx/portal/articles/2421362-aviso-de-privacidad";
        final FragmentManager manager = getActivity().getSupportFragmentManager();
        final WebViewDialogFragment fragment = WebViewDialogFragment.newInstance(url);
        fragment.show(manager, null);
    }

    /**
     * The only path to onCardConfirm. It is blocked until the checkbox has set
     * termsconditionsaccepted to true.
     */
    private void confirmPurchase() {
        if (!termsconditionsaccepted) {
            showUncheckedTermsError();

        } else {
            listener.onCardConfirm();
        }
    }

    private void showUncheckedTermsError(){
        // Shows a fixed Spanish message that asks the user to accept the terms.
        Snacks.show(getActivity(), "Acepta terminos y condiciones", 1);
    }
}
