/*
 * Groups a popular ad's statistics: "rank" maps to PopularAdRankEntity with position and score,
 * and "total" maps to PopularAdTotalEntity with mails, phone views and views.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class PopularAdStatisticsEntity {

    /**
     * Either part stays null when its key is absent.
     */
    @SerializedName("rank")
    private PopularAdRankEntity rankEntity;

    @SerializedName("total")
    private PopularAdTotalEntity totalEntity;

    public PopularAdRankEntity getRankEntity() {
        return rankEntity;
    }

    public PopularAdTotalEntity getTotalEntity() {
        return totalEntity;
    }

    public void setRankEntity(PopularAdRankEntity rankEntity) {
        this.rankEntity = rankEntity;
    }

    public void setTotalEntity(PopularAdTotalEntity totalEntity) {
        this.totalEntity = totalEntity;
    }
}
