/*
 * Holds the product list that the package mappers turn into packages and entities.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.google.gson.annotations.SerializedName

data class CoinsPaymentInfoResponse(
    @SerializedName("products") val products: List<CoinsProductsResponse>
)
