/*
 * Pairs a partner with a conversation so that both can travel as one value.
 */
package app.messaging

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

data class PartnerConversationModelWrapper(
    val partner : PartnerModel,
    val conversation : ConversationModel,
)
