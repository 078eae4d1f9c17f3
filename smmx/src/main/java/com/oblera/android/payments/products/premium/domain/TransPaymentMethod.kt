/*
 * Holds integer maximum and minimum bounds, with no check between them.
 */
package com.oblera.android.payments.products.premium.domain

data class TransPaymentMethod(
    val maximum: Int,
    val minimum: Int
)
