/*
 * Wraps payment_info, the level between data and the product list.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.google.gson.annotations.SerializedName

data class CoinsDataResponse(
    @SerializedName("payment_info") val paymentInfo: CoinsPaymentInfoResponse
)
