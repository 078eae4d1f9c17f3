/*
 * Shows conversation header models through the diffing base adapter, building every row from the
 * conversation_header layout. Updates go straight to this adapter's notify methods, and rows with
 * no model are left unbound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.conversation.ui.ConversationHeaderViewHolder
import app.list.diff.DiffAdapter
import app.list.diff.DiffUpdate
import app.resources.ConversationHeaderProvider
import app.tracking.TrackerManager
import app.viewholder.BaseViewHolder
import model.ConversationHeaderModel
import res.LayoutIds

class ConversationHeaderAdapter(
    private val conversationHeaderProvider: ConversationHeaderProvider,
    private val messageClickListener: MessageClickListener,
    private val trackerManager: TrackerManager
) : DiffAdapter<BaseViewHolder<ConversationHeaderModel>, ConversationHeaderModel?>() {
    override fun dispatchUpdate(updatedValues: DiffUpdate<ConversationHeaderModel?>) {
        // AdapterListUpdateCallback forwards the diff's inserts, removals, moves and changes to
        // this adapter's notifyItem calls.
        super.applyUpdate(updatedValues, AdapterListUpdateCallback(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ConversationHeaderModel> {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.conversation_header, parent, false)
        return ConversationHeaderViewHolder(view, conversationHeaderProvider, messageClickListener, trackerManager)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ConversationHeaderModel>, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids follow the model's hashCode, so equal models get equal ids. Null items return NO_ID,
        // and RecyclerView only uses these ids when stable ids are turned on.
        val item = getItem(position) ?: return RecyclerView.NO_ID
        return item.hashCode().toLong()
    }
}
