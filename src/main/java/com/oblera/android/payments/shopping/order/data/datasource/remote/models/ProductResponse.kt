package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import cg.c

/**
 * Echoes each ordered product; fields map by their c keys, not by property names.
 */
internal data class ProductResponse(
    @c("description")
    val description: String,
    @c("price")
    val price: Int,
    @c("product_id")
    val productId: String,
    @c("target_id")
    val targetId: Int,
    @c("type")
    val type: String
)
