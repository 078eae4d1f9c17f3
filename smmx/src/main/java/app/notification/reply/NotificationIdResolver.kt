/*
 * Derives an error notification id by hashing "error_" joined with the conversation id.
 */
package app.notification.reply

/**
 * The id of a conversation's error notification: apart from the id of its message notification,
 * so that one does not replace the other.
 */
class NotificationIdResolver {
    /**
     * A null conversation id hashes "error_" alone, so every such conversation shares one id.
     */
    fun getNotificationId(conversationId: String?): Int = (ERROR_PREFIX + conversationId.orEmpty()).hashCode()

    private companion object {
        const val ERROR_PREFIX = "error_"
    }
}
