/*
 * Immutable record of one coin transaction; the purchase date and color stay unparsed strings.
 */
package com.oblera.android.payments.products.coins.domain

data class CoinsTransaction(
    val product: String,
    val daysToExpire: Int,
    val dateOfPurchase: String,
    val amount: Int,
    val color: String
)
