/*
 * Gson model for one abuse reason, pairing a code string with its label.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class AbuseReasonResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
