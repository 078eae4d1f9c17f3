/*
 * Builds notification texts from a message's sender name and body, reading null fields as empty.
 * Each piece is open, and getDisplayText combines whatever the overrides return.
 */
package app.notification.reply

import app.notification.NotificationMessage

/** The texts of one message in a messaging notification. */
open class NotificationTextFormatter {

    /** The name the message is shown under: its sender's. */
    open fun getSenderPrefix(message: NotificationMessage): String = message.fromUserName.orEmpty()

    /**
     * A null message body gives an empty string, never null.
     */
    open fun getMessageText(message: NotificationMessage): String = message.message.orEmpty()

    /** One row of the direct-reply list: "sender: text", or the text alone when no sender is known. */
    open fun getDisplayText(message: NotificationMessage): String =
        getSenderPrefix(message).let { if (it.isEmpty()) getMessageText(message) else "$it: ${getMessageText(message)}" }
}
