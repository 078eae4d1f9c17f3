/*
 * Gson envelope holding the data array of payment method entries.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class PremiumPaymentMethodResponse(
    @SerializedName("data") val data: List<DataPaymentMethodResponse>
)
