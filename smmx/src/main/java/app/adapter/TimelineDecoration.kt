/*
 * Works out group flags and a top gap for each message item during the layout offset pass, then
 * hands those flags to the holder's bindMessage. It reads the adapter's items by binding position.
 * It assumes a message holder's item is a MessageModel and the previous item is a Message.
 */
package app.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.conversation4.MessageTimeGrouper
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import app.conversation.ui.MessageViewHolder
import timber.log.Timber

/**
 * A [RecyclerView.ItemDecoration] that sets the top offset of message items of the given [messagesAdapter] depending on
 * their group, and passes the timeline and group state to each [AbstractMessageRenderer].
 */
class TimelineDecoration(
    private val messagesAdapter: MessageAdapter,
    private val updateMessageTimelineAndGroup: MessageTimeGrouper
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewHolder = parent.getChildViewHolder(view)
        // Reading the position can throw. The error is logged and the item gets no offset.
        val position = try {
            viewHolder.bindingAdapterPosition
        } catch (throwable: Throwable) {
            Timber.d("MESSAGING_TAG", throwable)
            return
        }
        // A holder with no adapter position, for example one being removed, is left without an
        // offset.
        if (position == RecyclerView.NO_POSITION) return

        if (viewHolder is MessageViewHolder<*>) {
            val item = messagesAdapter.items[position] as MessageModel
            val isSameTimeline = item.isSameTimeline
            val isSameGroup = item.isSameGroup
            // The first item always starts a group. Any later item asks the grouper to compare it
            // with the item before it.
            val isInStartOfGroup = (position - 1 < 0) ||
                updateMessageTimelineAndGroup.isStartOfGroup(messagesAdapter.items[position - 1] as Message, item)
            // This is true only at position 0. The value passed to bindMessage also needs the item
            // to be outgoing, so an outgoing first item gives true and an incoming one gives
            // false.
            val isLastMessage = position - 1 < 0

            if (position != 0) {
                // The first item keeps a zero top offset. Later items get 0 inside a group and 8
                // pixels when a new group begins.
                outRect.top = if (isSameGroup) 0 else 8
            }

            with(parent.getChildViewHolder(view) as MessageViewHolder<Message>) {
                this.bindMessage(
                    isSameGroup,
                    item,
                    isSameTimeline,
                    isInStartOfGroup,
                    isLastMessage && item.isDirectionOut()
                )
            }
        }
    }
}
