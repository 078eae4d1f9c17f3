package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import cg.c

/**
 * The c annotation gives the JSON key, so renaming the property does not change the wire format.
 */
internal data class CreateOrderRequest(
    @c("products")
    val products: List<ProductRequest>
)
