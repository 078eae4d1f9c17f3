/*
 * Shows the signed-in account's points balance and offers a button that opens the user's ads.
 * ButterKnife binds the views in onCreateView, and the button listener is wired in onViewCreated.
 * Each resume fetches the balance again from the points API, with the endpoint picked from the
 * config by its production flag, and posts a page-view event. A failed request shows 0 in place of
 * a balance.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.MyAdsActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

import mx.dorlenor.android.payments.library.PaymentsApiCallback;
import mx.dorlenor.android.payments.library.PointsApiImp;
import mx.dorlenor.android.payments.library.models.PointsBalance;

public class MyPointsFragment extends StatefulFragment implements OnSignedInListener {

    /**
     * Shown as the balance when the request fails.
     */
    private static final String ZERO = "0";
    private static final String TAG = MyPointsFragment.class.getSimpleName();
    @BindView(R.id.my_coins) protected TextView myCoins;
    @BindView(R.id.my_coins_ads) protected Button myCoinsAds;
    public static Fragment newInstance() {
        MyPointsFragment fragment = new MyPointsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_points, container, false);
        // Must run before onViewCreated touches myCoinsAds, since the @BindView fields stay null
        // until binding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myCoinsAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMyAds();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, so the balance is refreshed when the user comes back, for
        // example from the ads screen.
        updatePointsBalance();
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_MY_POINTS).build());
    }


    @Override
    public void onSaveState(Bundle args) {

    }

    @Override
    public void onLoadState(Bundle args) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onSignedIn() {

    }

    private void goToMyAds() {
        // The click event is posted before the ads activity starts.
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MYPOINTS_MYADS).build());
        getActivity().startActivity(new Intent(getActivity(), MyAdsActivity.class));
    }

    private void updatePointsBalance() {


        // A new API client is built on every call, using the endpoint the config gives for its
        // production flag.
        PointsApiImp pointsApiImp = new PointsApiImp(ConfigContainer.getConfig()
                .getPointsApi(ConfigContainer.getConfig().isProduction()));
        // The balance is requested for the current account id, and both callbacks write straight
        // to the bound text view.
        pointsApiImp.getPointsBalance(M.getAccountManager().getAccountId(), new PaymentsApiCallback<PointsBalance>() {
            @Override
            public void onSuccess(PointsBalance pointsBalance) {
                myCoins.setText(String.valueOf(pointsBalance.getBalance()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                throwable.printStackTrace();
                myCoins.setText(ZERO);
            }
        });
    }

}
