/*
 * Pairs a nested balance object with the transaction list that is read from the capitalised
 * Transactions key.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.google.gson.annotations.SerializedName

data class CoinsBalanceResponse(
    @SerializedName("balance") val balanceResponse: BalanceResponse,
    @SerializedName("Transactions") val coinsTransactionsResponse: List<CoinsTransactionResponse>,
)
