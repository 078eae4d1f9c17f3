/*
 * Holds an account's coin balance as a bare integer, with no transaction history.
 */
package com.oblera.android.payments.products.coins.domain

data class Coins(
    val balance: Int
)
