/*
 * Maps an ad's list_id and the view statistics under JSON key 7d.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdUserUrgencyResponse(
    @SerializedName("list_id")
    val listId: String?,

    @SerializedName("7d")
    val adViews:AdViewsResponse
)
