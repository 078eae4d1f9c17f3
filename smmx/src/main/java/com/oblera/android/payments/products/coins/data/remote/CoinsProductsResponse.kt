/*
 * Gson model for one credits product as the server sends it. Each property is bound to its JSON
 * key by @SerializedName, so a Kotlin property can be renamed without changing the wire format.
 * Editing a key string changes which JSON field is read.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.google.gson.annotations.SerializedName

data class CoinsProductsResponse(
    @SerializedName("credits") val credits: Int,
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Int,
    @SerializedName("restricted_method") val restrictedMethod: List<String>,
    @SerializedName("metadata") val metadata: CoinsMetadataResponse,
    @SerializedName("most_popular") val mostPopular: Boolean,
    @SerializedName("active") val active: Boolean
)
