package app.conversation.model

import messaging.conversation.AutoReplyBar

/**
 * Data class containing the state of the conversation Inbox.
 */
data class InboxState(
    val items: List<InboxItem> = listOf(),
    val selectedItemsCount: Int = 0,
    val isSelectionMode: Boolean = false,
    val hasAnyUnreadConversation: Boolean = false,
    val areSelectedConversationsUnread: Boolean = false,
    val loginRequired: Boolean = false,
    val loading: Boolean = true,
    val hasSelectedScreen: Boolean = false,
    val autoReplyBar: AutoReplyBar? = null,
)
