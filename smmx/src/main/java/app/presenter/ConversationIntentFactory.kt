/*
 * Contract for putting conversation extras onto an Intent, either for an existing conversation or
 * for creating one, and returning the Intent.
 */
package app.presenter

import android.content.Intent
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData

interface ConversationIntentFactory {
    /**
     * Only the intent and conversation id are required, and the other arguments default to null.
     */
    fun addConversationExtras(
        intent: Intent,
        conversationId: String,
        partnerId: String? = null,
        itemData: ItemData? = null,
        extraTrackingData: ExtraTrackingData? = null
    ): Intent

    /**
     * Nothing here has a default, so callers must pass itemData and extraTrackingData, even if
     * null.
     */
    fun addCreateConversationExtras(
        intent: Intent,
        createConversationData: CreateConversationData,
        itemData: ItemData?,
        extraTrackingData: ExtraTrackingData?
    ): Intent
}
