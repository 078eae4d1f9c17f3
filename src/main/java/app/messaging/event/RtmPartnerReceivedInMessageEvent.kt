package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * Carries the same message and conversation fields as the alert event but is not Parcelable, so it
 * cannot be put in a Bundle or Intent.
 */
data class RtmPartnerReceivedInMessageEvent(
        val messageId: String? = null,
        val itemType: String? = null,
        val itemId: String? = null,
        val partnerId: String? = null,
        val conversationId: String? = null,
        val from: Int = -1,
        val status: Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null
) : TrackingEvent
