/*
 * Feeds integration items to a RecyclerView through a diffing base adapter, with two row kinds:
 * integration action rows and provider rows. Each created holder's presenter is registered so that
 * clearState can end them all together. After every diff update and every setPosition call, the
 * adapter recomputes whether a lone item should fill the width. On a change it rebinds item 0,
 * which reapplies the width in onBindViewHolder.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import app.integration3.IntegrationActionResourceProvider
import app.integration3.IntegrationActionViewHolder
import app.integration3.IntegrationClickUi
import app.integration3.IntegrationItemViewHolder
import app.integration3.IntegrationResources
import app.list.diff.DiffAdapter
import app.list.diff.DiffUpdate
import app.presenter.PresenterRegistry
import app.viewholder.BaseViewHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import res.LayoutIds

class ConversationAdapter(
    private val integrationUi: IntegrationClickUi, conversationType: Int,
    showHeader: Boolean
) :
    DiffAdapter<BaseViewHolder<IntegrationItem>, IntegrationItem?>() {
    /**
     * Collects presenters from every holder this adapter creates; terminateAll in clearState ends
     * them.
     */
    private val adapterHelper: PresenterRegistry
    private var position = 0
    /**
     * Starts true, so rows bound before the first update or setPosition call get full width.
     */
    private var isSingleItem = true
    private val showHeader: Boolean
    private val mode: Int
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item, an item with an action, or one without a provider all fall to the
        // integration row. Only provider-only items become the other type.
        return if (item == null || item.hasIntegrationAction || !item.hasIntegrationProvider) {
            ROW_TYPE_INTEGRATION
        } else {
            ROW_TYPE_MESSAGE
        }
    }

    override fun applyUpdate(updatedValues: DiffUpdate<IntegrationItem?>, callback: ListUpdateCallback) {
        super.applyUpdate(updatedValues, callback)
        updateSingleItemState()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<IntegrationItem>, position: Int) {
        // The width is applied on every bind, so a rebind after a single-item state change picks
        // up the new width.
        updateItemWidth(holder.itemView)
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    private fun updateItemWidth(view: View) {
        val newWidth = if (isSingleItem) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // Layout params are reassigned only on a change, which avoids a layout request on each
        // rebind.
        if (view.layoutParams.width != newWidth) {
            val layout = view.layoutParams
            layout.width = newWidth
            view.layoutParams = layout
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<IntegrationItem> {
        // The message row type is built from the provider item layout, and every other type uses
        // the action layout.
        return if (viewType == ROW_TYPE_MESSAGE) {
            createHeaderViewHolder(parent)
        } else {
            createIntegrationViewHolder(parent)
        }
    }

    private fun createIntegrationViewHolder(parent: ViewGroup): BaseViewHolder<IntegrationItem> {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.integration_action_item, parent, false)
        val provider: IntegrationActionResourceProvider = MessagingUiConfigurationHolder.integrationActionResourceProvider
        val holder = IntegrationActionViewHolder(view, integrationUi, provider)
        adapterHelper.add(holder.presenter)
        return holder
    }

    private fun createHeaderViewHolder(parent: ViewGroup): BaseViewHolder<IntegrationItem> {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.integration_provider_item, parent, false)
        val resources: IntegrationResources = MessagingUiConfigurationHolder.integrationProviderResourceProvider
        val holder: IntegrationItemViewHolder = IntegrationItemViewHolder(view, integrationUi, resources)
        adapterHelper.add(holder.presenter)
        return holder
    }

    fun clearState() {
        adapterHelper.terminateAll()
    }

    fun setPosition(position: Int) {
        this.position = position
        updateSingleItemState()
    }

    // A lone item fills the width when the header is shown and it is at the first position or mode is 1
    private fun updateSingleItemState() {
        // For example, with the header shown and one item at position 3, mode 1 gives a single
        // item and any other mode does not, so the row wraps its content.
        val isSingle = showHeader && itemCount == 1 && (position == 0 || mode == 1)
        if (isSingleItem != isSingle) {
            isSingleItem = isSingle
            // Only item 0 is notified, because the state can only be true when the list holds
            // exactly one item.
            notifyItemChanged(0)
        }
    }

    companion object {
        private const val ROW_TYPE_INTEGRATION = 1
        private const val ROW_TYPE_MESSAGE = 2
    }

    init {
        adapterHelper = PresenterRegistry()
        this.showHeader = showHeader
        mode = conversationType
    }
}
