/*
 * Token count nested inside product metadata; the count may be null.
 */
package com.oblera.android.payments.shopping.cart.data

data class ProductTokensEntity(
    val count: Int?
)
