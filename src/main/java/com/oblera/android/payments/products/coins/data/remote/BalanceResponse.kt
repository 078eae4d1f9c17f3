package com.oblera.android.payments.products.coins.data.remote

import cg.c

/**
 * Balance amount as a plain integer under the "balance" key.
 */
data class BalanceResponse(
    @c("balance") val balance: Int
)
