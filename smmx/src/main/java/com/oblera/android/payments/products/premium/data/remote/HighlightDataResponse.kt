/*
 * Gson model for highlight data: a list of id strings plus a status string.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class HighlightDataResponse(
    @SerializedName("list_ids") val listIds: List<String>,
    @SerializedName("status") val status: String
)
