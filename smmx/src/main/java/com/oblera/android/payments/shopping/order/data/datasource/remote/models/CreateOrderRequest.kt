/*
 * JSON body for creating an order: one "products" array of ProductRequest entries.
 */
package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(
    @SerializedName("products")
    val products: List<ProductRequest>
)
