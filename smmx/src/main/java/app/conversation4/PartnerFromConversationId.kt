package app.conversation4

import app.common.Optional
import app.messaging.agent.PartnerAgent
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import io.reactivex.Maybe

/**
 * The partner of a conversation, looked up by the conversation's local id.
 */
open class PartnerFromConversationId(private val partnerAgent: PartnerAgent) {
    open fun partnerOf(conversationLocalId: Long): Maybe<Optional<PartnerModel>> =
        partnerAgent.getPartnerByLocalId(conversationLocalId).firstElement()
}
