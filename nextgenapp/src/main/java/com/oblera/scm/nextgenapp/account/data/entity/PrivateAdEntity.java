/*
 * One item of "private_ads": the ad itself from "ad" as AdEntity, plus its "labelmap" and
 * "statistics" as nested objects. Each field carries @Expose, so it is still read and written when
 * Gson is set to skip unannotated fields.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrivateAdEntity {

    @SerializedName("ad")
    @Expose
    private AdEntity adEntity;

    @SerializedName("labelmap")
    @Expose
    private LabelmapEntity labelmapEntity;

    @SerializedName("statistics")
    @Expose
    private StatisticsEntity statisticsEntity;

    public AdEntity getAdEntity() {
        return adEntity;
    }

    public void setAdEntity(AdEntity adEntity) {
        this.adEntity = adEntity;
    }

    public LabelmapEntity getLabelmapEntity() {
        return labelmapEntity;
    }

    public void setLabelmapEntity(LabelmapEntity labelmapEntity) {
        this.labelmapEntity = labelmapEntity;
    }

    public StatisticsEntity getStatisticsEntity() {
        return statisticsEntity;
    }

    public void setStatisticsEntity(StatisticsEntity statisticsEntity) {
        this.statisticsEntity = statisticsEntity;
    }
}
