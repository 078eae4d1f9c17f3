package com.oblera.android.messaging.model

import cg.c

/**
 * oldPrice nests the same type, so a price can carry its previous price.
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
