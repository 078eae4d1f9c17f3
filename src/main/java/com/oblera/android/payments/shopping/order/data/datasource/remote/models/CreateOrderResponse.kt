package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import cg.c

/**
 * The order details arrive wrapped under the "data" key.
 */
internal data class CreateOrderResponse(
    @c("data")
    val data: DataResponse
)
