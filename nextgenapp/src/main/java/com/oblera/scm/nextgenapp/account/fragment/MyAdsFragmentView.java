/*
 * Shows a paged list of the signed-in account's ads for one status, with full-screen loading,
 * empty, error and pull-to-refresh states. On every resume it rebuilds a GetMyAdsPresenter (15
 * items per page, starting at offset 0), a new adapter and the RecyclerView decoration and scroll
 * listener, then calls initialize. The presenter then drives the screen through the View
 * callbacks. Scrolling near the end fires onLoadMore, and the presenter switches that detector on
 * or off. For the unpaid status, tapping an item fetches the required products for the ad's
 * category and opens a payment screen per product.
 */
package com.oblera.scm.nextgenapp.account.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.account.adapter.MyRecyclerAdsAdapter;
import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.model.MyAds;
import com.oblera.scm.nextgenapp.account.domain.model.PrivateAd;
import com.oblera.scm.nextgenapp.account.view.GetMyAdsPresenter;
import com.oblera.scm.nextgenapp.activities.WebViewActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.models.submodels.StaticPage;
import com.oblera.scm.nextgenapp.payments.di.UseCaseInjection;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;
import com.oblera.scm.nextgenapp.payments.presentation.OnItemViewClickListener;
import com.oblera.scm.nextgenapp.payments.presentation.PaymentMethodsActivity;
import com.oblera.scm.nextgenapp.payments.presentation.model.PrivateAdToAdMapper;
import com.oblera.scm.nextgenapp.premium.packages.presentation.RequiredProductsPresenter;
import com.oblera.scm.nextgenapp.shops.widget.DividerDecoration;
import com.oblera.scm.nextgenapp.shops.widget.LoadMoreDetector;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

import java.util.Collection;
import java.util.Map;

public class MyAdsFragmentView extends BaseFragment implements GetMyAdsPresenter.View, OnItemViewClickListener<PrivateAd>, RequiredProductsPresenter.View, LoadMoreDetector.Listener, OnSignedInListener {
    /**
     * Argument key that newInstance writes and onCreate reads back. The whole arguments Bundle is
     * also handed to the adapter.
     */
    public static final String EXTRA_STATUS = "status";
    /**
     * Only a list created with this status registers this fragment as the item click listener, so
     * only it can start the payment flow.
     */
    public static final String UNPAID_STATUS = "unpaid";
    /**
     * Key looked up in M.getStaticPages() when the rules text is tapped.
     */
    public static final String RULES_STATIC_PAGE = "rules";
    /**
     * Starting offset given to every newly built presenter, so each rebuild pages again from 0.
     */
    public static final int OFFSET = 0;

    @BindView(R.id.recycler_my_ads)
    RecyclerView recyclerMyAds;
    @BindView(R.id.relative_empty_pending_ads)
    RelativeLayout relativeEmptyPendingAds;
    @BindView(R.id.linear_error_pending_ads)
    LinearLayout linearErrorPendingAds;
    @BindView(R.id.textRules)
    TextView textRules;
    @BindView(R.id.text_title_error)
    TextView textError;
    @BindView(R.id.button_try_again)
    Button buttonTryAgain;
    @BindView(R.id.container_error)
    LinearLayout containerError;
    @BindView(R.id.progress_my_ads)
    ProgressBar progressMyAds;
    @BindView(R.id.refresh_my_ads)
    SwipeRefreshLayout refreshMyAds;

    private MyRecyclerAdsAdapter myAdsAdapter;
    /**
     * Replaced on each onResume. The refresh, retry and load-more listeners read this field when
     * they fire, so they reach the newest presenter.
     */
    private GetMyAdsPresenter myAdsPresenter;
    private String status;
    /**
     * Kept, like dividerDecoration, so that initializeRecycler can remove the previous instance
     * before adding a new one. Otherwise each resume would stack another divider and another
     * scroll listener.
     */
    private LoadMoreDetector loadMoreDetector;
    /**
     * The last tapped ad, read later by onRequiredProductsRetrieved. A second tap before products
     * arrive replaces it, and the later ad is used.
     */
    private PrivateAd privateAd;
    private DividerDecoration dividerDecoration;

    @Override
    public void onResume() {
        super.onResume();
        // Each call replaces the divider decoration and scroll listener on the same RecyclerView.
        initializeView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, status stays null and initializeAdapter also builds no adapter.
        if (getArguments() != null) {
            status = getArguments().getString(EXTRA_STATUS);
        }
    }

    public static Fragment newInstance(String status) {
        Bundle args = new Bundle();
        MyAdsFragmentView fragment = new MyAdsFragmentView();
        args.putString(EXTRA_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.my_ads_fragment;
    }

    private void initializeView() {
        // Order matters. The adapter is constructed with the presenter, the recycler needs the
        // adapter, and initialize runs last so its callbacks find the adapter and detector in
        // place.
        initializePresenter();
        initializeAdapter();
        initializeRecycler();
        myAdsPresenter.initialize();
    }

    private void initializeRecycler() {
        recyclerMyAds.setAdapter(myAdsAdapter);
        if (dividerDecoration != null) {
            recyclerMyAds.removeItemDecoration(dividerDecoration);
        }
        dividerDecoration = new DividerDecoration(getActivity());
        recyclerMyAds.addItemDecoration(dividerDecoration);
        // The detector is built on this same layout manager, so it must be created after the
        // manager is set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerMyAds.setLayoutManager(linearLayoutManager);
        if (loadMoreDetector != null) {
            recyclerMyAds.removeOnScrollListener(loadMoreDetector);
        }
        loadMoreDetector = new LoadMoreDetector(linearLayoutManager, this);
        recyclerMyAds.addOnScrollListener(loadMoreDetector);
    }

    private void initializeAdapter() {
        if (getArguments() != null) {
            // The adapter gets the presenter and the arguments Bundle.
            myAdsAdapter = new MyRecyclerAdsAdapter(myAdsPresenter, getArguments());
            if (UNPAID_STATUS.equals(status)) {
                myAdsAdapter.setOnItemViewClickListener(this);
            }
        }
    }

    private void initializePresenter() {
        // Account id, authorization and email are read from the account manager on every resume,
        // so each rebuilt presenter uses the current account.
        myAdsPresenter = new GetMyAdsPresenter(Injection.provideGetMyAdsUseCase(ApiConfig.getInstance().getApiConfig(true)),
                UseCaseInjection.provideTagUseCase(M.getMessageBus(), getActivity(), M.getAccountManager().getAccountId(), M.getAccountManager().getAuthorization(),
                        M.getAccountManager().getAccount().email, M.getDaoManager().getCategoryTree("category_data")));
        myAdsPresenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        myAdsPresenter.setAccountId(M.getAccountManager().getAccountId());
        // Page size of 15.
        myAdsPresenter.setLimit(15);
        myAdsPresenter.setOffset(OFFSET);
        myAdsPresenter.setStatus(status);
        myAdsPresenter.setView(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached once. Because the listener reads myAdsPresenter at swipe time, it uses
        // whichever presenter the latest onResume built.
        initializeRefresh();
    }

    @Override
    public void onAdsRetrieved(MyAds myAds) {
        // Reveals the list, hides the empty and error panels, then appends the page through
        // addMyAds.
        if (refreshMyAds != null) {
            recyclerMyAds.setVisibility(View.VISIBLE);
        }
        if (relativeEmptyPendingAds != null) {
            relativeEmptyPendingAds.setVisibility(View.GONE);
        }
        if (linearErrorPendingAds != null) {
            linearErrorPendingAds.setVisibility(View.GONE);
        }
        myAdsAdapter.addMyAds(myAds.getPrivateAd());
    }

    @Override
    public void onEmptyAds() {
        if (relativeEmptyPendingAds != null) {
            relativeEmptyPendingAds.setVisibility(View.VISIBLE);
        }
        // The map is captured now, but the "rules" entry is looked up only on tap. A missing entry
        // arrives as null, and showStaticWebPage ignores it.
        final Map<String, StaticPage> staticPages = M.getStaticPages();
        if (staticPages != null && textRules != null) {
            textRules.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaticPage staticPage = staticPages.get(RULES_STATIC_PAGE);
                    showStaticWebPage(staticPage);
                }
            });
        }
        // Posted on every empty result.
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_MY_ADS_IN_REVIEW_0)
                .build());
        if (refreshMyAds != null) {
            recyclerMyAds.setVisibility(View.GONE);
        }
    }

    private void showStaticWebPage(StaticPage staticPage) {
        // Needs both the page and its url, otherwise the tap does nothing. The tracking event is
        // posted before the WebViewActivity is started with the url and label.
        if (staticPage != null && staticPage.url != null) {
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_STATIC_PAGES)
                    .setStaticPage(staticPage)
                    .build());
            startActivity(WebViewActivity.newIntent(getActivity(), staticPage.url, staticPage.label));
        }
    }

    @Override
    public void onError(String error) {
        // The retry button hides the error panel and re-runs initialize on the current presenter.
        if (recyclerMyAds != null) {
            recyclerMyAds.setVisibility(View.GONE);
        }
        if (linearErrorPendingAds != null) {
            linearErrorPendingAds.setVisibility(View.VISIBLE);
        }
        if (buttonTryAgain != null) {
            buttonTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearErrorPendingAds.setVisibility(View.GONE);
                    myAdsPresenter.initialize();
                }
            });
        }
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_LOADING_ERROR).build());
    }

    @Override
    public void enableLoadMoreMyAds() {
        // loadMoreDetector is only assigned in initializeRecycler, so these calls depend on
        // onResume having run first.
        loadMoreDetector.setEnabled(true);
    }

    @Override
    public void disableLoadMoreMyAds() {
        loadMoreDetector.setEnabled(false);
    }

    @Override
    public void showItemProgress() {
        // The last row is enabled before it is switched to its progress state.
        myAdsAdapter.setShowLastItem(true);
        myAdsAdapter.setLastItemProgress();
    }

    @Override
    public void showItemError() {
    }

    @Override
    public void hideLastItem() {
        myAdsAdapter.setShowLastItem(false);
    }

    @Override
    public void updateMyAdsList(MyAds stats) {
        // Same visibility changes as onAdsRetrieved, but the list goes to updateMyAds and none of
        // the views are null-checked, so they must be bound.
        recyclerMyAds.setVisibility(View.VISIBLE);
        relativeEmptyPendingAds.setVisibility(View.GONE);
        linearErrorPendingAds.setVisibility(View.GONE);
        myAdsAdapter.updateMyAds(stats.getPrivateAd());
    }

    @Override
    public void showRefresh() {
        // Swaps the full-screen progress and error container for the swipe layout with its spinner
        // running.
        progressMyAds.setVisibility(View.GONE);
        containerError.setVisibility(View.GONE);
        refreshMyAds.setVisibility(View.VISIBLE);
        refreshMyAds.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        if (refreshMyAds != null) {
            refreshMyAds.setRefreshing(false);
        }
    }

    @Override
    public void onSignedIn() {
    }

    @Override
    public void onLoadMore() {
        // Fired by the detector only while it is enabled.
        myAdsPresenter.loadNextPageMyAds();
    }

    @Override
    public void hideLoading() {
        // Reverses showLoading, with each view null-checked.
        if (progressMyAds != null) {
            progressMyAds.setVisibility(View.GONE);
        }
        if (containerError != null) {
            containerError.setVisibility(View.GONE);
        }
        if (refreshMyAds != null) {
            refreshMyAds.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // No null checks here, so this must only be called while the views are bound.
        containerError.setVisibility(View.GONE);
        refreshMyAds.setVisibility(View.GONE);
        progressMyAds.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable throwable) {
    }

    @Override
    public void onHideLastItem() {
        myAdsAdapter.setShowLastItem(false);
    }

    private void initializeRefresh() {
        refreshMyAds.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorPrimary,
                R.color.colorPrimary);
        refreshMyAds.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Delegates to the presenter held at swipe time.
                myAdsPresenter.refresh();
            }
        });
    }

    @Override
    public void onItemViewClick(PrivateAd privateAd) {
        // The click is tagged even when the ad has no category code.
        myAdsPresenter.tagClick(EventType.CLICK_MY_ADS_UNPAID_PAY);
        this.privateAd = privateAd;
        if (privateAd.categoryCode != null) {
            RequiredProductsPresenter requiredProductsPresenter = com.oblera.scm.nextgenapp.premium.packages.di.Injection.provideRequiredProductsPresenter(M.getAccountManager().getAccountId(),
                    M.getAccountManager().getAuthorization(), getActivity());
            requiredProductsPresenter.setView(this);
            // Integer.valueOf turns "12" into 12 and throws NumberFormatException for a
            // non-numeric code such as "12a".
            requiredProductsPresenter.getRequiredProducts(Integer.valueOf(privateAd.categoryCode));
        }
    }

    @Override
    public void onRequiredProductsRetrieved(Collection<Product> requiredProducts) {
        // A null or empty collection opens nothing. Each product opens its own
        // PaymentMethodsActivity for the ad stored at click time, so three products start three
        // activities.
        if (requiredProducts != null) {
            for (Product product : requiredProducts) {
                startActivity(PaymentMethodsActivity.newIntent(getActivity(), product.id, 4, new PrivateAdToAdMapper().map(privateAd)));
            }
        }
    }
}
