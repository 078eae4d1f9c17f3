/*
 * Gson model for pickup lookup: a string-to-string dates map plus the seller address.
 */
package com.oblera.android.search.listing.mysales.data.model

import com.google.gson.annotations.SerializedName

data class PickupInformationResponse(
    @SerializedName("dates") val dates: Map<String, String>,
    @SerializedName("sellerAddress") val sellerAddress: SellerAddressResponse
)
