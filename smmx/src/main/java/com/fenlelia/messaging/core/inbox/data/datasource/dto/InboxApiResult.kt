package com.fenlelia.messaging.core.inbox.data.datasource.dto

import com.google.gson.annotations.SerializedName

/**
 * A page of the inbox: its conversations (under "_embedded", may be missing) and the parameters of
 * the pages before and after it (no next page when nextParams is null).
 */
data class InboxApiResult(
    @SerializedName("_embedded") val conversationApiResultList: ConversationApiResultList? = null,
    @SerializedName("previousParams") val previousParams: String? = null,
    @SerializedName("nextParams") val nextParams: String? = null
)
