/*
 * Splits popular-ads data into two lists, "least_popular" and "most_popular", each of
 * PopularAdEntity items.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PopularAdsEntity {

    /**
     * The two lists are parsed independently, and either one is null if its key is absent.
     */
    @SerializedName("least_popular")
    private ArrayList<PopularAdEntity> leastPopularAdEntities;

    @SerializedName("most_popular")
    private ArrayList<PopularAdEntity> mostPopularAdEntities;

    /**
     * Returns the stored list itself, so changes made by callers affect this object.
     */
    public ArrayList<PopularAdEntity> getLeastPopularAdEntities() {
        return leastPopularAdEntities;
    }

    public ArrayList<PopularAdEntity> getMostPopularAdEntities() {
        return mostPopularAdEntities;
    }

    public void setLeastPopularAdEntities(ArrayList<PopularAdEntity> leastPopularAdEntities) {
        this.leastPopularAdEntities = leastPopularAdEntities;
    }

    public void setMostPopularAdEntities(ArrayList<PopularAdEntity> mostPopularAdEntities) {
        this.mostPopularAdEntities = mostPopularAdEntities;
    }
}
