/*
 * Gson model for payment info, mapping the products array to ProductResponse items.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class PaymentInfoResponse (
    @SerializedName("products") val productsList: List<ProductResponse>
)
