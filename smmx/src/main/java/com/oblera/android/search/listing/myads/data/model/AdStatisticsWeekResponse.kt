/*
 * Response of fetchMyAdStatistics, which wraps the per-day lists under the grouped_by_day key.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class AdStatisticsWeekResponse(
    @SerializedName("grouped_by_day") val groupedDay: AdStatisticsDayResponse
)
