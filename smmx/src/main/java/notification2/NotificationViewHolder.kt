/*
 * Shows one NotificationMessage as text produced by the formatter that NotificationAdapter passes
 * in.
 */
package notification2

import android.view.View
import android.widget.TextView
import app.notification.NotificationMessage
import app.notification.reply.NotificationTextFormatter
import app.viewholder.BaseViewHolder
import res.ViewIds

class NotificationViewHolder(
    itemView: View,
    private val notificationMessageFormatter: NotificationTextFormatter
) : BaseViewHolder<NotificationMessage>(itemView) {

    /**
     * Looked up once when the holder is built, so bind does no view search.
     */
    private val contentView: TextView =
        itemView.findViewById(ViewIds.direct_reply_item_content)

    override fun bind(item: NotificationMessage) {
        contentView.text = notificationMessageFormatter.getDisplayText(item)
    }
}
