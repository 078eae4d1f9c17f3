package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import cg.c

/**
 * Holds only the ids the server needs to add a product to the order.
 */
internal data class ProductRequest(
    @c("target_id")
    val targetId: Int,
    @c("product_id")
    val productId: String
)
