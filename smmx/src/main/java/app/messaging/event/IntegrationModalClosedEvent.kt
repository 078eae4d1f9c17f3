/*
 * Immutable TrackingEvent value with the same fields as IntegrationModalShownEvent plus a
 * cancelled flag.
 */
package app.messaging.event

/**
 * When cancelled is omitted it is false.
 */
data class IntegrationModalClosedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 4,
    override val status: Int = 6,
    val integrationName: String? = null,
    val integrationCallback: String? = null,
    val integrationFlow: String? = null,
    val cancelled: Boolean = false
) : TrackingEvent
