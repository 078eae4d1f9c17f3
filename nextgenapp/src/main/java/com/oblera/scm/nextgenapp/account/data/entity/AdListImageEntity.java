/*
 * Top-level holder for a "list_ads" array; each element is an AdsListEntity whose "ad" object
 * carries that ad's images.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdListImageEntity {

    @SerializedName("list_ads")
    private ArrayList<AdsListEntity> adsListEntities;

    public ArrayList<AdsListEntity> getAdsListEntities() {
        return adsListEntities;
    }

    public void setAdsListEntities(ArrayList<AdsListEntity> adsListEntities) {
        this.adsListEntities = adsListEntities;
    }
}
