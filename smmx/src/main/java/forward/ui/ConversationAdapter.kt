/*
 * Lists conversations for multi-selection, with a cap on how many can be chosen. A click from a
 * row's renderer toggles that conversation in the selected list, reports the whole list to the
 * owner's callback, and redraws only that row. Binding marks a row as selected by comparing
 * conversation ids. setSelectedConversations replaces the list and redraws every row.
 */
package forward.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.inbox.view.InboxItemViewHolder
import app.list.diff.DiffAdapter
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationPartnerAndIntegrationInfoModel
import com.fenlelia.messaging.core.integration.data.model.IntegrationInfo
import resources.LayoutIds

class ConversationAdapter(
    private val renderer: InboxItemViewHolder.Factory,
    private val onSelectedConversationListUpdate: (List<ConversationModel>) -> Unit,
    private val maxSelection: Int
) : DiffAdapter<ConversationAdapter.ConversationViewHolder, ConversationPartnerAndIntegrationInfoModel>() {

    /**
     * Held by reference: setSelectedConversations stores the caller's own list, and the update
     * callback receives this same list rather than a copy.
     */
    private var selectedConversations: MutableList<ConversationModel> = mutableListOf()

    private fun onConversationClicked(conversation: ConversationModel) {
        // Membership is tested by id. For example, with maxSelection 3 and three rows selected,
        // clicking a fourth unselected row does nothing, while clicking a selected row removes it.
        selectedConversations.map { it.id }.let { selectedIds ->
            if (selectedIds.contains(conversation.id)) {
                removeSelection(conversation)
            } else if (selectedConversations.size < maxSelection) {
                addSelection(conversation)
            }
        }
    }

    private fun addSelection(conversation: ConversationModel) {
        selectedConversations.add(conversation)
        notifySelectionChanged(conversation)
    }

    private fun removeSelection(conversation: ConversationModel) {
        selectedConversations.remove(conversation)
        notifySelectionChanged(conversation)
    }

    private fun notifySelectionChanged(conversation: ConversationModel) {
        onSelectedConversationListUpdate(selectedConversations)
        // Looks up the row by equality on the conversation model among the current items, so that
        // only that row is redrawn.
        val position = items.map { it.conversationModel }.indexOf(conversation)
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(viewHolder: ConversationViewHolder, position: Int) {
        // Binding is skipped when getItem returns null, and the selected flag is worked out by id,
        // as in the click handling.
        getItem(position)?.let { item ->
            viewHolder.bind(
                item.conversationModel,
                item.partnerModel,
                item.integrationInfo,
                selectedConversations.map { it.id }.contains(item.conversationModel.id)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.conversationItem, parent, false)

        // Each renderer gets this adapter's click handler, so every row feeds the same selection
        // state.
        val itemRenderer = renderer.create(
            itemLayoutView,
            this::onConversationClicked
        )
        return ConversationViewHolder(itemLayoutView, itemRenderer)
    }

    override fun onViewRecycled(holder: ConversationViewHolder) {
        super.onViewRecycled(holder)
        // Clears the renderer's images as the row is recycled.
        holder.unbind()
    }

    fun setSelectedConversations(value: MutableList<ConversationModel>) {
        selectedConversations = value
        notifyDataSetChanged()
    }

    class ConversationViewHolder(
        itemLayoutView: View,
        private val renderer: InboxItemViewHolder
    ) : RecyclerView.ViewHolder(itemLayoutView) {

        fun unbind() {
            renderer.clearImages()
        }

        fun bind(
            conversation: ConversationModel,
            partner: PartnerModel,
            info: IntegrationInfo?,
            selected: Boolean
        ) {
            renderer.bind(
                conversation,
                partner,
                info,
                selected
            )
        }
    }
}
