/*
 * Gson writes eventType under the JSON key event_type.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdEventRequest(
    @SerializedName("event_type")
    val eventType: String
)
