/*
 * Butter Knife-bound fragment that, once prepared, hands itself to its activity as
 * ThankYouPresenter's view. It then shows whatever order details the presenter sends.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.payments.presentation.model.PurchaseOrderViewModel;

import butterknife.BindView;

/**
 * The last page of a purchase: what was bought and for how much, the coins left when paid with
 * coins, and the payment reference when it is paid at an OXXO store.
 */
public class ThankYouFragment extends BaseFragment implements ThankYouPresenter.View {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.product_view_title) TextView productTitle;
    @BindView(R.id.product_view_desc) TextView productDesc;
    @BindView(R.id.product_view_price) TextView productPrice;
    @BindView(R.id.payments_coins_balance_container) View coinsLayout;
    @BindView(R.id.coins_balance) TextView coinsBalanceTextView;
    @BindView(R.id.payments_oxxo_details_container) View oxxoLayout;
    @BindView(R.id.oxxo_reference_text_view) TextView oxxoReferenceTextView;

    /**
     * Takes no arguments; everything shown comes from the presenter, not from a bundle.
     */
    public static ThankYouFragment newInstance() {
        return new ThankYouFragment();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.payments_thank_you_fragment;
    }

    @Override
    protected void onPrepareFragment(@NonNull View view) {
        // The title is set first. Then the host, which must implement BaseFragmentContainer of
        // this view type or the cast throws, receives this view with no saved state.
        toolbar.setTitle(R.string.payment_method_title);
        ((BaseFragmentContainer<ThankYouPresenter.View>) getActivity()).onViewReady(this, null);
    }

    @Override
    public void showPurchaseDetails(PurchaseOrderViewModel purchaseOrder) {
        productTitle.setText(purchaseOrder.productTitle);
        productDesc.setText(purchaseOrder.productDescription);
        productPrice.setText(purchaseOrder.productPrice);
        // Each section is hidden when its text is null or empty; for example, an order with no
        // coins balance and no reference shows only the product.
        coinsLayout.setVisibility(TextUtils.isEmpty(purchaseOrder.coinsBalance) ? View.GONE : View.VISIBLE);
        coinsBalanceTextView.setText(purchaseOrder.coinsBalance);
        oxxoLayout.setVisibility(TextUtils.isEmpty(purchaseOrder.reference) ? View.GONE : View.VISIBLE);
        oxxoReferenceTextView.setText(purchaseOrder.reference);
    }
}
