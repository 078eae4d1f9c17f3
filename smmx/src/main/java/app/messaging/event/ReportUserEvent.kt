/*
 * Holds a report against a user as a TrackingEvent, adding the reported user, reason and report id
 * to the shared fields.
 */
package app.messaging.event

/**
 * Shared fields default to null or -1, while all five report fields are required.
 */
data class ReportUserEvent(
    override val conversationId: String? = null,
    override val partnerId: String? = null,
    override val itemId: String? = null,
    override val itemType: String? = null,
    override val messageId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val reportedUserId: String,
    val reasonText: String,
    val reasonId: String,
    val reasonLocale: String,
    val reportId: String
) : TrackingEvent
