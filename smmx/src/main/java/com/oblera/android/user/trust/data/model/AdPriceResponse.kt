package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

/**
 * Recursive: old_price nests another price object, or null when none.
 */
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
