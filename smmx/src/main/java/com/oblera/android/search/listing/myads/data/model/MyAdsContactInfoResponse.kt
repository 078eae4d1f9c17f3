/*
 * Wraps the status object returned for an ad's contact info, which toContactPhoneTransaction later
 * reads.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class MyAdsContactInfoResponse(
    @SerializedName("status")
    val status: ContactInfoStatusResponse
)
