/*
 * Immutable TrackingEvent value with optional integration name, link and header fields.
 */
package app.messaging.event

/**
 * Here from and status default to -1, not to 4 and 6 as in the modal events.
 */
data class IntegrationMessageClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val integrationName: String? = null,
    val integrationLinkUrl: String? = null,
    val integrationLinkLabel: String? = null,
    val integrationMessageHeader: String? = null
) : TrackingEvent
