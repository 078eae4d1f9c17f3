/*
 * Buyer contact details that Gson writes as a JSON request body.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The properties use short names, and the buyer_ prefix appears only in the JSON keys.
 */
data class ViewPhoneLeadsRequest(
    @SerializedName("buyer_name")
    val name: String,
    @SerializedName("buyer_email")
    val email: String,
    @SerializedName("buyer_phone")
    val phone: String,
)
