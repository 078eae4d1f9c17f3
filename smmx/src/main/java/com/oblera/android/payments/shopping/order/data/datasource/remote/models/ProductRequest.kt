/*
 * One product entry sent when ordering: a string product id plus an integer target id.
 */
package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class ProductRequest(
    @SerializedName("target_id")
    val targetId: Int,
    @SerializedName("product_id")
    val productId: String
)
