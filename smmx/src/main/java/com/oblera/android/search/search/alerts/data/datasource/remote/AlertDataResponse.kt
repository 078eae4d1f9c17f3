/*
 * Gson model for a reply whose "data" object wraps one alert.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class AlertDataResponse(
    @SerializedName("data")
    val alertSingleResponse: AlertSingleResponse
)
