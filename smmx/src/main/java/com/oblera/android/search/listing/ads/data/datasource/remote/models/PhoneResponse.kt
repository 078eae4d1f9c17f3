/*
 * Gson model for one phone entry, made of a label and a value.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class PhoneResponse(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String
)
