/*
 * Gson model for a listing time, pairing a display label with a numeric value.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdListTimeResponse(
    @SerializedName("label")
    val label : String,
    @SerializedName("value")
    val value : Long
)
