package conversation.lookup

/**
 * Exposes only the partner id of a conversation.
 */
internal interface ConversationInfo {
    val partnerId: String
}
