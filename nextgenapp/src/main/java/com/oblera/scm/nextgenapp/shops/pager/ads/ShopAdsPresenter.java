/*
 * Forwards a shop's detail view model to the attached view in two separate steps, one for the ads
 * counter and one for the ad list, so a caller can draw either part without the other.
 */
package com.oblera.scm.nextgenapp.shops.pager.ads;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;

import mx.dorlenor.core_library.view.BasePresenter;

/**
 * The ads tab of a shop: its ad counter and its ad list, each from the shop's detail.
 */
public class ShopAdsPresenter extends BasePresenter<ShopAdsPresenter.View> {

    public void renderShopAds(ShopDetailViewModel shopDetailViewModel) {
        getView().showShopAdsCounter(shopDetailViewModel);
    }

    /**
     * Passes the same whole view model as renderShopAds, and the view picks the list out of it.
     */
    public void renderShopAdList(ShopDetailViewModel shopDetailViewModel) {
        getView().showShopAdList(shopDetailViewModel);
    }

    public interface View extends BasePresenter.View {
        void showShopAdsCounter(ShopDetailViewModel shopDetailViewModel);

        void showShopAdList(ShopDetailViewModel shopDetailViewModel);
    }
}
