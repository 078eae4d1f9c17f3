/*
 * Gson data model that maps the JSON key "7d" onto a last7Days property.
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class AdEventsStatisticsResponse(
    @SerializedName("7d") val last7Days: AdEventsLast7DaysStatisticsResponse
)
