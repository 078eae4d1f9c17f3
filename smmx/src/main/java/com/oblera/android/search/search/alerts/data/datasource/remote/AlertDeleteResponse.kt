/*
 * Gson model for the delete reply, whose "data" object holds the status object.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class AlertDeleteResponse(
    @SerializedName("data")
    val alertDeleteStatusResponse: AlertDeleteStatusResponse
)
