/*
 * Optional payment detail and token data; either may be null.
 */
package com.oblera.android.payments.shopping.cart.domain

data class ProductMetadata(
    val paymentDetail: String?,
    val tokens: ProductTokens?
)
