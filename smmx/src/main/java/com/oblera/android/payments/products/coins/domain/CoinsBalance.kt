/*
 * Pairs an integer coin balance with a list of coin transactions.
 */
package com.oblera.android.payments.products.coins.domain

data class CoinsBalance(
    val balance: Int,
    val coinsTransactions: List<CoinsTransaction>
)
