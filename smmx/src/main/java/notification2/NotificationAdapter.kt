/*
 * Supplies NotificationMessage items to notification rows. onCreateViewHolder inflates the row
 * layout and gives each NotificationViewHolder the shared NotificationTextFormatter.
 * onBindViewHolder passes the item at a position to that holder's bind.
 */
package notification2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.diff.DiffAdapter
import app.notification.NotificationMessage
import app.notification.reply.NotificationTextFormatter
import res.LayoutIds

class NotificationAdapter(
    private val notificationMessageFormatter: NotificationTextFormatter
) : DiffAdapter<NotificationViewHolder, NotificationMessage>() {

    override fun onBindViewHolder(notificationMessageRenderer: NotificationViewHolder, position: Int) {
        // getItem may return null for a position; the holder is then not rebound and keeps
        // whatever text it showed before.
        val item: NotificationMessage? = getItem(position)
        if (item != null) {
            notificationMessageRenderer.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_notification_message, parent, false)
        return NotificationViewHolder(view, notificationMessageFormatter)
    }
}
