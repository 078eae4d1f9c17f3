/*
 * Top-level Gson wrapper whose only field is the JSON data object.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class PremiumProductsApiResponse(
    @SerializedName("data")
    val data: DataResponse
)
