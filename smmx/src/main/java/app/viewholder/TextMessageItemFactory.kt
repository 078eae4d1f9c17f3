/*
 * Supplies the conversation list with text holders for any message. It claims every message, sorts
 * each one by direction into one of two view types, and builds the holder for whichever type the
 * list asks for. Outgoing rows get a ReplyErrorViewHolder, which createViewHolder returns as a
 * TextMessageViewHolder, so it must be that class or a subclass of it.
 */
package app.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.conversation.ui.ReplyErrorViewHolder
import app.conversation.ui.TextMessageViewHolder
import app.conversation4.GetPreviousMessages
import app.integration3.IntegrationClickUi
import app.messaging.presenter.MessagePresenterFactory
import app.resources.MessagingImageResourceProvider
import com.bumptech.glide.RequestManager
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import systemmessage.SystemMessageClickUi

/**
 * Renders every message as its text, a received one in the incoming row, a sent one in the outgoing
 * row with its error view and remove button; the conversation's fallback factory.
 */
class TextMessageItemFactory(
    private val glideRequestManager: RequestManager,
    private val imageResourceProvider: MessagingImageResourceProvider,
) : MessageItemFactory<TextMessageViewHolder> {

    /**
     * Always true, so this factory never turns a message down, whatever its kind.
     */
    override fun isForMessage(message: Message): Boolean = true

    override fun isForViewType(viewType: Int): Boolean = viewType == VIEW_TYPE || viewType == VIEW_TYPE_OUT

    /**
     * Incoming messages get view type 1 and all others get 6; for example, a sent message has
     * isDirectionIn false and gets 6.
     */
    override fun getViewType(message: Message): Int = if (message.isDirectionIn) VIEW_TYPE else VIEW_TYPE_OUT

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        itemActionListener: MessageItemFactory.ItemActionListener,
        presenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        systemMessage: SystemMessageClickUi,
        getPreviousMessages: GetPreviousMessages
    ): TextMessageViewHolder = if (viewType == VIEW_TYPE_OUT) {
        // Only type 6 gets the outgoing holder. Every other type gets the incoming one, and after
        // isForViewType that can only be 1.
        ReplyErrorViewHolder(inflater, parent, glideRequestManager, presenterFactory, imageResourceProvider, getPreviousMessages)
    } else {
        TextMessageViewHolder(inflater, parent, glideRequestManager, presenterFactory, imageResourceProvider, getPreviousMessages)
    }

    private companion object {
        const val VIEW_TYPE = 1
        const val VIEW_TYPE_OUT = 6
    }
}
