/*
 * Request body for a premium payment, sent under snake_case JSON keys; provider metadata and rfc
 * are optional and default to null.
 */
package com.oblera.android.payments.shopping.pay.data

import com.google.gson.annotations.SerializedName

data class PaymentPremiumRequest (
    @SerializedName("payment_method") val paymentMethod: String,
    @SerializedName("provider_id") val providerId: String,
    @SerializedName("provider_metadata") val providerMetadata: ProviderMetadataRequest? = null,
    @SerializedName("rfc") val rfc: String? = null
)
