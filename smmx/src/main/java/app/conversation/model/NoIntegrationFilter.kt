/*
 * Predicate over conversation-and-partner pairs that keeps only conversations whose integration
 * context list is empty, ignoring the partner.
 */
package app.conversation.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel

object NoIntegrationFilter : Function1<ConversationAndPartnerModel, Boolean> {
    override fun invoke(conversationAndPartnerModel: ConversationAndPartnerModel): Boolean {
        val conversation = conversationAndPartnerModel.component1()
        return conversation.integrationContextList.isEmpty()
    }
}
