/*
 * Gson model holding a single integer balance read from JSON.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.google.gson.annotations.SerializedName

data class CoinsResponse(
    @SerializedName("balance") val balance: Int
)
