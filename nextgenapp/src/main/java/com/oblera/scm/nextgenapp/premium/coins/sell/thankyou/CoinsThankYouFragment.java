/*
 * Shows the result of a finished coin-pack purchase. newInstance puts the package, channel,
 * payment method and payment result into the arguments, and onCreate reads them back into fields.
 * On a fresh creation, onCreate also posts a thank-you page event to the message bus. After the
 * layout is inflated and bound, onViewCreated fills the product view and the new-balance text from
 * those fields. A tap on the next-step button is passed to the host activity through
 * OnCoinPaymentListener. The Fragment lifecycle runs onCreate before onViewCreated, so the fields
 * are set before the views use them.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.thankyou;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.premium.coins.sell.OnCoinPaymentListener;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;

import java.util.Locale;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PaymentResult;
import mx.dorlenor.android.payments.library.domain.models.PointsPackage;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CoinsThankYouFragment extends StatefulFragment {

    private static final String TAG = CoinsThankYouFragment.class.getSimpleName();

    /**
     * Argument key for the PaymentResult; the other three keys are plain strings written in
     * newInstance and read back in onCreate, so renaming one means changing both places.
     */
    public static final String RESULT = "result";
    /**
     * Prefix joined with the package id to form the tracked product type, e.g. a package id of 5
     * gives "coins_pack5".
     */
    public static final String COINS_PACK_TYPE = "coins_pack";

    @BindView(R.id.premium_new_balance)
    TextView newBalance;

    @BindView(R.id.premium_product)
    ProductView productView;

    private OnCoinPaymentListener listener;
    private PaymentMethod paymentMethod;
    private PointsPackage pointsPackage;
    private PaymentResult paymentResult;
    private String channel;

    /**
     * Keeps all four values in the argument bundle, so they are still there when the fragment is
     * recreated.
     */
    public static Fragment newInstance(final PointsPackage pointsPackage, final String channel,
                                       final PaymentMethod paymentMethod, final PaymentResult paymentResult) {
        CoinsThankYouFragment fragment = new CoinsThankYouFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESULT, paymentResult);
        bundle.putParcelable("coins_package", pointsPackage);
        bundle.putParcelable("payment_method", paymentMethod);
        bundle.putString("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host activity does not implement OnCoinPaymentListener, listener keeps its
        // previous value, which starts as null.
        if (activity instanceof OnCoinPaymentListener) {
            listener = (OnCoinPaymentListener) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentResult = getArguments().getParcelable(RESULT);
        pointsPackage = getArguments().getParcelable("coins_package");
        channel = getArguments().getString("channel");
        paymentMethod = getArguments().getParcelable("payment_method");
        // The event is posted only when there is no saved state, so recreating the fragment from
        // saved state does not count the thank-you page a second time.
        if (savedInstanceState == null) {
            PremiumProduct premiumProduct = new PremiumProduct();
            premiumProduct.setType(COINS_PACK_TYPE + pointsPackage.getPackageId());
            // The integer price is divided by 100.0, e.g. a price of 1999 is reported as 19.99 and
            // sent as the string "19.99".
            double totalPayed = pointsPackage.getPrice().intValue() / 100.0;
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_THANKYOU)
                    .setBumpChannel(channel)
                    .setTypePayment(paymentMethod)
                    .setTotalPayed(String.valueOf(totalPayed))
                    .setProduct(premiumProduct)
                    .build());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_coins_thankyou, container, false);
        // Binding fills newBalance and productView and wires the next-step click, so the views can
        // be used only after this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A separate PremiumProduct from the one used for tracking; it carries the name, id and
        // label that ProductView displays.
        PremiumProduct premiumProduct = new PremiumProduct();
        premiumProduct.setName(pointsPackage.getName());
        premiumProduct.setId(pointsPackage.getId());
        premiumProduct.setDescription(pointsPackage.getLabel());
        productView.setProduct(premiumProduct);
        // The config formatter receives the integer price as is, while the tracking event divides
        // it by 100 before sending.
        productView.setPrice(ConfigContainer.getConfig().getFormattedPrice(pointsPackage.getPrice().intValue()));
        // The localized premium_coins_new_balance template is filled with the new balance from the
        // payment result as its one format argument.
        newBalance.setText(String.format(Locale.getDefault(), getString(R.string.premium_coins_new_balance),
                paymentResult.getNewBalance()));
    }

    @OnClick(R.id.next_step)
    public void finishPurchase(View view) {
        listener.onPurchaseCompleted();
    }

    /**
     * Nothing is saved here because onCreate rebuilds every field from the arguments.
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
