/*
 * Gson model of a listing price. An old price nests another price of the same shape, or is null
 * when absent.
 */
package com.oblera.android.messaging.model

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
