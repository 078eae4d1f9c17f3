/*
 * Body of the order reply as Gson reads it: account uuid, new order id, an Int price and the
 * ordered products.
 */
package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("account_uuid")
    val accountUuid: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("products")
    val products: List<ProductResponse>
)
