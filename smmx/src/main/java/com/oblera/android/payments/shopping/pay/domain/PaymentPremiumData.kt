/*
 * Payment status with optional metadata, which defaults to null when absent.
 */
package com.oblera.android.payments.shopping.pay.domain

data class PaymentPremiumData(
    val metadata: PaymentPremiumMetadata? = null,
    val status: String
)
