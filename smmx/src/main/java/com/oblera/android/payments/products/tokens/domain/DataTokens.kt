/*
 * Wraps the nullable list of balance entries inside a tokens balance.
 */
package com.oblera.android.payments.products.tokens.domain

data class DataTokens(
    val balance: List<BalanceToken>?
)
