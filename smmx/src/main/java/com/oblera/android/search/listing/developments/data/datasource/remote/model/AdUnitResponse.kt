package com.oblera.android.search.listing.developments.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Data class that represents each one of the units available in builder development details page.
 */
data class AdUnitResponse(
    @SerializedName("unit_type") val unitType: String?,
    @SerializedName("unit_id") val unitId: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("status") val status: String,
    @SerializedName("rooms") val rooms: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("parking_lots") val parkingLots: Int?,
    @SerializedName("model") val model: String?,
    @SerializedName("lot_size") val lotSize: Float?,
    @SerializedName("id") val id: Int?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("built_size") val buildSize: Float?,
    @SerializedName("body") val body: String?,
    @SerializedName("bathrooms") val bathrooms: Int
)
