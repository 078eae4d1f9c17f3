package app.integration3

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

/**
 * What an integration button needs of its conversation: the partner (with the integrations already
 * in use with them) and whether the conversation is unblocked.
 */
internal class ConversationState(
    val partnerModel: PartnerModel,
    val isUnblock: Boolean
)
