/*
 * Pairs one product identifier with an integer target, an account id or an ad id.
 */
package com.oblera.android.payments.shopping.order.domain

data class CreateOrderProducts(
    val targetId: Int,
    val productId: String
)
