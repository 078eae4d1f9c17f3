/*
 * Gson model of the payment result's data object; when metadata is null, the mapper leaves the
 * domain metadata null.
 */
package com.oblera.android.payments.shopping.pay.data

import com.google.gson.annotations.SerializedName

data class PaymentPremiumDataResponse(
    @SerializedName("metadata")
    val metadata: PaymentPremiumMetadataResponse? = null,
    @SerializedName("status")
    val status: String
)
