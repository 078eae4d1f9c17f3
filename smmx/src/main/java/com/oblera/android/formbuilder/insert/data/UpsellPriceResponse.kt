/*
 * Holds a currency string and an integer amount, both read from JSON.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class UpsellPriceResponse(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("value")
    val value: Int
)
