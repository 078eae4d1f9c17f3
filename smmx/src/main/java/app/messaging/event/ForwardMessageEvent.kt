/*
 * Immutable value describing a forwarded message: the TrackingEvent fields default to -1 or null,
 * while the sender type, both flags and the target conversation list must always be supplied.
 */
package app.messaging.event

import com.fenlelia.messaging.core.conversation.data.model.SenderType

data class ForwardMessageEvent(
        override val status: Int = -1,
        override val from: Int = -1,
        override val conversationId: String? = null,
        override val partnerId: String? = null,
        override val itemId: String? = null,
        override val itemType: String? = null,
        override val messageId: String? = null,
        val senderType: SenderType,
        val isModified: Boolean,
        val isUserMessage: Boolean,
        val targetConversations: List<String>
) : TrackingEvent
