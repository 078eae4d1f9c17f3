/*
 * Holds a listing time as a display label plus a numeric Long value.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class AdOriginListTimeResponse(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: Long
)
