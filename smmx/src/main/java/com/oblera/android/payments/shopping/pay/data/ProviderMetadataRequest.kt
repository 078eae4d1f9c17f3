/*
 * Optional provider details for a payment request; both fields default to null and keep camelCase
 * JSON keys.
 */
package com.oblera.android.payments.shopping.pay.data

import com.google.gson.annotations.SerializedName

data class ProviderMetadataRequest(
    @SerializedName("tokenId") val tokenId: String? = null,
    @SerializedName("returnURL") val returnURL: String? = null
)
