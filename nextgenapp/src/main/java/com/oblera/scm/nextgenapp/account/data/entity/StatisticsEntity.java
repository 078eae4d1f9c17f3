/*
 * Maps a JSON "total" object onto a PopularAdTotalEntity; @Expose keeps it for Gson instances that
 * serialize only exposed fields.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatisticsEntity {

    @Expose
    @SerializedName("total")
    private PopularAdTotalEntity total;

    public PopularAdTotalEntity getTotal() {
        return total;
    }

    public void setTotal(PopularAdTotalEntity total) {
        this.total = total;
    }
}
