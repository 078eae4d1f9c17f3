/*
 * Describes an ad's lifetime: the original listing time as a nested object from "orig_list_time",
 * plus "remaining_days" and "renew_prompt" as strings.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class PublishedAdAdLifetimeEntity {

    @SerializedName("orig_list_time")
    private PublishedAdListTimeEntity origListTimeEntity;

    /**
     * A string even when the JSON holds a number, so 7 arrives as "7" and must be parsed before
     * comparing or counting down.
     */
    @SerializedName("remaining_days")
    private String remainingDays;

    @SerializedName("renew_prompt")
    private String renewPrompt;

    public PublishedAdListTimeEntity getOrigListTimeEntity() {
        return origListTimeEntity;
    }

    public String getRemainingDays() {
        return remainingDays;
    }

    public String getRenewPrompt() {
        return renewPrompt;
    }

    public void setOrigListTimeEntity(PublishedAdListTimeEntity origListTimeEntity) {
        this.origListTimeEntity = origListTimeEntity;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setRenewPrompt(String renewPrompt) {
        this.renewPrompt = renewPrompt;
    }
}
