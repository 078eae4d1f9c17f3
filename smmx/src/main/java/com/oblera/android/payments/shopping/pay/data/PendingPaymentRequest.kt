/*
 * Request body that sends a single token under the token JSON key.
 */
package com.oblera.android.payments.shopping.pay.data

import com.google.gson.annotations.SerializedName

data class PendingPaymentRequest(
    @SerializedName("token") val token: String
)
