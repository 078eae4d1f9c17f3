/*
 * Gson root of the balance detail response, wrapping a required data object.
 */
package com.oblera.android.payments.products.tokens.data.remote

import com.google.gson.annotations.SerializedName

data class TokensBalanceResponse(
    @SerializedName("data")
    val data: DataTokensResponse
)
