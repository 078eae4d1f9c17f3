/*
 * Request body that nests the card under a single top-level card key.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.data.remote

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("card")
    val cardRequest: CardRequest
)
