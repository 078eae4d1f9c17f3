/*
 * Holds each alert from the JSON "alerts" array as one AlertResponse.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class AlertsResponse(
    @SerializedName("alerts")
    val alertResponseList: List<AlertResponse>
)
