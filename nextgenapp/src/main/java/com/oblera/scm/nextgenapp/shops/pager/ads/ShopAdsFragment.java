/*
 * Shows the ads page of a shop. It subscribes to the shared ShopObservable and hands each
 * ShopDetailViewModel it receives to ShopAdsPresenter. showShopAdsCounter swaps the progress bar
 * for an ads counter. showShopAdList points the shop ad list manager from M at this shop's
 * category and account, clears it, and attaches a child AdListFragment as its change listener. The
 * subscription and the presenter are released in onDestroy.
 */
package com.oblera.scm.nextgenapp.shops.pager.ads;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteAdListManager;
import com.oblera.scm.nextgenapp.shops.pager.observers.ShopObservable;
import com.oblera.scm.nextgenapp.shops.pager.observers.ShopObserver;
import com.oblera.scm.nextgenapp.shops.pager.observers.SubscribeBaseFragment;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.ui.fragments.AdListFragment;
import com.oblera.scm.nextgenapp.utils.ShopUtils;

public class ShopAdsFragment extends SubscribeBaseFragment implements ShopAdsPresenter.View, ShopObserver {

    @BindView(R.id.text_counter)
    TextView textCounter;

    @BindView(R.id.progress_item)
    ProgressBar progress;

    @BindView(R.id.ad_listing_fragment)
    FrameLayout frameContainer;

    private ShopAdsPresenter presenter;
    private ShopObservable shopObservable;

    /**
     * The text form of an account id that getAccountId treats as absent.
     */
    private static final String VALUE_NULL = "null";

    public static ShopAdsFragment newInstance() {
        return new ShopAdsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance is not destroyed on configuration changes, so the presenter and the
        // subscription survive them and are released only in the final onDestroy.
        setRetainInstance(true);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.shops_ads_fragment;
    }

    @Override
    protected void onPreparePresenter() {
        super.onPreparePresenter();
        presenter = new ShopAdsPresenter();
        presenter.setView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shopObservable != null) shopObservable.unSubscribe(this);
        if (presenter != null) presenter.terminate();
    }

    @Override
    public void update(ShopDetailViewModel shopDetailViewModel) {
        // The presenter is used without a null check, so onPreparePresenter has to run before the
        // first update arrives.
        presenter.renderShopAds(shopDetailViewModel);
        presenter.renderShopAdList(shopDetailViewModel);
    }

    @Override
    public void onSubscribe(ShopObservable shopObservable) {
        this.shopObservable = shopObservable;
        this.shopObservable.subscribe(this);
    }

    @Override
    public void showShopAdsCounter(ShopDetailViewModel shopDetailViewModel) {
        progress.setVisibility(View.GONE);
        textCounter.setVisibility(View.VISIBLE);
        // The counter string is formatted with the ads count and the category label from
        // ShopUtils.
        textCounter.setText(getString(R.string.shops_ad_listing_ads_counter,
                shopDetailViewModel.getAdsCounter(),
                ShopUtils.getCategoryLabel(shopDetailViewModel.getCategory())));
    }

    @Override
    public void showShopAdList(ShopDetailViewModel shopDetailViewModel) {
        frameContainer.setVisibility(View.VISIBLE);
        RemoteAdListManager remoteAdsListManager = getShopRemoteAdList();
        SearchParametersContainer searchParameters = getShopByAccountId(shopDetailViewModel);
        // The parameters are replaced and the manager cleared before the list fragment is attached
        // as listener; the manager comes from a static accessor, so this resets whatever list it
        // held.
        remoteAdsListManager.setSearchParameters(searchParameters);
        remoteAdsListManager.clear();
        AdListFragment adListFragment = getAdListFragment();
        remoteAdsListManager.setListChangeListener(adListFragment);
    }

    private SearchParametersContainer getShopByAccountId(ShopDetailViewModel shopDetailViewModel) {
        SearchParametersContainer searchParameters = new SearchParametersContainer();
        searchParameters.setCategory(ShopUtils.getCategoryOrInvalidCategory(shopDetailViewModel.getCategory()));
        Integer accountId = getAccountId(shopDetailViewModel.getAccountId());
        // When there is no account id, the search parameters keep only the category.
        if (accountId != null) searchParameters.setAccountId(accountId);
        return searchParameters;
    }

    private Integer getAccountId(String shopAccountId) {
        Integer accountId = null;
        // Both null and the literal text "null" mean no account. For example, "42" gives 42, and a
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        if (shopAccountId != null && !shopAccountId.equals(VALUE_NULL)) {
            accountId = Integer.parseInt(shopAccountId);
        }
        return accountId;
    }

    private AdListFragment getAdListFragment() {
        // The lookup by tag lets repeated updates reuse the child already added; a new one is put
        // into the ad_listing_fragment container only when none is found.
        AdListFragment adListFragment = (AdListFragment) getChildFragmentManager().findFragmentByTag(AdListFragment.TAG);
        if (adListFragment == null) {
            adListFragment = AdListFragment.newInstance();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.ad_listing_fragment, adListFragment, AdListFragment.TAG)
                    .commit();
        }
        return adListFragment;
    }

    private RemoteAdListManager getShopRemoteAdList() {
        return M.getCurrentShopAdListManager();
    }
}
