package app.messaging.event

/**
 * The reporter, reason and report identifiers have no defaults, so a report event cannot be built
 * without them.
 */
data class ReportUserEvent(
    val conversationId: String? = null,
    val partnerId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val messageId: String? = null,
    val from: Int = -1,
    val status: Int = -1,
    val reportedUserId: String,
    val reasonText: String,
    val reasonId: String,
    val reasonLocale: String,
    val reportId: String
) : TrackingEvent
