package app.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.conversation.ui.LocationMessageViewHolder
import app.conversation4.GetPreviousMessages
import app.integration3.IntegrationClickUi
import app.messaging.presenter.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import systemmessage.SystemMessageClickUi

/**
 * Contract for a per-message-type view holder factory; canHandle and canHandleViewType let a
 * caller pick the factory for a message or for a view type.
 */
interface MessageItemFactory<R : MessageItemFactory.MessageHolder<*>> {
    interface ItemActionListener {
        fun onAction(holder: LocationMessageViewHolder)
    }

    interface MessageHolder<M>

    fun canHandle(message: Message): Boolean

    fun canHandleViewType(viewType: Int): Boolean

    /**
     * Called only for messages this factory accepts in canHandle; the returned type must satisfy
     * canHandleViewType.
     */
    fun getViewType(message: Message): Int

    fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        itemActionListener: ItemActionListener,
        presenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        systemMessage: SystemMessageClickUi,
        getPreviousMessages: GetPreviousMessages
    ): R
}
