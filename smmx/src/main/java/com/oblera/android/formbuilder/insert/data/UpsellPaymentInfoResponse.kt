/*
 * Holds the parsed upsell payment-info payload: a payment-required flag, display text, optional
 * credits and token objects, and the offered product packages.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this object without calling the constructor, so the null default for the token
 * applies only when Kotlin code constructs it.
 */
data class UpsellPaymentInfoResponse(
    @SerializedName("payment_required")
    val paymentRequired: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("credits")
    val upsellCreditsResponse: UpsellCreditsResponse?,
    @SerializedName("products")
    val upsellProductPackageResponseList: List<UpsellProductPackageResponse>,
    @SerializedName("token")
    val upsellTokenResponse: UpsellTokenResponse? = null
)
