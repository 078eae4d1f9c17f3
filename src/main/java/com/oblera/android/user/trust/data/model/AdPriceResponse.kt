package com.oblera.android.user.trust.data.model

import cg.c

/**
 * Recursive: old_price nests another price object, or null when none.
 */
data class AdPriceResponse(
    @c("currency")
    val currency: String,
    @c("label")
    val label: String,
    @c("old_price")
    val oldPrice: AdPriceResponse?,
    @c("price_value")
    val priceValue: Int
)
