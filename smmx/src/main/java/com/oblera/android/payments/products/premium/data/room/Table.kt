/*
 * Names the payments database tables. The migration SQL reads PURCHASE_ORDER from here, while
 * PremiumProductEntity repeats its table name as a literal, so the two must stay equal.
 */
package com.oblera.android.payments.products.premium.data.room

object Table {

    const val COINS_PACKAGES = "coins_packages"
    const val PREMIUM_PRODUCTS = "premium_products"
    const val CART = "cart"
    const val UPSELL_PREMIUM_PRODUCTS = "upsell_premium_products"
    const val PURCHASE_ORDER = "purchase_order"
    const val INVOICE_DATA = "invoice_data"
}
