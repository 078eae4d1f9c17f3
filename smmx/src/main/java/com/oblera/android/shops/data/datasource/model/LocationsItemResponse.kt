/*
 * Models a location tree, where each node's locations list holds more nodes of this same type.
 */
package com.oblera.android.shops.data.datasource.model

import com.google.gson.annotations.SerializedName

data class LocationsItemResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("locations")
    val locations: List<LocationsItemResponse>,
    @SerializedName("key")
    val key: String
)
