/*
 * Gson model of payment metadata where every field may be null; toPaymentPremiumMetadata formats
 * oxxoReference and maps links only when they are present.
 */
package com.oblera.android.payments.shopping.pay.data

import com.google.gson.annotations.SerializedName

data class PaymentPremiumMetadataResponse(
    @SerializedName("oxxoReference")
    val oxxoReference: String? = null,
    @SerializedName("links")
    val links: List<LinkResponse>? = null,
    @SerializedName("tokenId")
    val tokenId: String? = null,
    @SerializedName("status")
    val status: String? = null
)
