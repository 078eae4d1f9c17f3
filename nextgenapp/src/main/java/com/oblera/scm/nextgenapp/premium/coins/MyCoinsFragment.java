/*
 * Shows the coin balance and transaction history, with actions to buy more coins and to open the
 * user's ads. onCreate builds the progress dialog, the adapter and a transactions presenter tied
 * to the account id and authorization. onViewCreated attaches the presenter and then either
 * requests transactions or restores the balance and list from saved state. The presenter reports
 * back through showLoading, hideLoading, showCoinsTransactions and showCoinsTransactionsError. The
 * balance text and view model are kept in fields so onSaveInstanceState can store them under
 * BALANCE and TRANSACTIONS. Page views and clicks post tracking events to the message bus.
 */
package com.oblera.scm.nextgenapp.premium.coins;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.MyAdsActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.payments.di.Injection;
import com.oblera.scm.nextgenapp.payments.presentation.CoinsTransactionsAdapter;
import com.oblera.scm.nextgenapp.payments.presentation.CoinsTransactionsPresenter;
import com.oblera.scm.nextgenapp.payments.presentation.model.CoinsTransactionsViewModel;
import com.oblera.scm.nextgenapp.premium.coins.sell.SellCoinsDialog;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.decorators.DividerItemDecoration;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;
import com.oblera.scm.nextgenapp.utils.Snacks;

public class MyCoinsFragment extends StatefulFragment implements CoinsTransactionsPresenter.View, OnSignedInListener {

    /**
     * Bundle keys for saved state; whether TRANSACTIONS holds a value decides if onViewCreated
     * reloads from the network.
     */
    public static final String TRANSACTIONS = "transactions";
    public static final String BALANCE = "balance";
    private static final String TAG = MyCoinsFragment.class.getSimpleName();
    @BindView(R.id.my_coins)
    TextView myCoins;
    @BindView(R.id.buy_more_coins)
    Button buyMoreCoins;
    @BindView(R.id.transactions_list)
    RecyclerView transactionsList;
    /**
     * Balance as display text, null until transactions load or state is restored.
     */
    private String balance;
    private CoinsTransactionsAdapter transactionsAdapter;
    /**
     * Not cancelable, so the user cannot dismiss it while a request runs; only hideLoading closes
     * it.
     */
    private ProgressDialog loading;
    private CoinsTransactionsPresenter transactionsPresenter;
    private CoinsTransactionsViewModel coinsTransactionsViewModel;

    public static Fragment newInstance() {
        return new MyCoinsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loading = new ProgressDialog(getActivity());
        loading.setCancelable(false);
        loading.setMessage(getString(R.string.payment_loading));
        loading.setIndeterminate(true);
        transactionsAdapter = new CoinsTransactionsAdapter();
        // The account id and authorization are read once, when the fragment is created.
        transactionsPresenter = Injection.provideCoinsTransactionsPresenter(
                M.getAccountManager().getAccountId(),
                M.getAccountManager().getAuthorization());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_coins, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Lets the list size itself to its rows when its height wraps content.
        linearLayoutManager.setAutoMeasureEnabled(true);
        transactionsList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        transactionsList.setLayoutManager(linearLayoutManager);
        transactionsList.setAdapter(transactionsAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the request below so the presenter has somewhere to report.
        transactionsPresenter.setView(this);
        // A fresh start, or recreation before the first load finished, triggers a network request;
        // otherwise the saved balance and transactions are shown as they were.
        if (null == savedInstanceState || null == savedInstanceState.getSerializable(TRANSACTIONS)) {
            transactionsPresenter.getCoinsTransactions(M.getAccountManager().getAccountId());
        } else {
            // Only reached when TRANSACTIONS was saved, and showCoinsTransactions sets the view
            // model and balance together, so both come back as a pair.
            restoreBalanceValue(savedInstanceState);
            restoreTransactionsValues(savedInstanceState);
        }
        buyMoreCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyCoinsDialog();
            }
        });
    }

    /**
     * The saved Serializable is cast back, so the key must hold a CoinsTransactionsViewModel or
     * null.
     */
    private void restoreTransactionsValues(@Nullable Bundle savedInstanceState) {
        coinsTransactionsViewModel = (CoinsTransactionsViewModel) savedInstanceState.getSerializable(TRANSACTIONS);
        // State may have been saved before the transactions finished loading
        if (coinsTransactionsViewModel != null) {
            transactionsAdapter.setTransactionsList(coinsTransactionsViewModel.transactions);
        }
    }

    private void restoreBalanceValue(@Nullable Bundle savedInstanceState) {
        balance = savedInstanceState.getString(BALANCE);
        myCoins.setText(balance);
    }

    /**
     * The click event is posted before the sell-coins dialog is shown in the child fragment
     * manager, tagged with its class name.
     */
    private void showBuyCoinsDialog() {
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_BUY_COINS).build());
        SellCoinsDialog sellCoinsDialog = new SellCoinsDialog();
        sellCoinsDialog.show(getChildFragmentManager(), sellCoinsDialog.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so returning from another screen counts as another page view.
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_MY_POINTS).build());
    }

    /**
     * Wired by ButterKnife's click binding rather than by a listener set in onViewCreated.
     */
    @OnClick(R.id.my_coins_ads)
    public void goToMyAds() {
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MYPOINTS_MYADS).build());
        getActivity().startActivity(new Intent(getActivity(), MyAdsActivity.class));
    }

    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public void onLoadState(Bundle state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, String.valueOf(requestCode));
    }


    @Override
    public void onSignedIn() {
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    /**
     * Stores the view model and balance text for a later save, then updates the list and the
     * label; for example, a balance of 250 is shown as "250".
     */
    @Override
    public void showCoinsTransactions(CoinsTransactionsViewModel coinsTransactionsViewModel) {
        this.coinsTransactionsViewModel = coinsTransactionsViewModel;
        transactionsAdapter.setTransactionsList(coinsTransactionsViewModel.transactions);
        balance = String.valueOf(coinsTransactionsViewModel.balance.balance);
        myCoins.setText(balance);
    }

    @Override
    public void showCoinsTransactionsError(String message) {
        Snacks.show(getActivity(), message, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BALANCE, balance);
        // If transactions never loaded, null is stored here, which makes onViewCreated request
        // them again after recreation.
        outState.putSerializable(TRANSACTIONS, coinsTransactionsViewModel);
    }
}
