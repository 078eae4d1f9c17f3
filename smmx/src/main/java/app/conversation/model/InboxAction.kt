/*
 * Defines a closed set of inbox actions, using singleton objects when an action carries no data
 * and data classes when it needs a partner id, item key, count or navigation payload; being
 * sealed, a when over them can be exhaustive without else.
 */
package app.conversation.model

import com.fenlelia.messaging.core.conversation.data.model.ItemData

/**
 * Represents a user action in the conversation Inbox.
 */
sealed interface InboxAction {
    data class UserBlocked(val partnerId: String) : InboxAction
    object ReportUser : InboxAction
    object UnblockUser : InboxAction
    object DeleteSelected : InboxAction
    object MarkAsRead : InboxAction
    object MarkAsUnread : InboxAction
    object ArchiveSelected : InboxAction
    /**
     * Holds the whole key, as partner, item id and item type together identify one conversation.
     */
    data class ConfirmDeleteConversation(val itemKey: InboxItemKey) : InboxAction
    data class ConfirmDeleteSelectedConversations(val count: Int) : InboxAction
    object OpenSettings : InboxAction
    object ShowFilters : InboxAction
    object Logout : InboxAction
    object Refresh : InboxAction
    object SearchOpened : InboxAction
    object SearchClosed : InboxAction
    data class ConversationsDeleted(val count: Int) : InboxAction
    data class NavigateToConversation(val partnerId: String, val itemData: ItemData) : InboxAction
    data class NavigateToReport(val partnerId: String, val itemId: String, val itemType: String) : InboxAction
    object ScrollToTop : InboxAction
}
