/*
 * Product kinds whose names match the type strings the mappers write.
 */
package com.oblera.android.payments.shopping.cart.domain

enum class ProductType {
    PREMIUM_PRODUCT, COINS_PACKAGE, TOKENS_PACKAGE
}
