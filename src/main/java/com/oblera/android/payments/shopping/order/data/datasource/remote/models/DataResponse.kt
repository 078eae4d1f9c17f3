package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import cg.c

/**
 * JSON keys come from the c annotations, not from the property names.
 */
internal data class DataResponse(
    @c("account_uuid")
    val accountUuid: String,
    @c("order_id")
    val orderId: String,
    @c("price")
    val price: Int,
    @c("products")
    val products: List<ProductResponse>
)
