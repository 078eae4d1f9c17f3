/*
 * Base holder for banner-ad settings, with empty injectAd and preloadBanner hooks that a subclass
 * fills in. Listing banners count only while the controller is attached. The attach state starts
 * false, so isBannerInListing stays false until attach() is called.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;

public abstract class AdvertisementController {
    protected boolean listing_banner = false;
    /**
     * Defaults to 30; the code here only stores and returns it.
     */
    protected int listing_banner_frequency = 30;
    private boolean bannerInGrid;
    private boolean bannerInAdView;

    public boolean isBannerInListing() {
        // Needs both the listing flag and attach(). detach() turns listing banners off without
        // losing the flag.
        return this.listing_banner && attached;
    }

    public void setListingBanner(boolean listing_banner) {
        this.listing_banner = listing_banner;
    }

    public boolean isBannerInGrid() {
        return bannerInGrid;
    }

    public void setBannerInGrid(boolean active) {
        this.bannerInGrid = active;
    }

    public boolean isBannerInAdView() {
        return bannerInAdView;
    }

    public void setBannerInAdView(boolean active) {
        this.bannerInAdView = active;
    }

    public int getListingBannerFrequency() {
        return listing_banner_frequency;
    }
    public void setListingBannerFrequency(int listing_banner_frequency) {
        this.listing_banner_frequency = listing_banner_frequency;
    }

    /**
     * Always false here, and separate from the bannerInAdView flag.
     */
    public boolean isDisplayBannerInAdView() {
        return false;
    }

    /**
     * Every injectAd overload and preloadBanner is a no-op in this class.
     */
    public void injectAd(Context context, TypedViewHolder holder, DbCategoryNode category, RegionPathApiModel region){
    }

    public void injectAd(Context context, TypedViewHolder holder, DbCategoryNode category){
    }

    public void injectAd(Context context, ViewGroup item, DbCategoryNode category, RegionPathApiModel region){
    }

    public void injectAd(Context context, ViewGroup item, Ad category){
    }

    public void preloadBanner(Context context, DbCategoryNode category, RegionPathApiModel region){
    }

    private boolean attached;

    public void detach() {
        attached = false;
    }

    public void attach() {
        attached = true;
    }

}
