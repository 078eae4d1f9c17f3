/*
 * Forwards each search-screen event directly to a matching View method and keeps no state of its
 * own. The render methods display a filter container, a query string, a region or a category.
 * applyFilter, clearFilter and the two click handlers pass the user's action on to the view, which
 * sends or resets the filters or opens a picker.
 */
package com.oblera.scm.nextgenapp.shops.presenter;

import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;

import mx.dorlenor.core_library.view.BasePresenter;

public class ShopsSearchPresenter extends BasePresenter<ShopsSearchPresenter.View> {

    public void renderFilter(SearchParametersContainer searchParametersContainer) {
        getView().showFilters(searchParametersContainer);
    }

    public void renderSearchQuery(String key) {
        getView().showQuery(key);
    }

    public void renderRegion(RegionPathApiModel regionPath) {
        getView().showRegion(regionPath);
    }

    public void renderCategory(DbCategoryNode shopCategory) {
        getView().showCategory(shopCategory);
    }

    /**
     * The view itself collects and sends the chosen filters; the presenter supplies no values.
     */
    public void applyFilter() {
        getView().sendFilters();
    }

    public void clearFilter() {
        getView().resetFilters();
    }

    public void onFilterRegionClicked() {
        getView().openFilterRegion();
    }

    public void onFilterCategoryClicked() {
        getView().openFilterCategory();
    }

    public interface View extends BasePresenter.View {

        void showFilters(SearchParametersContainer searchParametersContainer);

        void showQuery(String key);

        void showRegion(RegionPathApiModel regionPath);

        void showCategory(DbCategoryNode shopCategory);

        void sendFilters();

        void resetFilters();

        void openFilterRegion();

        void openFilterCategory();
    }
}
