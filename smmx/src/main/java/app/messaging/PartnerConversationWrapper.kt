package app.messaging

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

/** A conversation together with its partner. */
data class PartnerConversationWrapper(val partner: PartnerModel, val conversation: ConversationModel)
