/*
 * Gson wrapper for the balance list, which may be null.
 */
package com.oblera.android.payments.products.tokens.data.remote

import com.google.gson.annotations.SerializedName

data class DataTokensResponse(
    @SerializedName("balance")
    val balance: List<BalanceResponse>?
)
