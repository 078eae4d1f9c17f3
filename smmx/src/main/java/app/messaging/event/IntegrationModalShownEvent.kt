/*
 * Immutable TrackingEvent value carrying integration name, callback and flow, with the same fields
 * as IntegrationModalClosedEvent except cancelled.
 */
package app.messaging.event

data class IntegrationModalShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 4,
    override val status: Int = 6,
    val integrationName: String? = null,
    val integrationCallback: String? = null,
    val integrationFlow: String? = null
) : TrackingEvent
