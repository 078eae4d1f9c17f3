/*
 * Gson model of a failed payment reply, carrying an error string beside a data payload.
 */
package com.oblera.android.payments.shopping.pay.data

import com.google.gson.annotations.SerializedName

data class PaymentResponseError (
    @SerializedName("data") val data: DataResponseError,
    @SerializedName("error") val error: String
)
