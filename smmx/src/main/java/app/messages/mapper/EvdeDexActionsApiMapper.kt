package app.messages.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.dto.EvdeDexActionApiResult
import com.fenlelia.messaging.core.conversation.data.model.EvdeDexAction

class EvdeDexActionsApiMapper {
    fun toAlertActions(actions: List<EvdeDexActionApiResult>?): List<EvdeDexAction> =
        actions?.map {
            EvdeDexAction(
                it.id,
                it.type,
                it.url,
                it.text,
                it.presentationStyle
            )
        } ?: emptyList()
}
