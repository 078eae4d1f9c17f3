/*
 * Synchronous lookup by conversation id: applied to a ConversationDao it returns the model, or
 * null when the DAO finds none.
 */
package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

class ConversationIdSingleQuery(private val conversationId: String) :
    (ConversationDao) -> ConversationModel? {
    override fun invoke(dao: ConversationDao): ConversationModel? =
        dao.findConversationByConversationId(conversationId)
}
