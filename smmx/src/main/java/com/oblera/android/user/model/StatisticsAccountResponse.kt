/*
 * Wraps ad event statistics, which Gson reads from the JSON key "ad_events".
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class StatisticsAccountResponse(
    @SerializedName("ad_events")
    val adEventsStatisticsResponse: AdEventsStatisticsResponse
)
