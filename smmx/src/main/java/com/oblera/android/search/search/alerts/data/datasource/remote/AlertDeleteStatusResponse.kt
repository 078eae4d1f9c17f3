/*
 * Gson model for the "status" string inside a delete reply's data object.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class AlertDeleteStatusResponse(
    @SerializedName("status")
    val status: String
)
