/*
 * Price with "currency", "label" and an Int "price_value"; "old_price" nests another price, so
 * earlier prices form a chain that ends at null.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdPriceRequest(
    @SerializedName("currency")
    val currency: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("old_price")
    val oldPrice: AdPriceRequest?,

    @SerializedName("price_value")
    val priceValue: Int
)
