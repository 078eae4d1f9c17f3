/*
 * Applied to a ConversationDao, it deletes all conversations and returns the DAO's Int.
 */
package app.conversation.dao

object ConversationIdGetter : (ConversationDao) -> Int {
    override fun invoke(dao: ConversationDao): Int =
        dao.deleteAllConversations()
}
