/*
 * Gson envelope of the order reply. Every field sits under "data".
 */
package com.oblera.android.payments.shopping.order.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("data")
    val data: DataResponse
)
