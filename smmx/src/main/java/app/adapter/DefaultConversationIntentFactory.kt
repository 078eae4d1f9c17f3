/*
 * Fills a caller's Intent with conversation extras, for either an existing conversation or one
 * still to be created, and returns that same Intent. Both methods change the intent in place
 * through apply and finish by setting its action. The create path first starts a background save
 * of the integration URL on the given schedulers. It then adds its extras without waiting for that
 * save, and the returned subscription is not kept.
 */
package app.adapter

import android.content.Intent
import app.common.SchedulerPair
import app.integration2.OpenIntegrationRepository
import app.presenter.ConversationIntentFactory
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import time.TimeProvider

/**
 * Implementation of [ConversationIntentFactory] that puts the conversation extras into the given intent.
 */
class DefaultConversationIntentFactory(
    private val timeProvider: TimeProvider,
    private val persistOpenIntegration: OpenIntegrationRepository,
    private val executionContext: SchedulerPair
) : ConversationIntentFactory {

    /**
     * The expression body returns the receiver of apply, so the inferred return type is the same
     * Intent object that was passed in.
     */
    override fun addConversationExtras(
        intent: Intent,
        conversationId: String,
        partnerId: String?,
        itemData: ItemData?,
        extraTrackingData: ExtraTrackingData?
    ) = intent.apply {
        putExtra("CONVERSATION_ID", conversationId)
        // A null partner id is still written, as a null value under the key.
        putExtra("PARTNER_ID", partnerId)
        putExtra("ITEM_DATA", itemData)
        putExtra("CONVERSATION_EXTRA_TRACKING_DATA", extraTrackingData)
        // The action holds the current time as text instead of a fixed action name.
        action = timeProvider.now().toString()
    }

    override fun addCreateConversationExtras(
        intent: Intent,
        createConversationData: CreateConversationData,
        itemData: ItemData?,
        extraTrackingData: ExtraTrackingData?
    ): Intent = intent.apply {
        // The integration to open is persisted in the background; the save is a Completable, so
        // its subscription ends by itself once the save is done.
        persistOpenIntegration
            .openIntegrationWithUrl(createConversationData.integrationToOpen)
            .observeOn(executionContext.observeScheduler)
            .subscribeOn(executionContext.subscribeScheduler)
            .subscribe()

        putExtra("CREATE_CONVERSATION_DATA", createConversationData)
        putExtra("ITEM_DATA", itemData)
        putExtra("CONVERSATION_EXTRA_TRACKING_DATA", extraTrackingData)
        // The same time-based action is used on this path as well.
        action = timeProvider.now().toString()
    }
}
