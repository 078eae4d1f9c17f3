package app.notification.reply

import app.notification.NotificationMessage

/** The texts of one message in a messaging notification. */
open class NotificationTextFormatter {

    /** The name the message is shown under: its sender's. */
    open fun getSenderPrefix(message: NotificationMessage): String = message.fromUserName.orEmpty()

    open fun getMessageText(message: NotificationMessage): String = message.message.orEmpty()
}
