package com.oblera.android.payments.products.coins.data.remote

import cg.c

/**
 * Product list; its order is the order of the cached and returned packages.
 */
data class CoinsPaymentInfoResponse(
    @c("products") val products: List<CoinsProductsResponse>
)
