/*
 * Builds the real-time state stored on a conversation from a status string.
 */
package app.messaging.rx

import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import java.util.Date

class RealTimeModelFactory {

    fun buildRealTimeModel(conversation: ConversationModel, realTimeStatus: String, conversationId: String?): RealTimeEmbeddedModel {
        val status = "typing".equals(realTimeStatus, ignoreCase = true)
        // Starts from the conversation's current state, or a fresh one, and stamps it with the
        // current time. A case-insensitive "typing" only sets typing true; any other value, e.g.
        // "online", sets typing false and becomes the status.
        return (conversation.realTime
                ?: RealTimeEmbeddedModel())
                .copy(typing = status, updateAt = Date())
                .let { if (status) it else it.copy(status = realTimeStatus) }
    }
}
