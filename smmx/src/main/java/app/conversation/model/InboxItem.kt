package app.conversation.model

import java.util.Date

/**
 * Value object for one Inbox row; equality covers every field, so toggling isSelected produces a
 * distinct item.
 */
data class InboxItem(
    val key: InboxItemKey,
    val itemImageUrl: String?,
    val avatarImageUrl: String?,
    val partnerName: String?,
    val isPartnerBlocked: Boolean, // Informs if the logged-in user has blocked the other party
    val itemName: String?,
    val messagePreview: String?,
    val attachmentCount: Int,
    val unreadMessagesCount: Int,
    val lastMessageDate: Date?,
    val isSelected: Boolean, // Informs if the user has checked this item
    val integrationIconResource: Int?,
    val integrationIconUrl: String?,
    val isTyping: Boolean,
    val isSelectedScreen: Boolean,
) {
    /**
     * Computed once at construction from unreadMessagesCount; zero or negative counts mean no
     * unread messages.
     */
    val hasUnreadMessages: Boolean = unreadMessagesCount > 0
}
