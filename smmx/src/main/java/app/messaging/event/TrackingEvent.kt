package app.messaging.event

/**
 * An event that the SDK hands to the registered trackers (app.tracking.TrackerManager).
 */
interface TrackingEvent {
    val messageId: String?
    val itemType: String?
    val itemId: String?
    val partnerId: String?
    val conversationId: String?
    val from: Int
    val status: Int
}
