/*
 * Stateless function object that, given a ConversationDao, returns its flow of conversations
 * paired with partners; it is handed to a FlowDaoAccessor to get that flow.
 */
package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import kotlinx.coroutines.flow.Flow

object ConversationAndPartnerFlowGetter :
    (ConversationDao) -> Flow<List<ConversationAndPartnerModel>> {
    override fun invoke(dao: ConversationDao): Flow<List<ConversationAndPartnerModel>> =
        dao.observeConversationsWithPartners()
}
