package com.oblera.android.payments.products.coins.data.remote

import cg.c

/**
 * The transactions key is capitalised, "Transactions", unlike the other keys.
 */
data class CoinsBalanceResponse(
    @c("balance") val balanceResponse: BalanceResponse,
    @c("Transactions") val coinsTransactionsResponse: List<CoinsTransactionResponse>,
)
