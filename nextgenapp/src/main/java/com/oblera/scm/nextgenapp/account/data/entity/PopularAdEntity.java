/*
 * One entry of a popular-ads list: the published ad from "ad", its "labelmap" labels and its
 * "statistics" with rank and totals, each a nested object mapped to its own entity.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class PopularAdEntity {

    /**
     * Uses PublishedAdEntity, while PrivateAdEntity maps the same "ad" key to AdEntity.
     */
    @SerializedName("ad")
    private PublishedAdEntity adEntity;

    @SerializedName("labelmap")
    private PopularAdLabelmapEntity labelmapEntity;

    @SerializedName("statistics")
    private PopularAdStatisticsEntity statisticsEntity;

    public PublishedAdEntity getAdEntity() {
        return adEntity;
    }

    public PopularAdLabelmapEntity getLabelmapEntity() {
        return labelmapEntity;
    }

    public PopularAdStatisticsEntity getStatisticsEntity() {
        return statisticsEntity;
    }

    public void setAdEntity(PublishedAdEntity adEntity) {
        this.adEntity = adEntity;
    }

    public void setLabelmapEntity(PopularAdLabelmapEntity labelmapEntity) {
        this.labelmapEntity = labelmapEntity;
    }

    public void setStatisticsEntity(PopularAdStatisticsEntity statisticsEntity) {
        this.statisticsEntity = statisticsEntity;
    }
}
