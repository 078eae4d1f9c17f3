/*
 * Holds one balance entry: an Int amount, a description, a type and optional details.
 */
package com.oblera.android.payments.products.tokens.domain

data class BalanceToken(
    val balance: Int,
    val description: String,
    val tokenType: String,
    val detail: List<DetailToken>?
)
