/*
 * One error detail entry from a token response; Gson reads snake_case keys like debug_message into
 * these non-null fields.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.data.remote

import com.google.gson.annotations.SerializedName

data class DetailResponse(
    @SerializedName("debug_message")
    val debugMessage: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("param")
    val param: String,
    @SerializedName("code")
    val code: String
)
