/*
 * Wraps a list of PremiumProductItem values in one value object.
 */
package com.oblera.android.payments.products.premium.domain

data class PaymentInfo(
    val products: List<PremiumProductItem>
)
