/*
 * One product as returned in the order reply: description, Int price and type string, plus the
 * same product_id and target_id keys as ProductRequest.
 */
package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("description")
    val description: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("target_id")
    val targetId: Int,
    @SerializedName("type")
    val type: String
)
