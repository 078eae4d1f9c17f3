package app.integration3

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

/**
 * Pairs a conversation model with its selection flag.
 */
internal class ConversationState(
    val conversationModel: ConversationModel,
    val isSelected: Boolean
)
