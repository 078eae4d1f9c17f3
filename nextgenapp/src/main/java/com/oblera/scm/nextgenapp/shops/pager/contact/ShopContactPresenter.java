/*
 * Hands a ready list of contact view models straight to the attached view without filtering or
 * ordering it, so the view shows the entries in the order given.
 */
package com.oblera.scm.nextgenapp.shops.pager.contact;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopContactViewModel;

import java.util.List;

import mx.dorlenor.core_library.view.BasePresenter;

/**
 * The contact tab of a shop: its phones, website, Facebook page and address.
 */
public class ShopContactPresenter extends BasePresenter<ShopContactPresenter.View> {

    public void renderShopContact(List<ShopContactViewModel> shopContactViewModels) {
        getView().showShopContactList(shopContactViewModels);
    }

    public interface View extends BasePresenter.View {
        void showShopContactList(List<ShopContactViewModel> shopContactViewModels);
    }
}
