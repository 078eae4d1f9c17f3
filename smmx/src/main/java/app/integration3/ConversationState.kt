package app.integration3

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

/**
 * What an integration button needs of its conversation: the conversation (with the integrations
 * already in use in it) and whether its partner is unblocked.
 */
internal class ConversationState(
    val conversationModel: ConversationModel,
    val isUnblock: Boolean
)
