/*
 * Nullable token count inside ProductMetadata, copied unchanged by the mappers.
 */
package com.oblera.android.payments.shopping.cart.domain

data class ProductTokens(
    val count: Int?
)
