/*
 * Runs the MessageDao delete for the stored conversation id and returns its Int result.
 */
package app.conversation.dao

import app.conversation.MessageDao

class ConversationIdFirstQuery(private val conversationId: String) : (MessageDao) -> Int {
    override fun invoke(dao: MessageDao): Int =
        dao.deleteByConversationServerId(conversationId)
}
