/*
 * Gson request body pairing an AdReplyMessage, under the key message, with the boolean cc_sender
 * flag.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class AdReplyRequest(
    @SerializedName("cc_sender")
    val ccSender: Boolean,
    @SerializedName("message")
    val message: AdReplyMessage
)
