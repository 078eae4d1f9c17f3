/*
 * Envelope holding the fetched alert list under the "data" key.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class AlertsDataResponse(
    @SerializedName("data")
    val alertsResponse: AlertsResponse
)
