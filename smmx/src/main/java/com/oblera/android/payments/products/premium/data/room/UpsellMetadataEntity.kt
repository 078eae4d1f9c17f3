/*
 * Pairs an optional payment detail with optional upsell tokens, and either may be null.
 */
package com.oblera.android.payments.products.premium.data.room

data class UpsellMetadataEntity(val paymentDetail: String?, val tokens: UpsellTokensEntity?)
