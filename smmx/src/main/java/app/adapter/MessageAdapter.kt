/*
 * Turns a diffed list of message models into message view holders. Each item's view type comes
 * from the renderer registry, which also picks the factory that builds the holder for that type.
 * Diffs flow through one shared callback that notifies the RecyclerView and scrolls only after
 * inserts. Each new holder's presenter, except a loading indicator's, is recorded so that onStop
 * stops and onDestroy terminates them, each after the registry has passed the same event to its
 * location maps.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import app.conversation4.GetPreviousMessages
import app.integration3.IntegrationClickUi
import app.list.diff.DiffAdapter
import app.list.diff.DiffUpdate
import app.messaging.presenter.MessagePresenterFactory
import app.presenter.Component
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import app.conversation.ui.LoadingIndicatorViewHolder
import app.conversation.ui.BaseMessageViewHolder
import systemmessage.SystemMessageClickUi

/**
 * Renders the conversation's messages and ties each holder's presenter to the screen lifecycle.
 */
class MessageAdapter(
    private val layoutManager: LinearLayoutManager,
    private val messageRendererFactory: MessageRendererRegistry,
    private val messagePresenterFactory: MessagePresenterFactory,
    private val integrationClickUi: IntegrationClickUi,
    private val systemMessageClickUi: SystemMessageClickUi,
    private val previousMessages: GetPreviousMessages
) : DiffAdapter<BaseMessageViewHolder<Message, *>, MessageModel>() {

    /**
     * One callback is shared by every update so that inserts can also scroll the list.
     */
    private val updateCallback = AdapterUpdateCallback()
    /**
     * Only grows: presenters stay here after their holders are recycled, so stop and terminate
     * reach every presenter ever created.
     */
    private val terminables = ArrayList<Component<*>>()

    /**
     * Positions with no item get -1 as their id.
     */
    override fun getItemId(position: Int): Long = (getItem(position)?.id ?: -1L)

    /**
     * Positions with no item fall back to view type 0.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)
        ?.let(messageRendererFactory::getViewType) ?: 0

    /**
     * Every diff uses the shared callback, so removals, moves and changes never scroll the list.
     */
    override fun dispatchUpdate(updatedValues: DiffUpdate<MessageModel>) =
        applyUpdate(updatedValues, updateCallback)

    override fun onBindViewHolder(holder: BaseMessageViewHolder<Message, *>, position: Int) {
        // A position with no item leaves the holder showing whatever it was last bound to.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * The factory's holder is cast to the adapter's holder type without a check, so a factory that
     * builds another type fails here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseMessageViewHolder<Message, *> = messageRendererFactory.findRenderer(viewType)
        .createViewHolder(
            LayoutInflater.from(parent.context),
            parent,
            viewType,
            messageRendererFactory,
            messagePresenterFactory,
            integrationClickUi,
            systemMessageClickUi,
            previousMessages
        )
        .let { it as BaseMessageViewHolder<Message, *> }
        .apply { if (this !is LoadingIndicatorViewHolder) terminables.add(messagePresenter) }

    // region Lifecycle
    fun onDestroy() {
        // Maps are destroyed before the recorded presenters are terminated.
        messageRendererFactory.onDestroy()
        terminables.forEach(Component<*>::terminate)
    }

    fun onPause() {
        messageRendererFactory.onPause()
    }

    fun onResume() {
        messageRendererFactory.onResume()
    }

    fun onStart() {
        messageRendererFactory.onStart()
    }

    fun onSaveInstanceState(outState: Bundle) {
        messageRendererFactory.onSaveInstanceState(outState)
    }

    fun onLowMemory() {
        messageRendererFactory.onLowMemory()
    }

    fun onStop() {
        messageRendererFactory.onStop()
        // The list is not cleared here, so a later onDestroy still terminates the same presenters.
        terminables.forEach(Component<*>::stop)
    }

    /**
     * Forwards diff results as RecyclerView notifications, with one extra step on insert.
     */
    inner class AdapterUpdateCallback : ListUpdateCallback {

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position, count)
            // Runs after the insert is notified, so the scroll sees the new rows.
            scrollToTopIfNeeded(layoutManager)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position, count)
        }
    }
}
