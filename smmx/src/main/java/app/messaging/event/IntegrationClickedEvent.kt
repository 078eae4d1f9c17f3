/*
 * Holds values tracked when an integration is clicked. Every property has a default, so callers
 * name only what they know; from defaults to 0 and status to 6, while all the remaining fields
 * default to null.
 */
package app.messaging.event

data class IntegrationClickedEvent internal constructor(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = 0,
        override val status: Int = 6,
        val integrationName: String? = null,
        val area: Int? = null,
        val integrationLabel: String? = null,
        val integrationHRef: String? = null,
        val customIcon: Int? = null,
        val iconUrl: String? = null,
        val isHtml: Boolean? = null,
        val clickToActionLabel: String? = null,
        val isTrigger: Boolean? = null,
        val isFromMessage: Boolean? = null,
): TrackingEvent
