/*
 * Loads the inbox list, treating an empty Optional as no conversations, keeps those with unread
 * messages and marks each one by server id in order, skipping any without a server id. Example: if
 * the second of three fails, the first stays marked and the third is never tried.
 */
package app.inbox.usecase

import app.conversation4.InboxConversationList
import app.conversation4.MarkConversationAsRead
import kotlinx.coroutines.rx2.await

/** Marks every stored conversation that has unread messages as read, one after the other. */
internal class MarkUnreadConversationsAsRead(
    private val conversationList: InboxConversationList,
    private val markConversationAsRead: MarkConversationAsRead,
) {
    /** The first conversation that can't be marked ends the run with its failure. */
    suspend fun markAllAsRead(): Result<Unit> = runCatching {
        conversationList.loadInboxConversations().await().orElse(emptyList())
            .filter { it.unreadMessages > 0 }
            .forEach { conversation -> conversation.conversationServerId?.let { markConversationAsRead.markAsRead(it).getOrThrow() } }
    }
}
