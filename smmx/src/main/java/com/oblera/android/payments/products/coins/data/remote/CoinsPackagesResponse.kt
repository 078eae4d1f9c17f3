/*
 * Top-level package response, whose products lie under data and then payment_info.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.google.gson.annotations.SerializedName

data class CoinsPackagesResponse(
    @SerializedName("data") val data: CoinsDataResponse
)
