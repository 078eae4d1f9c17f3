/*
 * Gson model for a reply message; the message field is written under the JSON key body, unlike the
 * others.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class AdReplyMessage(
    @SerializedName("body")
    val message: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String
)
