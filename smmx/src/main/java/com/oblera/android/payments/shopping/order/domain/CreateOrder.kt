/*
 * Holds the order identifier that order creation emits back to callers.
 */
package com.oblera.android.payments.shopping.order.domain

data class CreateOrder(
    val orderId: String
)
