/*
 * Wraps the object under the JSON key "7d" as a StatsSevenDaysEntity; Gson leaves it null when
 * that key is missing.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class AdEventsEntity {

    @SerializedName("7d")
    private StatsSevenDaysEntity statsSevenDaysEntity;

    public StatsSevenDaysEntity getStatsSevenDaysEntity() {
        return statsSevenDaysEntity;
    }

    public void setStatsSevenDaysEntity(StatsSevenDaysEntity statsSevenDaysEntity) {
        this.statsSevenDaysEntity = statsSevenDaysEntity;
    }
}
