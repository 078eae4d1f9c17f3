/*
 * Gson parses a recursive location tree in which each node may hold child locations of this same
 * shape.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class AdLocationResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("locations")
    val locations: List<AdLocationResponse>?
)
