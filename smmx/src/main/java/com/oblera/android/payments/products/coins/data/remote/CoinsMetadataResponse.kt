/*
 * Carries a product's points and savings, both read as plain integers.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.google.gson.annotations.SerializedName

data class CoinsMetadataResponse(
    @SerializedName("points") val points: Int,
    @SerializedName("savings") val savings: Int
)
