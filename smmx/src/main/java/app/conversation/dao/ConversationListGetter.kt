/*
 * Exposes the DAO's stream of the full conversation list as a function value.
 */
package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Flowable

/**
 * Being an object with no fields, one stateless instance serves every caller.
 */
object ConversationListGetter : (ConversationDao) -> Flowable<List<ConversationModel>> {
    /**
     * Returns the DAO's list stream property.
     */
    override fun invoke(dao: ConversationDao): Flowable<List<ConversationModel>> =
        dao.observeAllConversations()
}
