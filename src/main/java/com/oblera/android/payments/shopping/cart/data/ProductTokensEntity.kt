package com.oblera.android.payments.shopping.cart.data

/**
 * Count is nullable because the JSON may leave it out.
 */
internal data class ProductTokensEntity(
    val count: Int?
)
