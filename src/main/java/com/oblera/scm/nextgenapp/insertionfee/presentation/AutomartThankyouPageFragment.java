/*
 * Shows the thank-you screen after an Automart ad is published, acting as the View of
 * AutomartThankyouPresenter. After the layout is inflated and its views bound, the presenter is
 * built with a points API client, handed the package and type from the fragment arguments, and
 * asked for the user's points balance. The View callbacks below fill the bound text views and give
 * the single buy button its click behaviour. The hasSlots flag links the no-slots callback to that
 * click handler, which uses it to pick the tracking event.
 */
package com.oblera.scm.nextgenapp.insertionfee.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.MyAdsActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;

import mx.dorlenor.android.payments.library.PointsApiImp;

public class AutomartThankyouPageFragment extends StatefulFragment implements AutomartThankyouPresenter.View {

    /**
     * Argument key for the ShopPackViewModel Parcelable read in getAutomartPackage.
     */
    public static final String AUTOMART_PACKAGE = "automart_package";
    /**
     * Used both as an argument key and as the key for the saved-state bundle.
     */
    public static final String AUTOMART_TYPE = "automart_type";
    private static final String PAID_AD_TAG = "automart";

    @BindView(R.id.automart_thankyou_page_info) TextView textAutomartThankYou;
    @BindView(R.id.automart_products_points_button) Button buttonAutomartBuy;
    @BindView(R.id.automart_point_message_view) TextView textAutomartCoinsMessage;
    @BindView(R.id.automart_points_info_view) TextView textAutomartCoins;

    private Unbinder unbinder;
    private AutomartThankyouPresenter presenter;
    private String automartType;
    /**
     * Starts true and only showAutomartWithOutSlots clears it. The click handler reads it when the
     * button is tapped, so showBalance and the no-slots callback may run in either order.
     */
    private boolean hasSlots = true;

    public static AutomartThankyouPageFragment newInstance(Bundle bundle) {
        AutomartThankyouPageFragment fragment = new AutomartThankyouPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.automart_published_ad);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_automart_thankyou_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first because the presenter is asked to render straight away, and
        // rendering writes to these bound views.
        this.unbinder = ButterKnife.bind(this, view);
        initializePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the page event is posted again each time the user comes back to
        // this screen.
        setThankyouPageTag(PAID_AD_TAG);
    }

    @Override
    public void onSaveState(Bundle bundle) {
        bundle.putString(AUTOMART_TYPE, automartType);
    }

    @Override
    public void onLoadState(Bundle bundle) {
        if (bundle != null) {
            // A null bundle leaves automartType unchanged.
            automartType = bundle.getString(AUTOMART_TYPE);
        }
    }

    @Override
    public String getFragmentTag() {
        return AutomartThankyouPageFragment.class.getCanonicalName();
    }

    @Override
    public void onDestroy() {
        // Nulls the four bound view fields set up in onViewCreated. Calling unbind a second time
        // throws.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showAutomartUnlimited(String packageName) {
        textAutomartThankYou.setText(String.format(getString(R.string.automart_thankyou_page_unlimited_package), packageName));
    }

    @Override
    public void showAutomartWithSlots(Integer availablePackages, String packageName) {
        textAutomartThankYou.setText(getString(R.string.automart_thankyou_page_info_fix));
    }

    @Override
    public void showAutomartWithOutSlots(String packageName) {
        // The slot count is always shown as 0. For example, package "Basic" formats the info
        // string with 0 and "Basic".
        textAutomartThankYou.setText(String.format(getString(R.string.automart_thankyou_page_info), 0, packageName));
        textAutomartThankYou.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_red));
        // Later clicks on the points button now post PAID_AD_PRODUCT instead of
        // AUTOMART_PAID_AD_PRODUCT.
        hasSlots = false;
    }

    @Override
    public void showBalance(int points) {
        buttonAutomartBuy.setText(getString(R.string.automart_buy_products_button));
        textAutomartCoinsMessage.setText(getString(R.string.automart_points_package_message));
        textAutomartCoins.setText(String.format(getString(R.string.automart_point_info_text), points));
        // A button holds only one click listener, so whichever of showBalance or showBalanceEmpty
        // runs last decides what the button does.
        buttonAutomartBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is notified before the tracking event is posted.
                presenter.onButtonMyAdsClicked();
                if (hasSlots) {
                    setPaidAdTag(EventType.AUTOMART_PAID_AD_PRODUCT);
                } else {
                    setPaidAdTag(EventType.PAID_AD_PRODUCT);
                }
            }
        });
    }

    @Override
    public void showBalanceEmpty() {
        textAutomartCoinsMessage.setText(getString(R.string.automart_coins_package_message));
        buttonAutomartBuy.setText(getString(R.string.automart_buy_coins_button));
        buttonAutomartBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onButtonBuyClicked();
                setPaidAdTag(EventType.PAID_AD_COINS);
            }
        });
    }

    @Override
    public void openMyAds() {
        Intent intent = new Intent(getActivity(), MyAdsActivity.class);
        // These flags ask the system to reuse an existing MyAdsActivity in the task rather than
        // stack a new one. Finishing this activity keeps Back from returning to the thank-you
        // page.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void openLinkToBuyCoins() {
        // The purchase page URL comes from a string resource.
        Intent intent = IntentsCreator.createGoToUrlIntent(getActivity(), getString(R.string.automart_thankyou_page_purchase_coins));
        startActivity(intent);
    }

    private void initializePresenter() {
        presenter = new AutomartThankyouPresenter(getPointsImp());
        presenter.setView(this);
        presenter.renderThankyouPage(getAutomartPackage(), getAutomartType());
        presenter.getUserPointsBalance(M.getAccountManager());
    }

    private PointsApiImp getPointsImp() {
        // The config returns the points endpoint for production or non-production, chosen by its
        // own isProduction flag.
        return new PointsApiImp(ConfigContainer.getConfig().getPointsApi(ConfigContainer.getConfig().isProduction()));
    }

    /**
     * Returns null when there are no arguments or the key is absent.
     */
    private ShopPackViewModel getAutomartPackage() {
        ShopPackViewModel automartPackage = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            automartPackage = arguments.getParcelable(AUTOMART_PACKAGE);
        }
        return automartPackage;
    }

    /**
     * Reads from the arguments, not from the restored automartType field. Returns null when
     * arguments are missing.
     */
    private String getAutomartType() {
        String automartType = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            automartType = arguments.getString(AUTOMART_TYPE);
        }
        return automartType;
    }

    /**
     * Tags the submitted-ad page event with the paid-ad value, which is always "automart" here.
     */
    private void setThankyouPageTag(String paidAd) {
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_INSERT_AD_SUBMIT)
                .setPaidAd(paidAd)
                .build());
    }

    private void setPaidAdTag(EventType eventType) {
        M.getMessageBus().post(new EventBuilder()
                .setEventType(eventType)
                .build());
    }

}
