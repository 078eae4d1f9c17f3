/*
 * Top-level wrapper whose "popular_ads" object holds the least and most popular lists in
 * PopularAdsEntity.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class PopularAdsObjectEntity {

    @SerializedName("popular_ads")
    private PopularAdsEntity popularAdsEntity;

    public PopularAdsEntity getPopularAdsEntity() {
        return popularAdsEntity;
    }

    public void setPopularAdsEntity(PopularAdsEntity popularAdsEntity) {
        this.popularAdsEntity = popularAdsEntity;
    }
}
