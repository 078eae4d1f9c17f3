/*
 * Gson model for a payment method's transaction bounds, copied unchanged into TransPaymentMethod.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class TransPaymentMethodResponse(
    @SerializedName("maximum") val maximum: Int,
    @SerializedName("minimum") val minimum: Int
)
