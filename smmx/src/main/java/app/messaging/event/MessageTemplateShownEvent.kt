package app.messaging.event

/**
 * Tracking event for a message template shown under the conversation.
 */
data class MessageTemplateShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val analyzedMessageId: String? = null,
    val templateId: String? = null,
    val templateText: String? = null,
    val templatePosition: Int? = null,
) : TrackingEvent
