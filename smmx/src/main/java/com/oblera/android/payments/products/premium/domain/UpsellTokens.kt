/*
 * Wraps one token count for an upsell, which may be null.
 */
package com.oblera.android.payments.products.premium.domain

data class UpsellTokens(
    val count: Int?
)
