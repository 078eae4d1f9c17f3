/*
 * Holds an order's product and payment method; rfc, tokenId, invoiceRequired and orderId are var,
 * and orderId starts null.
 */
package com.oblera.android.payments.shopping.order.domain

import com.oblera.android.payments.shopping.cart.domain.Product

data class PurchaseOrder(
    val product: Product,
    val paymentMethod: String,
    var rfc: String,
    var tokenId: String,
    var invoiceRequired: Boolean = false,
    var orderId: String? = null
)
