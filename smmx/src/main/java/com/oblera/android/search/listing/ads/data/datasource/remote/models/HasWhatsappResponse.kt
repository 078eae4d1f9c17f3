/*
 * Gson model for a boolean result read from the capitalized JSON key Response.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class HasWhatsappResponse(
    @SerializedName("Response")
    val response: Boolean
)
