/*
 * Stores an ad's listing time as a label and numeric value.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model

import androidx.room.ColumnInfo

data class AdListTimeEntity(
    @ColumnInfo(name = "list_time_label") val listTimeLabel: String,
    @ColumnInfo(name = "list_time_value") val listTimeValue: Long
)
