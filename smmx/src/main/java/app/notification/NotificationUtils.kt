package app.notification

/** Helpers for reading the values of a messaging push payload. */
object NotificationUtils {

    /** The payload's attachment count; an absent or unreadable value counts as none. */
    fun parseAttachmentCount(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0
}
