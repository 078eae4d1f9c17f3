/*
 * Delegates to the interactor for a Flow of conversations paired with their partners, passing each
 * emitted list through unchanged.
 */
package app.conversation4

import messaging.conversation.ConversationInteractor
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import kotlinx.coroutines.flow.Flow

internal class InboxConversationsSource(private val inboxAgent: ConversationInteractor) {
    fun observeConversationsWithPartners(): Flow<List<ConversationAndPartnerModel>> =
        inboxAgent.getConversationsWithPartners()

}
