/*
 * Exposes the partner id of a conversation as a read-only string.
 */
package conversation.lookup

interface ConversationInfo {
    val partnerId: String
}
