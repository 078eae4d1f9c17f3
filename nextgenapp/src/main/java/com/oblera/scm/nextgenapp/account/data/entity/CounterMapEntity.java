/*
 * Gson target for the counter object: each boxed Integer is filled from the JSON key in its
 * @SerializedName. A field stays null when its key is absent, so a reader must check it before
 * unboxing.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

/** The own-ads counters: all ads, active ads, ads pending review. */
public class CounterMapEntity {

    @SerializedName("all")
    private Integer all;

    @SerializedName("active")
    private Integer active;

    @SerializedName("pending")
    private Integer pending;

    public Integer getAll() {
        return all;
    }

    public void setAll(Integer all) {
        this.all = all;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getPending() {
        return pending;
    }

    public void setPending(Integer pending) {
        this.pending = pending;
    }
}
