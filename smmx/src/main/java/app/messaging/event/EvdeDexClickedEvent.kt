package app.messaging.event

/**
 * Tracking event for a tap on one of a conversation alert's actions.
 */
data class EvdeDexClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val eventType: Int = -1,
    val alertId: String? = null,
    val alertType: String? = null,
    val alertTitle: String? = null,
    val actionUrl: String? = null,
    val actionName: String? = null,
) : TrackingEvent
