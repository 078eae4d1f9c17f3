package com.fenlelia.messaging.core.conversation.data.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.integration.data.model.IntegrationInfo

/** A conversation offered as a forward target: with its partner and, for an integration's conversation, that integration's icon. */
data class ConversationPartnerAndIntegrationInfoModel(
    val conversationModel: ConversationModel,
    val partnerModel: PartnerModel,
    val integrationInfo: IntegrationInfo?,
)
