/*
 * Wraps a premium product's payment info as its only field.
 */
package com.oblera.android.payments.products.premium.domain

data class DataPremiumProduct(
    val paymentInfo: PaymentInfo
)
