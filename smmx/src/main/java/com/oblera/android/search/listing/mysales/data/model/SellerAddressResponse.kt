/*
 * Holds a seller address record parsed by Gson and tied to an order, with its location split into
 * region, municipality and area, each given as an Int ID plus a name.
 */
package com.oblera.android.search.listing.mysales.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key here is orderId, unlike orderID in SaleResponse, while the property keeps the
 * orderID spelling.
 */
data class SellerAddressResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("orderId")
    val orderID: String,
    @SerializedName("interiorInfo")
    val interiorInfo: String,
    @SerializedName("exteriorInfo")
    val exteriorInfo: String,
    @SerializedName("regionId")
    val regionId: Int,
    @SerializedName("region")
    val region: String,
    @SerializedName("municipalityId")
    val municipalityId: Int,
    @SerializedName("municipality")
    val municipality: String,
    @SerializedName("areaId")
    val areaId: Int,
    @SerializedName("area")
    val area: String,
    @SerializedName("alias")
    val alias: String,
    @SerializedName("contact")
    val contact: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("zipCode")
    val zipCode: String
)
