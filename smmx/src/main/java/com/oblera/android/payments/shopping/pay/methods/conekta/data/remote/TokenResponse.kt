/*
 * Raw token response as Gson parses it; most fields are nullable and get defaults in toToken,
 * while objectState is passed through unchanged.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.data.remote

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("livemode")
    val liveMode: Boolean?,
    @SerializedName("used")
    val used: Boolean?,
    @SerializedName("object")
    val objectState: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("log_id")
    val logId: String?,
    @SerializedName("details")
    val detailsResponse: List<DetailResponse>?
)
