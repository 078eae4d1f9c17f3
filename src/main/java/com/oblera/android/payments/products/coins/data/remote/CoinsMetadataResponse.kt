package com.oblera.android.payments.products.coins.data.remote

import cg.c

/**
 * Points and savings per product, both integers.
 */
data class CoinsMetadataResponse(
    @c("points") val points: Int,
    @c("savings") val savings: Int
)
