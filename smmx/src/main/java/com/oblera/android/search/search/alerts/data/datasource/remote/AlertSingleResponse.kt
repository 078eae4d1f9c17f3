/*
 * Gson model of the "alert" object nested inside a single-alert reply's data.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class AlertSingleResponse(
    @SerializedName("alert")
    val alertResponse: AlertResponse
)
