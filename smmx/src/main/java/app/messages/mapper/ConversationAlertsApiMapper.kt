package app.messages.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.dto.EvdeDexApiResult
import com.fenlelia.messaging.core.conversation.data.model.EvdeDex

class ConversationAlertsApiMapper {
    fun toAlerts(
        alerts: List<EvdeDexApiResult>?,
        evdeDexActionsApiMapper: EvdeDexActionsApiMapper
    ): List<EvdeDex> {
        // A null alert list yields an empty list; each alert's actions are mapped through the
        // passed-in mapper, which also turns null actions into empty.
        val nonSuspendedConversationAlerts = alerts?.map {
            EvdeDex(
                it.id,
                it.type,
                it.title,
                it.text,
                it.iconUrl,
                evdeDexActionsApiMapper.toAlertActions(it.actions)
            )
        } ?: emptyList()

        return nonSuspendedConversationAlerts
    }
}
