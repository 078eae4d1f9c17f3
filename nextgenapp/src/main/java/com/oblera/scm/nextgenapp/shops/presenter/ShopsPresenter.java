/*
 * Loads the shop list in pages through the GetShopList use case and drives a loading view with the
 * results. A first load, update or refresh replaces the list, and loadNextPageShops appends to it
 * using the cursor kept in nextPage from the previous response. Each non-empty page is sent to a
 * GetCityShop background task that resolves a region path per shop and attaches it before the list
 * reaches the view. Load-more is turned on or off depending on page size and on whether a cursor
 * remains.
 */
package com.oblera.scm.nextgenapp.shops.presenter;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.mapper.ShopViewModelToShopMapper;
import com.oblera.scm.nextgenapp.utils.ShopUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenterLoading;
import mx.dorlenor.shops_library.data.net.model.ShopsQuery;
import mx.dorlenor.shops_library.di.Injection;
import mx.dorlenor.shops_library.domain.model.Location;
import mx.dorlenor.shops_library.domain.model.ShopResult;
import mx.dorlenor.shops_library.domain.usecase.GetShopList;

public class ShopsPresenter extends BasePresenterLoading<ShopsPresenter.View> {

    /**
     * Page size sent with every request; SHOPS_MAX_LIMIT below is the shop count a first page
     * needs before load-more is offered.
     */
    public static final String SHOPS_LIMIT = "20";
    public static final int SHOPS_MAX_LIMIT = 19;

    private GetShopList getShopList;
    private ShopViewModelToShopMapper shopMapper;
    /**
     * Cursor from the latest response; null means the server reported no further page.
     */
    private String nextPage;
    /**
     * Reused by update and refresh, so those reload with whatever query was last set here rather
     * than the plain first-page query.
     */
    private ShopsQuery shopsFilterQuery;

    public void setShopsFilterQuery(ShopsQuery shopsFilterQuery) {
        this.shopsFilterQuery = shopsFilterQuery;
    }

    public ShopsPresenter(@NonNull GetShopList getShopList, @NonNull ShopViewModelToShopMapper shopMapper) {
        this.getShopList = getShopList;
        this.shopMapper = shopMapper;
    }

    @Override
    public void initialize() {
        super.initialize();
        getView().showLoading();
        // The first load asks only for a page of SHOPS_LIMIT shops, with no filter and no cursor.
        ShopsQuery shopsQuery = ShopsQuery.Builder.create().withLimit(SHOPS_LIMIT).build();
        loadShops(shopsQuery);
    }

    @Override
    public void update() {
        super.update();
        getView().showLoading();
        loadShops(shopsFilterQuery);
    }

    public void onShopClicked(ShopViewModel shopViewModel) {
        getView().openShopDetail(shopViewModel);
    }

    public void onSearchClicked() {
        getView().openSearch();
    }

    public void refresh() {
        getView().showRefresh();
        loadShops(shopsFilterQuery);
    }

    public void loadNextPageShops() {
        getView().showItemProgress();
        getView().disableLoadMoreShops();
        // The page request carries only the limit and the cursor, not shopsFilterQuery.
        ShopsQuery.Builder shopsQuery = ShopsQuery.Builder.create()
                .withLimit(SHOPS_LIMIT);
        if (nextPage != null) {
            shopsQuery.withNextPage(nextPage);
        }
        loadNextPageShops(shopsQuery.build());
    }

    private void loadShops(ShopsQuery shopsQuery) {
        executeUseCase(getShopList, Injection.provideGetShopListRequest(shopsQuery),
                new UseCase.Callback<GetShopList.ResponseBody>() {
                    @Override
                    public void onResponse(GetShopList.ResponseBody responseBody) {
                        final ShopResult shopResult = responseBody.getShopResult();
                        final List<ShopViewModel> shopViewModels = shopMapper.reverseMap(shopResult.getShopList());

                        // The cursor is stored before the view is updated, so the load-more check
                        // below and later page requests see the new value.
                        if (shopResult.getNextPage() != null) {
                            nextPage = shopResult.getNextPage();
                        } else {
                            nextPage = null;
                            getView().disableLoadMoreShops();
                            getView().hideLastItem();
                        }

                        if (!shopViewModels.isEmpty()) {

                            // The region paths are resolved asynchronously, so loading and refresh
                            // indicators stay visible until postExecute hands over the finished
                            // list.
                            new GetCityShop(new AsyncResponse() {
                                @Override
                                public void postExecute(List<RegionPathApiModel> cityList) {
                                    final List<ShopViewModel> shopViewModelList = addRegionPathToShop(shopViewModels, cityList);
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().hideRefresh();
                                        getView().showShopList(shopViewModelList);
                                    }
                                }
                            }).execute(shopViewModels);

                            // Runs right after the task starts, before it finishes. For example,
                            // 20 shops with a cursor enable load-more, while 12 shops or a null
                            // cursor leave it as it is.
                            if (shopViewModels.size() >= SHOPS_MAX_LIMIT && nextPage != null) {
                                getView().showItemProgress();
                                getView().enableLoadMoreShops();
                            }
                        } else {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().hideRefresh();
                                getView().showErrorShopsEmpty();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        throwable.printStackTrace();
                        if ( getView() != null ) {
                            getView().hideLoading();
                            getView().hideRefresh();
                            // A timeout or unresolved host shows the generic error. Any other
                            // failure shows the empty-state error if nothing is listed yet, or
                            // otherwise shows an item error and lets the user retry load-more.
                            if (throwable instanceof SocketTimeoutException ||
                                    throwable instanceof UnknownHostException) {
                                getView().showErrorShopsUnknow();
                            } else {
                                if (getView().isEmptyShopList()) {
                                    getView().showErrorShopsEmpty();
                                } else {
                                    getView().showItemError();
                                    getView().enableLoadMoreShops();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Disabled load-more and item progress have already been set by the public loadNextPageShops.
     */
    private void loadNextPageShops(ShopsQuery shopsQuery) {
        executeUseCase(getShopList, Injection.provideGetShopListRequest(shopsQuery),
                new UseCase.Callback<GetShopList.ResponseBody>() {
                    @Override
                    public void onResponse(GetShopList.ResponseBody responseBody) {
                        final ShopResult shopResult = responseBody.getShopResult();
                        // Region path attachment here works the same way as on a first load, but
                        // the result is appended through updateShopList rather than replacing the
                        // list.
                        final List<ShopViewModel> shopViewModels = shopMapper.reverseMap(shopResult.getShopList());

                        if (shopResult.getNextPage() != null) {
                            nextPage = shopResult.getNextPage();
                        } else {
                            nextPage = null;
                            getView().disableLoadMoreShops();
                        }

                        if (!shopViewModels.isEmpty()) {
                            new GetCityShop(new AsyncResponse() {
                                @Override
                                public void postExecute(List<RegionPathApiModel> cityList) {
                                    final List<ShopViewModel> shopViewModelList = addRegionPathToShop(shopViewModels, cityList);
                                    getView().hideLoading();
                                    getView().hideRefresh();
                                    getView().updateShopList(shopViewModelList);
                                    // Load-more was disabled when the request started, and is
                                    // enabled again only once the page is shown and a cursor remains.
                                    if (nextPage != null) {
                                        getView().enableLoadMoreShops();
                                    }
                                }
                            }).execute(shopViewModels);
                        } else {
                            // An empty later page hides the trailing item row before showing the
                            // empty error.
                            if (getView() != null) {
                                getView().hideLastItem();
                                getView().showErrorShopsEmpty();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure only the item error is shown, and load-more stays disabled as
                        // it was set when the request began.
                        if ( getView() != null ) {
                            getView().showItemError();
                        }
                    }
                }
        );
    }

    // Resolves each shop's region path in the background, then hands the list back on the main thread
    private class GetCityShop extends AsyncTask<List<ShopViewModel>, Void, List<RegionPathApiModel>> {

        private AsyncResponse asyncResponse = null;

        public GetCityShop(AsyncResponse asyncResponse) {
            this.asyncResponse = asyncResponse;
        }

        @SafeVarargs
        @Override
        protected final List<RegionPathApiModel> doInBackground(List<ShopViewModel>... lists) {
            // Only the first list passed to execute is processed.
            final List<ShopViewModel> shopViewModelList = lists[0];
            final List<RegionPathApiModel> cityList = new ArrayList<>();
            // Produces exactly one entry per shop in the same order, which is the index alignment
            // addRegionPathToShop depends on.
            for (ShopViewModel shopViewModel : shopViewModelList) {
                final RegionPathApiModel city = getRegionPathShop(shopViewModel.getRegion(),
                        shopViewModel.getMunicipality());
                cityList.add(city);
            }
            return cityList;
        }

        @Override
        protected void onPostExecute(List<RegionPathApiModel> cityList) {
            super.onPostExecute(cityList);
            // onPostExecute runs on the main thread, so the callback can touch the view directly.
            if (asyncResponse != null) {
                asyncResponse.postExecute(cityList);
            }
        }

        private RegionPathApiModel getRegionPathShop(String region, String municipality) {
            RegionPathApiModel regionPath = null;
            // A shop missing either region or municipality gets a null entry rather than being
            // skipped, which keeps the indices aligned.
            if (region != null && municipality != null) {
                final Location location = new Location();
                location.setRegion(region);
                location.setMunicipality(municipality);
                regionPath = ShopUtils.getShopRegionPath(location);
            }
            return regionPath;
        }
    }

    private interface AsyncResponse {
        void postExecute(List<RegionPathApiModel> cityList);
    }

    /**
     * Sets the region path on each model in place by matching index, for example cityList[2] onto
     * shop 2, and returns the same list instance. A null entry clears that shop's region path.
     */
    private List<ShopViewModel> addRegionPathToShop(List<ShopViewModel> shopViewModelList, List<RegionPathApiModel> cityList) {
        for (int i = 0; i < cityList.size(); i++) {
            final RegionPathApiModel city = cityList.get(i);
            shopViewModelList.get(i).setRegionPath(city);
        }
        return shopViewModelList;
    }

    public interface View extends BasePresenterLoading.View {

        void showRefresh();

        void hideRefresh();

        void openShopDetail(ShopViewModel shopViewModel);

        void openSearch();

        void showShopList(List<ShopViewModel> shopViewModelList);

        void updateShopList(List<ShopViewModel> shopViewModelList);

        void showItemError();

        void showItemProgress();

        void hideLastItem();

        void enableLoadMoreShops();

        void disableLoadMoreShops();

        void showErrorShopsEmpty();

        void showErrorShopsUnknow();

        boolean isEmptyShopList();
    }
}
