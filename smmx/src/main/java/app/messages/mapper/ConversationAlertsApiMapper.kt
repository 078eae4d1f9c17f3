/*
 * Builds ConversationAlert models from API alert results by copying each alert's fields in order
 * and handing its actions to the supplied actions mapper.
 */
package app.messages.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationAlertApiResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert

class ConversationAlertsApiMapper {
    fun toAlerts(
        alerts: List<ConversationAlertApiResult>?,
        conversationAlertActionsApiMapper: ConversationAlertActionsApiMapper
    ): List<ConversationAlert> {
        // A null alerts list gives an empty list rather than null, and an empty input also maps to
        // an empty list.
        val nonSuspendedConversationAlerts = alerts?.map {
            ConversationAlert(
                it.id,
                it.type,
                it.title,
                it.text,
                it.iconUrl,
                conversationAlertActionsApiMapper.toAlertActions(it.actions)
            )
        } ?: emptyList()

        return nonSuspendedConversationAlerts
    }
}
