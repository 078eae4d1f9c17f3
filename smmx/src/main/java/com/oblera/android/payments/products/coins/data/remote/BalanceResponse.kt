/*
 * Holds the integer coin balance that Gson reads from a balance key.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.google.gson.annotations.SerializedName

data class BalanceResponse(
    @SerializedName("balance") val balance: Int
)
