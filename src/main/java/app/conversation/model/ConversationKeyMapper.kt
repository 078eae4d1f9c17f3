/*
 * Builds an inbox item key from a conversation-and-partner pair by combining the partner's server
 * user id with the conversation's item id and item type.
 */
package app.conversation.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel

object ConversationKeyMapper : Function1<ConversationAndPartnerModel, InboxItemKey> {
    override fun invoke(conversationAndPartnerModel: ConversationAndPartnerModel): InboxItemKey {
        val conversation = conversationAndPartnerModel.component1()
        val partner = conversationAndPartnerModel.component2()
        return InboxItemKey(partner.userServerId, conversation.itemId, conversation.itemType)
    }
}
