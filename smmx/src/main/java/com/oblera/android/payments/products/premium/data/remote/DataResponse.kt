/*
 * Gson wrapper that reads the payment_info object into PaymentInfoResponse.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("payment_info") val paymentInfo: PaymentInfoResponse
)
