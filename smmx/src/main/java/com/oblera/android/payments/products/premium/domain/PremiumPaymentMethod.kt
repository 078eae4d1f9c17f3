/*
 * Wraps the list of DataPaymentMethod values as one value object.
 */
package com.oblera.android.payments.products.premium.domain

data class PremiumPaymentMethod(
    val data: List<DataPaymentMethod>
)
