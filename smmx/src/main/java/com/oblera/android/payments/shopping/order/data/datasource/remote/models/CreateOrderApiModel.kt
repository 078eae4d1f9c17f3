/*
 * Maps between domain and wire models. Each CreateOrderProducts becomes a ProductRequest, and a
 * list becomes one CreateOrderRequest in the same order.
 */
package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import com.oblera.android.payments.shopping.order.domain.CreateOrder
import com.oblera.android.payments.shopping.order.domain.CreateOrderProducts

internal fun CreateOrderProducts.toAddProductsToOrder(): ProductRequest {
    return ProductRequest(
        targetId = targetId,
        productId = productId
    )
}

internal fun List<CreateOrderProducts>.toCreateOrderRequest(): CreateOrderRequest {
    return CreateOrderRequest(this.map { it.toAddProductsToOrder() })
}

/**
 * Keeps only data.orderId. The account, price and product details are dropped.
 */
internal fun CreateOrderResponse.toCreateOrder(): CreateOrder {
    return CreateOrder(orderId = this.data.orderId)
}
