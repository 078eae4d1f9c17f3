/*
 * Gson model for one payment method entry: an active flag, method and provider strings, and a
 * nested transaction object.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class DataPaymentMethodResponse(
    @SerializedName("active") val active: Boolean,
    @SerializedName("method") val method: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("transaction") val transaction: TransPaymentMethodResponse
)
