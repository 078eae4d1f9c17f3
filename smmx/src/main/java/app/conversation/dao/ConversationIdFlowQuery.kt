/*
 * Binds a conversation id; applied to a ConversationDao it returns the DAO's Flowable observing
 * that conversation, so callers need no DAO reference.
 */
package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Flowable

class ConversationIdFlowQuery(private val conversationId: String) :
    (ConversationDao) -> Flowable<ConversationModel> {
    override fun invoke(dao: ConversationDao): Flowable<ConversationModel> =
        dao.observeConversationByConversationId(conversationId)
}
