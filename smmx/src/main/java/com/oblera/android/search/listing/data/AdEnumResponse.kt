/*
 * A code paired with the label shown for it, as read from JSON.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdEnumResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
