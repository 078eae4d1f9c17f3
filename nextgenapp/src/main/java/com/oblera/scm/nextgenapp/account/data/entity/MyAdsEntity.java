/*
 * Maps the account's ad-list response: the "private_ads" array of PrivateAdEntity items and the
 * "counter_map" object.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyAdsEntity {

    /**
     * The explicit null matches Gson's default: a response without "private_ads" leaves this null
     * rather than an empty list.
     */
    @SerializedName("private_ads")
    @Expose
    private List<PrivateAdEntity> privateAdEntities = null;

    @SerializedName("counter_map")
    @Expose
    private CounterMapEntity counterMapEntity;

    public CounterMapEntity getCounterMapEntity() {
        return counterMapEntity;
    }

    public void setCounterMapEntity(CounterMapEntity counterMapEntity) {
        this.counterMapEntity = counterMapEntity;
    }

    public List<PrivateAdEntity> getPrivateAdEntities() {
        return privateAdEntities;
    }

    public void setPrivateAdEntities(List<PrivateAdEntity> privateAdEntities) {
        this.privateAdEntities = privateAdEntities;
    }
}
