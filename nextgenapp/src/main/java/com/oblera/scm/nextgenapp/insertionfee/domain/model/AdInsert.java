/*
 * Holds the state of an ad insertion: its type status, the chosen shop pack view model, a premium
 * package id, and a public insertion-fee flag. It is a plain mutable holder with getters and
 * setters and no validation.
 */
package com.oblera.scm.nextgenapp.insertionfee.domain.model;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;

public class AdInsert {
    /**
     * This public flag is kept separately from adInsertTypeStatus. Setting either one does not
     * update the other, even though AdInsertType has its own isInsertionFee().
     */
    public boolean isInsertionFee;

    private AdInsertType adInsertTypeStatus;
    private ShopPackViewModel shopPackViewModel;
    private String premiumPackageId;

    public AdInsertType getAdInsertTypeStatus() {
        return adInsertTypeStatus;
    }

    public void setAdInsertTypeStatus(AdInsertType adInsertTypeStatus) {
        this.adInsertTypeStatus = adInsertTypeStatus;
    }

    public ShopPackViewModel getShopPackViewModel() {
        return shopPackViewModel;
    }

    public void setShopPackViewModel(ShopPackViewModel shopPackViewModel) {
        this.shopPackViewModel = shopPackViewModel;
    }

    public String getPremiumPackageId() {
        return premiumPackageId;
    }

    public void setPremiumPackageId(String premiumPackageId) {
        this.premiumPackageId = premiumPackageId;
    }
}
