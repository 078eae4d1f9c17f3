/*
 * Immutable domain value for a payment method: type key, title, invoice-request flag.
 */
package com.oblera.android.payments.shopping.pay.methods.domain

data class PaymentMethod(
    val type: String,
    val title: String,
    val requestInvoice: Boolean,
)
