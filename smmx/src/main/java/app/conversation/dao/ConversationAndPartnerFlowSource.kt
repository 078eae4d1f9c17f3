/*
 * Exposes the conversation-and-partner list as a Kotlin Flow by passing the stateless
 * ConversationAndPartnerFlowGetter to the flow accessor, which controls how the conversation DAO
 * is reached.
 */
package app.conversation.dao

import app.database.query.FlowDaoAccessor
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import kotlinx.coroutines.flow.Flow

class ConversationAndPartnerFlowSource(private val flowDatabaseHandler: FlowDaoAccessor) {
    fun conversationAndPartnerFlow(): Flow<List<ConversationAndPartnerModel>> =
        flowDatabaseHandler.extractFlowFromConversationDao(ConversationAndPartnerFlowGetter)
}
