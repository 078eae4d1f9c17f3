/*
 * Maps a conversation id to a notification id: its string hash, or 0 for null.
 */
package app.notification3

class NotificationIdProvider() {

    fun hash(id: String?): Int {

        return id?.hashCode() ?: 0
    }
}
