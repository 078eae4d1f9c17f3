/*
 * Deletes the conversation with the stored id through ConversationDao and returns its Int result.
 */
package app.conversation.dao

class ConversationIdSecondQuery(private val conversationId: String) : (ConversationDao) -> Int {
    override fun invoke(dao: ConversationDao): Int =
        dao.deleteConversation(conversationId)
}
