/*
 * Shows the signed-in user's own ads in a pull-to-refresh list. Depending on configuration, it
 * also shows a coin balance and a bottom sheet of premium products that can apply to several ads
 * at once. onAttach builds the list adapter, whose action callbacks open dialogs and screens for
 * deleting, editing, viewing, bumping and launching an external app. onCreate builds the products
 * presenter, and onViewCreated wires the coin presenter and, when multiple bump is enabled, the
 * sheet. Presenters answer through the View callbacks, and picking a product posts a tracking
 * event, hides the sheet and starts a payment screen.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.Space;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.activities.AdInsertActivity;
import com.oblera.scm.nextgenapp.activities.EditAdActivity;
import com.oblera.scm.nextgenapp.activities.RemoteDetailMyAdsActivity;
import com.oblera.scm.nextgenapp.adapters.MyAdsAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.RefreshMyAdsMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.listing.presentation.RocketRedirectDialog;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.payments.presentation.CoinsBalancePresenter;
import com.oblera.scm.nextgenapp.payments.presentation.PaymentMethodsActivity;
import com.oblera.scm.nextgenapp.payments.presentation.model.mapper.AdMapper;
import com.oblera.scm.nextgenapp.payments.presentation.model.mapper.PrivateAdMapper;
import com.oblera.scm.nextgenapp.premium.config.CoinsApiConfig;
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.premium.payment.PaymentActivity;
import com.oblera.scm.nextgenapp.premium.payment.multipleads.PremiumProductsMultipleAdapter;
import com.oblera.scm.nextgenapp.premium.payment.multipleads.PremiumProductsPresenter;
import com.oblera.scm.nextgenapp.premium.products.presentation.PremiumProductsActivity;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.BumpDialog;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.DeleteAdDialogFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.RedirectAdInsertDialogFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;
import com.squareup.otto.Subscribe;

import java.util.List;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

public class MyAdsFragment extends ListingFragment implements CoinsBalancePresenter.View,
        PremiumProductsMultipleAdapter.PremiumProductListener, PremiumProductsPresenter.View, OnSignedInListener {

    /**
     * Key under which the displayed coin balance is kept in the saved instance state, so a
     * re-created view shows it without a new request.
     */
    public static final String BALANCE = "balance";
    /**
     * Read from the config once, when the class is loaded; launchRocket asks the package manager
     * for this package's launch intent.
     */
    public static final String ROCKET_PACKAGE_NAME = ConfigContainer.getConfig().getRocketPackage();

    /**
     * Text shown in place of the balance when the coins request fails.
     */
    private static final String ZERO = "0";

    private static final String TAG = "MyAdsFragment";

    /**
     * Persisted through onSaveState and onLoadState, and set in onSignedIn.
     */
    private boolean mViewEventPosted;
    /**
     * Set by the bump dialog callback and consumed by onResume, which refreshes the list once and
     * clears it.
     */
    private boolean mNeedRefresh = false;

    /**
     * Stays null unless multiple bump is enabled, because only setUpMultiple assigns it.
     */
    private BottomSheetBehavior behavior;
    private View bottomSheetLabel;
    private RecyclerView productsRecycler;
    private PremiumProductsMultipleAdapter premiumProductsAdapter;
    private EventMessage eventMessage;
    private CoinsBalancePresenter coinsPresenter;
    private PremiumProductsPresenter productsPresenter;
    private TextView myCoins;
    /**
     * Last balance text received from the coin presenter; written to outState in
     * onSaveInstanceState.
     */
    private String balance;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-posts the stored page event each time the fragment becomes visible. eventMessage is
        // only assigned in getEmptyFooter.
        if (isVisibleToUser) {
            M.getMessageBus().post(eventMessage);
        }
    }

    @Override
    public boolean activatePullToRefresh() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only on a fresh start: when restored from saved state, the list manager's items are left
        // as they are.
        if (M.getAccountManager().isSignedIn() && savedInstanceState == null) {
            if (getListManager() != null) {
                getListManager().clear();
            }
        }
    }

    @Override
    protected View getEndOfListFooter(final LayoutInflater inflater) {
        final View view;
        // With multiple bump enabled, the footer is a blank Space of 50dp rather than the
        // inherited footer. For example, at a density of 2.0 that is 100 px.
        if (ConfigContainer.getConfig().isMultipleBumpEnabled()) {
            view = new Space(getActivity());
            final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            ((Space) view).setMinimumHeight(height);
        } else {
            view = super.getEndOfListFooter(inflater);
        }
        return view;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here so it already exists when onViewCreated calls setUpMultiple, which asks it
        // for products.
        productsPresenter = new PremiumProductsPresenter(Injection.provideGetPremiumProductsUseCase(getPaymentApiConfig()));
        productsPresenter.setView(this);
        productsPresenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BALANCE, balance);
    }

    private BaseApiConfig getPaymentApiConfig() {
        return PaymentApiConfig.getInstance(getActivity()).getApiConfig();
    }

    private BaseApiConfig getCoinsApiConfig() {
        return CoinsApiConfig.getInstance(getActivity()).getApiConfig();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.oblera.scm.nextgenapp.R.layout.fragment_my_ads, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // myCoins and coinsPresenter are only set up in this branch, so the coin callbacks depend
        // on points being enabled.
        if (ConfigContainer.getConfig().isPointsEnabled()) {
            view.findViewById(R.id.my_coins_container).setVisibility(View.VISIBLE);
            myCoins = (TextView) view.findViewById(R.id.my_coins);
            startCoinsPresenter();
            // On a fresh view the balance is fetched. After re-creation the value saved under
            // BALANCE is shown instead.
            if (savedInstanceState == null) {
                coinsPresenter.getPointsBalance();
            } else {
                balance = savedInstanceState.getString(BALANCE);
                myCoins.setText(balance);
            }
        }
        if (ConfigContainer.getConfig().isMultipleBumpEnabled()) {
            setUpMultiple(view);
        }

    }

    private void startCoinsPresenter() {
        // Built from the account id and authorization of the current account.
        coinsPresenter = com.oblera.scm.nextgenapp.payments.di.Injection.provideCoinsBalancePresenter(M.getAccountManager().getAccountId(),
                M.getAccountManager().getAuthorization());
        coinsPresenter.setView(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled;
        // Up navigation while the premium sheet is expanded closes the sheet and consumes the
        // event instead of navigating.
        if (item.getItemId() == android.R.id.home && behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void setUpMultiple(final View view) {
        bottomSheetLabel = view.findViewById(com.oblera.scm.nextgenapp.R.id.premium_label);
        bottomSheetLabel.setVisibility(View.VISIBLE);
        bottomSheetLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the sheet is hidden, the adapter is first switched to multiple mode, then
                // the sheet opens and a click event is posted. Any other state closes it.
                if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    premiumProductsAdapter.activateMultiple(true);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    M.getMessageBus().post(new EventBuilder()
                            .setEventType(EventType.CLICK_PREMIUM_MULTIPLE).build());
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });

        final LinearLayout bottomSheet = (LinearLayout) view.findViewById(com.oblera.scm.nextgenapp.R.id.premium_bottomsheet);
        bottomSheet.setVisibility(View.VISIBLE);
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                // Drives the activity title from the sheet state: my-ads title when hidden,
                // premium-products title when expanded.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        setActivityTitle(com.oblera.scm.nextgenapp.R.string.title_my_ads);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        M.getMessageBus().post(new EventBuilder()
                                .setEventType(EventType.PRODUCT_OPTIONS).build());
                        setActivityTitle(com.oblera.scm.nextgenapp.R.string.premium_products);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // A collapse is turned straight into hidden, so the sheet rests only in
                        // the hidden or expanded state.
                        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
                //DO NOTHING
            }
        });
        // The sheet starts hidden until the label is tapped.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        productsRecycler = (RecyclerView) bottomSheet.findViewById(com.oblera.scm.nextgenapp.R.id.premium_recycler);
        premiumProductsAdapter = new PremiumProductsMultipleAdapter(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setAutoMeasureEnabled(true);
        productsRecycler.setLayoutManager(linearLayoutManager);
        productsRecycler.setAdapter(premiumProductsAdapter);
        // The products arrive later through showPremiumProducts, which fills the adapter just
        // created.
        productsPresenter.getPremiumProducts();
    }

    @Override
    public void requestScrollTo(final int position) {

    }

    @Override
    public int getCurrentAdIndex() {
        return 0;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The list manager and adapter are only installed when signed in. The host activity must
        // implement RemoteListManagerProvider, or the cast throws ClassCastException.
        if (M.getAccountManager().isSignedIn()) {
            setListManager(((RemoteListManagerProvider) getActivity()).getRemoteListManager(getArguments()));
            MyAdsAdapter mAdapter = new MyAdsAdapter(getListManager(), getActivity());
            mAdapter.setOnMyAdActionListener(new MyAdsAdapter.OnMyAdActionListener() {
                @Override
                public void delete(final PrivateAd ad) {
                    final DeleteAdDialogFragment dialog =
                            DeleteAdDialogFragment.newInstance(ad.ad);

                    dialog.show(getFragmentManager(), dialog.getTag());
                    dialog.setOnDeleteAdListener(new DeleteAdDialogFragment.OnDeleteAdResponseListener() {
                        @Override
                        public void onDeleteAd() {
                            // After a confirmed deletion the list is reloaded through
                            // refreshItems, which calls onRefresh.
                            refreshItems();
                        }
                    });
                }

                @Override
                public void edit(final PrivateAd ad) {
                    // The editor opens only when showFeedbackEditButton did not show its redirect
                    // dialog instead.
                    if (!showFeedbackEditButton(ad.getAd())) {
                        startActivity(EditAdActivity.newIntent(getActivity(), ad));
                    }
                }

                @Override
                public void open(final PrivateAd ad, final int position) {
                    // Only the list position is passed; the detail screen gets no ad object here.
                    startActivity(RemoteDetailMyAdsActivity.newIntent(getActivity(), position));
                }

                @Override
                public void bump(final PrivateAd ad) {
                    // Opens the premium products screen with the ad converted by PrivateAdMapper.
                    final Intent intent = PremiumProductsActivity.newIntent(getActivity(), new PrivateAdMapper().map(ad),
                            2);
                    startActivity(intent);

                }

                @Override
                public void openBumpDialog(final PrivateAd ad) {
                    final BumpDialog bumpDialog = BumpDialog.newInstance(ad.ad);
                    bumpDialog.show(getChildFragmentManager(), "dialog");
                    bumpDialog.setBumpDialogListener(new BumpDialog.BumpDialogListener() {

                        @Override
                        public void onBump() {
                            // The refresh is deferred: onResume runs it once when this fragment
                            // comes back to the foreground.
                            mNeedRefresh = true;
                        }
                    });
                    M.getMessageBus().post(new EventBuilder()
                            .setEventType(EventType.CLICK_PREMIUM_BUMP).build());

                }

                @Override
                public void refreshItems() {
                    onRefresh();
                }

                @Override
                public void launchRocket() {
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity, for example when it is not installed. In that case a redirect
                    // dialog is shown instead of starting the app.
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(ROCKET_PACKAGE_NAME);
                    if (intent == null) {
                        RocketRedirectDialog redirectDialog = RocketRedirectDialog
                                .newInstance(getString(R.string.rocket_redirect_dialog_blocking_message), false);
                        redirectDialog.show(getActivity().getSupportFragmentManager(), RocketRedirectDialog.TAG);
                    } else {
                        startActivity(intent);
                    }
                }

            });
            setAdapter(mAdapter);
        }
    }

    /**
     * Returns true only when it has shown the jobs redirect dialog, which tells the caller to skip
     * the editor. All three conditions must hold: yapo flavor, a jobs-offer category and an ad
     * whose canEdit is false.
     */
    private boolean showFeedbackEditButton(final Ad ad) {
        boolean showDialog = false;
        if (ConfigContainer.getConfig().isYapoFlavor()
                && ConfigContainer.getConfig().getVerticals().isJobsCategoryOffer(ad.category.code)
                && !ad.canEdit) {

            RedirectAdInsertDialogFragment redirectAdInsertDialog =
                    RedirectAdInsertDialogFragment.newInstance(getString(R.string.dialog_redirect_ad_insert_body_jobs));
            redirectAdInsertDialog.show(getChildFragmentManager(), redirectAdInsertDialog.getTag());
            showDialog = true;
        }
        return showDialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    public static MyAdsFragment newInstance() {
        return new MyAdsFragment();
    }

    @Override
    public void onSaveState(final Bundle state) {
        // Stored under the key shared with the other signed-in fragments, and read back by
        // onLoadState with false as the default.
        state.putBoolean(P.SignedInFragments.VIEW_EVENT_POSTED, mViewEventPosted);
    }

    @Override
    public void onLoadState(Bundle state) {
        mViewEventPosted = state.getBoolean(P.SignedInFragments.VIEW_EVENT_POSTED, false);
    }

    @Override
    public void onSignedIn() {
        if (!mViewEventPosted) {
            mViewEventPosted = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared after refreshing, so a single bump causes one refresh.
        if (mNeedRefresh) {
            onRefresh();
            mNeedRefresh = false;
        }
    }

    @Override
    protected View getEmptyFooter(final LayoutInflater inflater) {
        // The label only exists when the multiple bump sheet was set up
        if (ConfigContainer.getConfig().isMultipleBumpEnabled()) {
            bottomSheetLabel.setVisibility(View.GONE);
        }

        // Builds the empty-state view, whose publish button starts ad insertion with the new-task,
        // clear-top and no-animation flags.
        View view = inflater.inflate(com.oblera.scm.nextgenapp.R.layout.my_ads_empty_layout, null);
        Button buttonPublish = (Button) view.findViewById(com.oblera.scm.nextgenapp.R.id.button_publish);
        buttonPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent adInsertIntent = new Intent(getActivity(), AdInsertActivity.class);
                adInsertIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(adInsertIntent);
            }
        });


        // Kept in a field so setUserVisibleHint can post the same page event again whenever the
        // tab becomes visible; it is also posted right away.
        eventMessage =
                new EventBuilder()
                        .setEventType(EventType.PAGE_MY_PUBLISHED_ADS_0)
                        .build();
        M.getMessageBus().post(eventMessage);
        return view;
    }

    /**
     * Otto calls this for every RefreshMyAdsMessage posted on the bus while this object is
     * registered there.
     */
    @Subscribe
    public void onRefreshMyAds(final RefreshMyAdsMessage message) {
        onRefresh();
    }

    private void populate(final List<PremiumProduct> premiumProducts) {
        premiumProductsAdapter.setProducts(premiumProducts);
    }

    /**
     * Called by the premium products adapter, which exists only when multiple bump is enabled;
     * bump also relies on behavior being set.
     */
    @Override
    public void onItemClick(final PremiumProduct premiumProduct, final boolean multiple, Ad ad) {
        bump(premiumProduct, multiple, ad);
    }

    private void bump(PremiumProduct premiumProduct, final boolean multiple, Ad ad) {
        if (multiple) {
            // Changes the product object itself, so the suffixed type also reaches
            // PaymentActivity. For example, serv_weekly with multiple true becomes
            // serv_weekly_multiple and posts CLICK_MULTIPLE_WEEKLY.
            premiumProduct.setType(premiumProduct.getType().concat("_multiple"));
        }

        // A type matching no case posts no event, but the sheet is still hidden and payment still
        // opens. Only the single-ad events carry the ad.
        switch (premiumProduct.getType()) {
            case "serv_weekly_multiple":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_MULTIPLE_WEEKLY).build());
                break;
            case "serv_bump_multiple":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_MULTIPLE_SINGLE).build());
                break;
            case "serv_daily_multiple":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_MULTIPLE_DAILY).build());
                break;
            case "serv_weekly":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_BUMP_WEEKLY).setAd(ad).build());
                break;
            case "serv_bump":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_BUMP_NOW).setAd(ad).build());
                break;
            case "serv_daily":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_BUMP_DAILY).setAd(ad).build());
                break;
        }
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        openPaymentActivity(premiumProduct, multiple, ad);
    }

    private void openPaymentActivity(final PremiumProduct premiumProduct, final boolean multiple, Ad ad) {
        // Multiple mode passes just the product, inside a Bundle stored under the extra Ad. Single
        // mode passes the product type and the ad converted by AdMapper.
        if (multiple) {
            final Intent intent = PaymentActivity.newIntent(getActivity());
            final Bundle args = new Bundle();
            args.putParcelable("premium_product", premiumProduct);
            intent.putExtra("Ad", args);
            startActivity(intent);
        } else {
            startActivity(PaymentMethodsActivity.newIntent(getActivity(), premiumProduct.getType(), 2, new AdMapper().map(ad)));
        }
    }

    public boolean isPremiumBottomsheetOpen() {
        // The config check comes first, so behavior is never read when multiple bump is disabled
        // and behavior is null.
        return (ConfigContainer.getConfig().isMultipleBumpEnabled()
                && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Unlike isPremiumBottomsheetOpen, this does not check the config, so it must only be called
     * when multiple bump is enabled.
     */
    public void closePremiumBottomsheet() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPremiumProducts(final List<PremiumProduct> premiumProducts) {
        populate(premiumProducts);
    }

    @Override
    public void showError(final String message) {

    }

    @Override
    public void showCoinsBalance(final Integer pointsBalance) {
        // Kept in balance so onSaveInstanceState can save what is on screen.
        balance = String.valueOf(pointsBalance);
        myCoins.setText(String.valueOf(pointsBalance));
    }

    @Override
    public void showCoinsError(String message) {
        // Only the label shows zero; balance keeps its previous value.
        myCoins.setText(ZERO);
    }
}
