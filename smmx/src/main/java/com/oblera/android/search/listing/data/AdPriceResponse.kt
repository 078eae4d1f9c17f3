/*
 * Gson model for a price. `old_price` nests another price of the same type, and null there means
 * no earlier price.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdPriceResponse(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("old_price")
    val oldPrice: AdPriceResponse?,
    @SerializedName("price_value")
    val priceValue: Int
)
