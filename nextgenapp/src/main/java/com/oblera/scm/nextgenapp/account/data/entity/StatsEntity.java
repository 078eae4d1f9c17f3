/*
 * Gson target for the body returned by getStats; its single field receives the "ad_events" object
 * as an AdEventsEntity.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class StatsEntity {

    @SerializedName("ad_events")
    private AdEventsEntity adEventsEntity;

    public AdEventsEntity getAdEventsEntity() {
        return adEventsEntity;
    }

    public void setAdEventsEntity(AdEventsEntity adEventsEntity) {
        this.adEventsEntity = adEventsEntity;
    }
}
