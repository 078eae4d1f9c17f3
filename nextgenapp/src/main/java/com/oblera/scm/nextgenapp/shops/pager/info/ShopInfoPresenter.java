/*
 * Passes a shop's information text unchanged to the attached view, which decides how to display
 * it.
 */
package com.oblera.scm.nextgenapp.shops.pager.info;

import mx.dorlenor.core_library.view.BasePresenter;

/**
 * The information tab of a shop: the shop's own description.
 */
public class ShopInfoPresenter extends BasePresenter<ShopInfoPresenter.View> {

    public void renderShopInfo(String info) {
        getView().showShopInformation(info);
    }

    public interface View extends BasePresenter.View {
        void showShopInformation(String info);
    }
}
