/*
 * Wraps the top-level JSON envelope, whose "data" key holds the upsell content.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class UpsellResponse(
    @SerializedName("data")
    val upsellDataResponse: UpsellDataResponse
)
