/*
 * Immutable value implementing TrackingEvent, adding integration fields.
 */
package app.messaging.event

/**
 * integrationName has no default, so each caller must pass it, even as null.
 */
data class IntegrationInputTriggerShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 0,
    override val status: Int = 6,
    val integrationName: String?,
    val area: Int = -1,
    val clickToActionLabel: String? = null
) : TrackingEvent
