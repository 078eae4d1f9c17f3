/*
 * Lets the user pick how to pay for a coins package and passes the choice to the host activity.
 * newInstance stores the package and the channel as arguments. onCreate reads them back and wires
 * the loading dialog, the adapter and the presenter, and on first creation it posts a page-view
 * event. onViewCreated attaches the adapter and asks the presenter for methods, and the presenter
 * calls back into this fragment's View methods to fill the list. A tapped row reaches onItemClick
 * and is forwarded to the activity's OnCoinPaymentListener.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.paymethod;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.premium.coins.sell.OnCoinPaymentListener;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.utils.Snacks;

import java.util.List;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PointsPackage;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;

public class SelectCoinsPaymentMethodFragment extends StatefulFragment implements
        CoinsPaymentMethodAdapter.PaymentMethodListener, PayMethodsPresenter.View {

    /**
     * Prefix for the tracked product type, followed directly by the package id. A package id of 5
     * gives "coins_pack5".
     */
    public static final String COINS_PACK_TYPE = "coins_pack";
    private static final String PACKAGE = "package";
    private static final String TAG = SelectCoinsPaymentMethodFragment.class.getSimpleName();

    @BindView(R.id.payment_method_recycler) RecyclerView recyclerPaymentMethod;
    @BindView(R.id.text_select_payment_method) TextView textSelectPaymentMethod;

    private CoinsPaymentMethodAdapter paymentMethodAdapter;

    private ProgressDialog loading;

    private PayMethodsPresenter payMethodsPresenter;

    private OnCoinPaymentListener listener;

    private PointsPackage pointsPackage;

    private String channel;

    /**
     * The host should create the fragment here, because onCreate reads both the package and the
     * channel from these arguments.
     */
    public static Fragment newInstance(PointsPackage pointsPackage, String channel) {
        SelectCoinsPaymentMethodFragment fragment = new SelectCoinsPaymentMethodFragment();
        Bundle args = new Bundle();
        args.putParcelable(PACKAGE, pointsPackage);
        args.putString("channel", channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects any host activity that cannot receive the selection, so onItemClick can call
        // listener without a null check.
        if (activity instanceof OnCoinPaymentListener) {
            listener = (OnCoinPaymentListener) activity;
        } else {
            throw new IllegalStateException("Parent Activity must implement OnCoinPaymentLister");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be cancelled, so the user cannot dismiss it while methods load.
        loading = new ProgressDialog(getActivity());
        loading.setCancelable(false);
        loading.setIndeterminate(true);
        loading.setMessage(getString(R.string.payment_loading));
        // Created once per fragment instance. If only the view is recreated, the same adapter is
        // attached to the new RecyclerView.
        paymentMethodAdapter = new CoinsPaymentMethodAdapter(this, getActivity());

        payMethodsPresenter = new PayMethodsPresenter();
        // Must come before onViewCreated, which calls the presenter, and the presenter reaches
        // this fragment through getView.
        payMethodsPresenter.setView(this);

        // A missing package argument leaves pointsPackage null, and on first creation that fails
        // when its id is read below.
        pointsPackage = getArguments().getParcelable(PACKAGE);
        channel = getArguments().getString("channel");

        // Track the page view only on first creation, not on restore
        if (savedInstanceState == null) {
            PremiumProduct premiumProduct = new PremiumProduct();
            premiumProduct.setType(COINS_PACK_TYPE + pointsPackage.getPackageId());

            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_BUMP_PAYMENT_METHOD)
                    .setProduct(premiumProduct)
                    .setBumpChannel(channel)
                    .build());
        }
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_method_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure lets the RecyclerView size itself to its rows when its height wraps its
        // content.
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerPaymentMethod.setLayoutManager(linearLayoutManager);
        recyclerPaymentMethod.setAdapter(paymentMethodAdapter);
        // Runs each time the view is created, so a recreated view is filled again through
        // showPayMethods.
        payMethodsPresenter.getPayMethodsByPremiumProduct();
    }

    @Override public void onResume() {
        super.onResume();
        setActivityTitle(R.string.payment_method_title);
    }

    /**
     * For the home button it posts a cancel event and returns true to mark the item handled. Other
     * items go to the superclass.
     */
    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        return item.getItemId() == android.R.id.home
            ? canceledTracking()
            : super.onOptionsItemSelected(item);
    }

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

    @Override
    public void onItemClick(PaymentMethod paymentMethod) {
        listener.onPaymentMethodSelected(paymentMethod);
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void showPayMethods(List<PaymentMethod> paymentMethods) {
        paymentMethodAdapter.setPaymentMethods(paymentMethods);
    }

    @Override
    public void showError(String error) {
        Snacks.show(getActivity(), error, 0);
    }

    private boolean canceledTracking() {
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.CLICK_CANCEL_PAYMENT_METHOD)
                .build());
        return true;
    }
}
