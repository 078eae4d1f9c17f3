/*
 * Gson model of an error body that carries a list of message strings.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class AlertResponseError(
    @SerializedName("errors")
    val errors: List<String>
)
