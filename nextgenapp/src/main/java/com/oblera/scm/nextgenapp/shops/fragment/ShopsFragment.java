/*
 * Lists shops in a RecyclerView, with a ShopsPresenter loading the data and calling back into this
 * fragment through its View methods. onPreparePresenter wires the use case, presenter, adapter and
 * load-more detector, and then starts loading. Scrolling near the end asks for the next page,
 * pulling down refreshes, and the search menu goes through the presenter to openSearch. The search
 * screen's result becomes a new filter query before the list is updated. The adapter's last row
 * shows paging progress or paging errors, while textError covers an empty list or a failed load.
 */
package com.oblera.scm.nextgenapp.shops.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.shops.activity.ShopsDetailActivity;
import com.oblera.scm.nextgenapp.shops.activity.ShopsSearchActivity;
import com.oblera.scm.nextgenapp.shops.adapter.ShopsAdapter;
import com.oblera.scm.nextgenapp.shops.presenter.ShopsPresenter;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.mapper.ShopViewModelToShopMapper;
import com.oblera.scm.nextgenapp.shops.widget.LoadMoreDetector;

import java.util.List;

import mx.dorlenor.shops_library.data.net.model.ShopsQuery;
import mx.dorlenor.shops_library.di.Injection;
import mx.dorlenor.shops_library.domain.usecase.GetShopList;

/**
 * The shops directory: the shops a page at a time, pulled to refresh, narrowed by the search
 * screen's query, region, municipality and category.
 */
public class ShopsFragment extends BaseFragment implements ShopsPresenter.View, LoadMoreDetector.Listener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code passed to startActivityForResult in openSearch; onActivityResult acts only on a
     * result that carries this same code.
     */
    private static final int SEARCH_REQUEST = 31;

    private RecyclerView recyclerShops;
    private SwipeRefreshLayout refreshShops;
    private ProgressBar progressShops;
    private TextView textError;
    private ShopsAdapter shopsAdapter;
    private LoadMoreDetector loadMoreDetector;
    private ShopsPresenter presenter;

    public static ShopsFragment newInstance() {
        return new ShopsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.shops_fragment;
    }

    /**
     * Binds the views that onPreparePresenter uses later, so it has to run before that method;
     * otherwise recyclerShops is still null when the adapter is attached.
     */
    @Override
    protected void onPrepareFragment(@NonNull View view) {
        recyclerShops = (RecyclerView) view.findViewById(R.id.recycler_shops);
        refreshShops = (SwipeRefreshLayout) view.findViewById(R.id.refresh_shops);
        progressShops = (ProgressBar) view.findViewById(R.id.progress_shops);
        textError = (TextView) view.findViewById(R.id.text_shops_error);
        refreshShops.setOnRefreshListener(this);
    }

    @Override
    protected void onPreparePresenter() {
        // The shops API base comes from the app config and feeds the repository behind
        // GetShopList.
        String shopsApi = ConfigContainer.getConfig().getShopsApi();
        GetShopList getShopList = new GetShopList(Injection.provideShopsRepository(Injection.provideBaseApiConfig(shopsApi)),
                new GetShopList.ResponseBody());
        presenter = new ShopsPresenter(getShopList, new ShopViewModelToShopMapper());
        presenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        presenter.setView(this);
        // The adapter holds the presenter, so item clicks and retries can reach it.
        shopsAdapter = new ShopsAdapter(presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerShops.setLayoutManager(layoutManager);
        recyclerShops.setAdapter(shopsAdapter);
        // The detector watches the same layout manager as the list and calls onLoadMore and
        // onHideLastItem on this fragment.
        loadMoreDetector = new LoadMoreDetector(layoutManager, this);
        recyclerShops.addOnScrollListener(loadMoreDetector);
        // Called last, after the adapter and detector exist, because the presenter's callbacks
        // such as showShopList and enableLoadMoreShops use them.
        presenter.initialize();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            presenter.onSearchClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, another request code or a missing intent leaves the current filter
        // and list untouched.
        if (requestCode == SEARCH_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // The query keeps the presenter's page size; getStringExtra returns null for any extra
            // the search screen did not set.
            presenter.setShopsFilterQuery(ShopsQuery.Builder.create()
                    .withLimit(ShopsPresenter.SHOPS_LIMIT)
                    .withSearch(data.getStringExtra(ShopsSearchFragment.EXTRA_QUERY))
                    .withRegion(data.getStringExtra(ShopsSearchFragment.EXTRA_REGION))
                    .withMunicipality(data.getStringExtra(ShopsSearchFragment.EXTRA_MUNICIPALITY))
                    .withCategory(data.getStringExtra(ShopsSearchFragment.EXTRA_CATEGORY))
                    .build());
            // Runs after setShopsFilterQuery so the reload uses the new filter.
            presenter.update();
        }
    }

    @Override
    public void onDestroy() {
        // presenter is set only in onPreparePresenter, so it can still be null if the fragment is
        // destroyed before that point.
        if (presenter != null) {
            presenter.terminate();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore() {
        presenter.loadNextPageShops();
    }

    @Override
    public void onHideLastItem() {
        // Triggered by the detector; the presenter reaches the same adapter call through
        // hideLastItem.
        shopsAdapter.setShowLastItem(false);
    }

    @Override
    public void showLoading() {
        progressShops.setVisibility(View.VISIBLE);
        // A new load hides any earlier empty or error message.
        textError.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        progressShops.setVisibility(View.GONE);
    }

    @Override
    public void showRefresh() {
        refreshShops.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        refreshShops.setRefreshing(false);
    }

    @Override
    public void openShopDetail(ShopViewModel shopViewModel) {
        startActivity(ShopsDetailActivity.provideIntent(getActivity(), shopViewModel));
    }

    @Override
    public void openSearch() {
        startActivityForResult(new Intent(getActivity(), ShopsSearchActivity.class), SEARCH_REQUEST);
    }

    @Override
    public void showShopList(List<ShopViewModel> shopViewModelList) {
        // Clears any error text before the new shops are passed to the adapter with addShops.
        textError.setVisibility(View.GONE);
        shopsAdapter.addShops(shopViewModelList);
    }

    @Override
    public void updateShopList(List<ShopViewModel> shopViewModelList) {
        shopsAdapter.updateShops(shopViewModelList);
        // Clears the detector's loading flag after a page arrives, so the detector can ask for
        // another page on a later scroll.
        loadMoreDetector.setLoading(false);
    }

    @Override
    public void showItemError() {
        shopsAdapter.setLastItemError();
    }

    @Override
    public void showItemProgress() {
        shopsAdapter.setLastItemProgress();
    }

    @Override
    public void hideLastItem() {
        shopsAdapter.setShowLastItem(false);
    }

    @Override
    public void enableLoadMoreShops() {
        // The presenter switches paging on and off here, for example once no further page should
        // be requested.
        loadMoreDetector.setEnabled(true);
    }

    @Override
    public void disableLoadMoreShops() {
        loadMoreDetector.setEnabled(false);
    }

    @Override
    public void showErrorShopsEmpty() {
        textError.setText(R.string.shops_error_empty);
        textError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorShopsUnknow() {
        textError.setText(R.string.generic_technical_error_message);
        textError.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isEmptyShopList() {
        // Lets the presenter ask the adapter whether it holds any shops, for example to choose
        // between the empty message and the row error.
        return shopsAdapter.isEmptyList();
    }
}
