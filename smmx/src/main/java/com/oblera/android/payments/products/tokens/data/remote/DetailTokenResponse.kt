/*
 * Gson model for one token record inside a balance's detail list; toDetailToken copies every field
 * into the domain type unchanged.
 */
package com.oblera.android.payments.products.tokens.data.remote

import com.google.gson.annotations.SerializedName

data class DetailTokenResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("expires")
    val expires: Int,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("token_id")
    val tokenId: String,
    @SerializedName("type")
    val type: String
)
