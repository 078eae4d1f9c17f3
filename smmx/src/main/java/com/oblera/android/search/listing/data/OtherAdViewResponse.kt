/*
 * Gson model for view, phone-view and mail counts; each is null when missing from the JSON.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class OtherAdViewResponse(
    @SerializedName("views")
    val views: Int?,
    @SerializedName("phone_views")
    val phoneViews: Int?,
    @SerializedName("mails")
    val mails: Int?
)
