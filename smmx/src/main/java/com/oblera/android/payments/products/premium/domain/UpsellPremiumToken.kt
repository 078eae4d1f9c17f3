/*
 * Holds a token's type string and its integer balance.
 */
package com.oblera.android.payments.products.premium.domain

data class UpsellPremiumToken(
    val type: String,
    val balance: Int
)
