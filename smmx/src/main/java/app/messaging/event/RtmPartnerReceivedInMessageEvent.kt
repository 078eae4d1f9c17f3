/*
 * Holds the shared TrackingEvent message fields plus optional extra tracking data, a
 * new-conversation flag and a subject.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * Every field has a default, null or -1, so callers may set only the values they have.
 */
data class RtmPartnerReceivedInMessageEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null
) : TrackingEvent
