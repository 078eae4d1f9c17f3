/*
 * Holds the conversations array of an inbox page's "_embedded" object.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class ConversationApiResultList(
    @SerializedName("conversations") val conversationApiResults: List<ConversationApiResult> = emptyList()
)
