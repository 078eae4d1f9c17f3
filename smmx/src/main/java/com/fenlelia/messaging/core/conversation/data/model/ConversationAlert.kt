package com.fenlelia.messaging.core.conversation.data.model

/** An in-chat alert card of a conversation, with its actions (stored as JSON in the conversation row). */
data class ConversationAlert(
    val id: String = "",
    val type: String = "",
    val title: String = "",
    val text: String = "",
    val iconUrl: String? = null,
    val actions: List<ConversationAlertAction> = emptyList(),
)
