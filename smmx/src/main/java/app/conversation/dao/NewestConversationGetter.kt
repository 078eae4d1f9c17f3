/*
 * Exposes the Single returned by observeLatestConversation as a function value.
 */
package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Single

/**
 * Being an object with no fields, it needs no setup and can be shared freely.
 */
object NewestConversationGetter : (ConversationDao) -> Single<ConversationModel> {
    /**
     * Returns the DAO's newest-conversation property.
     */
    override fun invoke(dao: ConversationDao): Single<ConversationModel> =
        dao.observeLatestConversation()
}
