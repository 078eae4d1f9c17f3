/*
 * Holds values tracked when an integration action is shown; from defaults to 0, status to 6, and
 * integrationName must always be passed.
 */
package app.messaging.event

data class IntegrationActionShownEvent internal constructor(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 0,
    override val status: Int = 6,
    val integrationName: String?,
    val clickToActionLabel: String? = null
) : TrackingEvent
