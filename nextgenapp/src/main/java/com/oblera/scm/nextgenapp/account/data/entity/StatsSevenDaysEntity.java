/*
 * Pairs two nested JSON objects, "count" and "change", which Gson maps onto CountEntity and
 * ChangeEntity. The accessors only read and replace these references, so either stays null when
 * its key is absent.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class StatsSevenDaysEntity {

    @SerializedName("count")
    private CountEntity countEntity;

    @SerializedName("change")
    private ChangeEntity changeEntity;

    public CountEntity getCountEntity() {
        return countEntity;
    }

    public ChangeEntity getChangeEntity() {
        return changeEntity;
    }

    public void setCountEntity(CountEntity countEntity) {
        this.countEntity = countEntity;
    }

    public void setChangeEntity(ChangeEntity changeEntity) {
        this.changeEntity = changeEntity;
    }
}
