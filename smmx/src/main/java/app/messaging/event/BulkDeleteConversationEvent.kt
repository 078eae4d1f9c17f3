/*
 * Tracking data for deleting several conversations in one request, filled directly through the
 * constructor.
 */
package app.messaging.event

/**
 * numberOfConversations is stored apart from conversationListIds, so nothing here keeps it equal
 * to the list size.
 */
data class BulkDeleteConversationEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val bulkRequestId: String? = null,
    val conversationListIds: List<String> = emptyList(),
    val numberOfConversations: Int? = null,
    val allSelected: Boolean = false
) : TrackingEvent
