/*
 * Gson model of a premium payment reply, with its payload under the data key.
 */
package com.oblera.android.payments.shopping.pay.data

import com.google.gson.annotations.SerializedName

data class PaymentPremiumResponse(
    @SerializedName("data") val data: PaymentPremiumDataResponse
)
