package app.messages.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationAlertActionApiResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction

class ConversationAlertActionsApiMapper {
    fun toAlertActions(actions: List<ConversationAlertActionApiResult>?): List<ConversationAlertAction> =
        actions?.map {
            ConversationAlertAction(
                it.id,
                it.type,
                it.url,
                it.text,
                it.presentationStyle
            )
        } ?: emptyList()
}
