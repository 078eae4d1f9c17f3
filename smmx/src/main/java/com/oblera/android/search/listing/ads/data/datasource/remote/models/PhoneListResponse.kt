/*
 * Gson model for the list of phone entries read from the JSON key phones.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class PhoneListResponse(
    @SerializedName("phones")
    val phoneList: List<PhoneResponse>
)
