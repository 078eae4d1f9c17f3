/*
 * Gson model for the "interested" count, which is null when the field is absent.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class InterestedResponse(
    @SerializedName("interested")
    val interestedUsers: Int?
)
