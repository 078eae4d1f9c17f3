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
 * Contract for a per-message-type view holder factory; isForMessage and isForViewType let a
 * caller pick the factory for a message or for a view type.
 */
interface MessageItemFactory<R : MessageItemFactory.MessageHolder<*>> {
    interface ItemActionListener {
        fun registerLocationRenderer(locationMessageRenderer: LocationMessageViewHolder)
    }

    interface MessageHolder<M>

    fun isForMessage(message: Message): Boolean

    fun isForViewType(viewType: Int): Boolean

    /**
     * Called only for messages this factory accepts in isForMessage; the returned type must satisfy
     * isForViewType.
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
