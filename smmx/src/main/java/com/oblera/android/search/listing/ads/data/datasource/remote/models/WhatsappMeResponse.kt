/*
 * Gson reads the reply's "chat_link" value into chatLink.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class WhatsappMeResponse(
    @SerializedName("chat_link")
    val chatLink: String
)
