/*
 * Binds a conversation id; applied to a ConversationDao it returns the DAO's one-shot Single
 * lookup of that conversation, leaving the query to whoever invokes it.
 */
package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Single

class ConversationIdSingleFlowQuery(private val conversationId: String) :
    (ConversationDao) -> Single<ConversationModel> {
    override fun invoke(dao: ConversationDao): Single<ConversationModel> =
        dao.singleConversationByConversationId(conversationId)
}
