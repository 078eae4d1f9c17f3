/*
 * One "list_ads" element: the nested "ad" object is parsed only for its "images" array, through
 * AdImageEntity.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class AdsListEntity {

    @SerializedName("ad")
    private AdImageEntity adImageEntity;

    public AdImageEntity getAdImageEntity() {
        return adImageEntity;
    }

    public void setAdImageEntity(AdImageEntity adImageEntity) {
        this.adImageEntity = adImageEntity;
    }
}
