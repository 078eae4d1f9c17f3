/*
 * Single-field value holding a token count that may be null.
 */
package com.oblera.android.payments.products.premium.data.room

data class UpsellTokensEntity(
    val count: Int?
)
