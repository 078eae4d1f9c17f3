package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

/** The messages of a page of a conversation ("messages" of "_embedded"); empty when missing. */
class ConversationMessagesApiResultList(
    @SerializedName("messages") val messages: List<MessageApiResult> = emptyList()
)
