/*
 * Gson model for one balance entry of the token response; its detail list may be absent, giving
 * null.
 */
package com.oblera.android.payments.products.tokens.data.remote

import com.google.gson.annotations.SerializedName

data class BalanceResponse(
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("token-type")
    val tokenType: String,
    @SerializedName("detail")
    val detail: List<DetailTokenResponse>?,
)
