/*
 * Metadata stored as one JSON column in a cart row; both of its fields may be null.
 */
package com.oblera.android.payments.shopping.cart.data

data class ProductMetadataEntity(
    val paymentDetail: String?,
    val tokens: ProductTokensEntity?
)
