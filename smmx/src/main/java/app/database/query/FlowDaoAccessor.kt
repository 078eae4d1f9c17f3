/*
 * Builds a Flow from the conversation DAO through a caller-supplied extractor. When the holder's
 * database is null, it returns an empty flow that completes without emitting. No initialization
 * flag is consulted here.
 */
package app.database.query

import app.conversation.dao.ConversationDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import app.messaging.database.MessagingDatabaseHolder

class FlowDaoAccessor(private val owner: MessagingDatabaseHolder) {
    fun <T> extractFlowFromConversationDao(extractor: (ConversationDao) -> Flow<T>): Flow<T> {
        val conversationDao = owner.database?.conversationDao()
        return if (conversationDao != null) {
            extractor(conversationDao)
        } else {
            emptyFlow()
        }
    }
}
