/*
 * Immutable TrackingEvent holding the shared tracking fields, all defaulted: nulls for strings and
 * -1 for from and status.
 */
package app.messaging.event

data class NotificationDismissedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1
) : TrackingEvent
