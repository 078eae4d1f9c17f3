/*
 * Reads the JSON change object into otherAdViews and count into interested.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdViewsResponse(

    @SerializedName("change")
    val otherAdViews: OtherAdViewResponse,

    @SerializedName("count")
    val interested: InterestedResponse
)
