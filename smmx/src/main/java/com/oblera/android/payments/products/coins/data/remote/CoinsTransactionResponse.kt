/*
 * Gson model for one purchase entry. Its JSON keys are capitalized, and the expiry days and
 * purchase date arrive as strings, not numbers.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.google.gson.annotations.SerializedName

data class CoinsTransactionResponse(
    @SerializedName("Product") val product: String,
    @SerializedName("Days_to_expire") val daysToExpire: String,
    @SerializedName("Date_of_purchase") val dateOfPurchase: String,
    @SerializedName("Amount") val amount: Int,
    @SerializedName("Color") val color: String
)
