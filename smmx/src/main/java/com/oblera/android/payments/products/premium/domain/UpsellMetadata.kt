/*
 * Optional extras attached to an UpsellPackage; both fields may be null.
 */
package com.oblera.android.payments.products.premium.domain

data class UpsellMetadata(
    val paymentDetail: String?,
    val tokens: UpsellTokens?
)
