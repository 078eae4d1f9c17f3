/*
 * Card fields sent inside a token request; Gson writes them under snake_case JSON keys such as
 * exp_month and exp_year.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.data.remote

import com.google.gson.annotations.SerializedName

data class CardRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("exp_month")
    val expirationMonth: String,
    @SerializedName("exp_year")
    val expirationYear: String,
    @SerializedName("cvc")
    val cvc: String
)
