/*
 * Request body that carries an ad's contact phone and email, serialized under the snake_case keys
 * contact_phone and contact_email.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class MyAdsContactInfoRequest(
    @SerializedName("contact_phone")
    val contactPhone: String,
    @SerializedName("contact_email")
    val contactEmail: String,
)
