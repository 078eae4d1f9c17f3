/*
 * Gson model for one product. @SerializedName maps snake_case keys to camelCase properties;
 * credits, tag and restrictedMethod are the only nullable properties.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("most_popular") val mostPopular: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Int,
    @SerializedName("credits") val credits: Int?,
    @SerializedName("active") val active: Boolean,
    @SerializedName("tag") val tag: TagResponse? = null,
    @SerializedName("restricted_method") val restrictedMethod: List<String>?
)
