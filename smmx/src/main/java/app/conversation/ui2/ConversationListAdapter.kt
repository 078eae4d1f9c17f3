/*
 * Shows InboxItem rows in a RecyclerView, diffed by ConversationItemDiffCallback.
 * onCreateViewHolder inflates a row and passes the display flags and per-action callbacks to
 * ConversationViewHolder. Row clicks are wired here and report the holder's current adapter
 * position. Every bind, full or partial, goes through the payload overload, which reports the
 * displayed position and then hands the item and one merged Payload to the holder.
 */
package app.conversation.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.conversation.model.InboxItem
import app.conversation.model.InboxItemKey
import app.messaging.support.DateFormatter
import app.resources.MessagingImageResourceProvider
import app.resources.TypefaceProvider
import app.ui.binding.MessageItemBinding
import com.bumptech.glide.RequestManager

class ConversationListAdapter(
    private val requestManager: RequestManager,
    private val resourceProvider: MessagingImageResourceProvider,
    private val typefaceProvider: TypefaceProvider,
    private val elapsedTimeDisplay: DateFormatter,
    private val showAvatar: Boolean,
    private val showItemImage: Boolean,
    private val animateSelection: Boolean,
    private val showMenu: Boolean,
    private val onItemDisplayed: (Int) -> Unit,
    private val onItemClicked: (Int) -> Unit,
    private val onItemLongClicked: (Int) -> Unit,
    private val onMenuItemClicked: (Int) -> Unit,
    private val onUnBlockClicked: (InboxItemKey) -> Unit,
    private val onBlockClicked: (InboxItemKey) -> Unit,
    private val onReportClicked: (InboxItemKey) -> Unit,
    private val onMarkAsReadClicked: (InboxItemKey) -> Unit,
    private val onDeleteClicked: (InboxItemKey) -> Unit
) : ListAdapter<InboxItem, ConversationViewHolder>(ConversationItemDiffCallback) {

    private fun onItemClick(holder: ConversationViewHolder, view: View) {
        // The position is read at click time instead of being captured at creation, because a
        // holder is reused for other rows. It can be RecyclerView.NO_POSITION while the row is
        // being removed.
        onItemClicked(holder.bindingAdapterPosition)
    }

    private fun onItemLongClick(holder: ConversationViewHolder, view: View): Boolean {
        onItemLongClicked(holder.bindingAdapterPosition)
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        // A full bind passes a default Payload, so the holder reloads both images as it would for
        // a new row.
        onBindViewHolder(holder, position, mutableListOf<Any>(ConversationItemDiffCallback.Payload()))
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int, payloads: MutableList<Any>) {
        // This runs on every bind, including partial payload updates, so the same position can be
        // reported more than once.
        onItemDisplayed(position)
        val item = getItem(position)
        holder.bind(item, ConversationItemDiffCallback.reducePayloads(payloads))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val binding = MessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ConversationViewHolder(
            binding,
            requestManager,
            resourceProvider,
            typefaceProvider,
            elapsedTimeDisplay,
            showAvatar,
            showItemImage,
            animateSelection,
            showMenu,
            onMenuItemClicked,
            onUnBlockClicked,
            onBlockClicked,
            onReportClicked,
            onMarkAsReadClicked,
            onDeleteClicked
        )
        binding.root.setOnClickListener { view -> onItemClick(holder, view) }
        binding.root.setOnLongClickListener { view -> onItemLongClick(holder, view) }
        return holder
    }
}
