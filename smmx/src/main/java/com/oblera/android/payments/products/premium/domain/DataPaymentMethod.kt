/*
 * Describes a payment method: whether it is active, its method and provider names, and its
 * transaction details.
 */
package com.oblera.android.payments.products.premium.domain

data class DataPaymentMethod(
    val active: Boolean,
    val method: String,
    val provider: String,
    val transaction: TransPaymentMethod
)
