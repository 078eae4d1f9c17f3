/*
 * Wraps the "grouped_by_day" object, whose per-day series are parsed into GroupedByDayEntity; an
 * absent key gives null.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class GraphDataEntity {

    @SerializedName("grouped_by_day")
    private GroupedByDayEntity groupedByDayEntity;

    public GroupedByDayEntity getGroupedByDayEntity() {
        return groupedByDayEntity;
    }

    public void setGroupedByDayEntity(GroupedByDayEntity groupedByDayEntity) {
        this.groupedByDayEntity = groupedByDayEntity;
    }
}
