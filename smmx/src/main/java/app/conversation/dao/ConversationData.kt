package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

/**
 * Data class for holding seed and updated conversation models.
 */
data class ConversationData(val seed: ConversationModel, val updated: ConversationModel)
