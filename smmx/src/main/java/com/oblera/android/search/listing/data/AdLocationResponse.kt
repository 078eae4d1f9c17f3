/*
 * Gson model for a location node; the nested `locations` list makes it a tree, and null ends a
 * branch.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdLocationResponse(
    @SerializedName("code")
    val code : Int,
    @SerializedName("key")
    val key : String,
    @SerializedName("label")
    val label : String,
    @SerializedName("locations")
    val locations : List<AdLocationResponse>?,
)
