/*
 * Gson model of an error body with code, header and message strings.
 */
package com.oblera.android.payments.shopping.pay.data

import com.google.gson.annotations.SerializedName

data class DataResponseError(
    @SerializedName("code")
    val code: String,
    @SerializedName("header")
    val header: String,
    @SerializedName("message")
    val message: String
)
