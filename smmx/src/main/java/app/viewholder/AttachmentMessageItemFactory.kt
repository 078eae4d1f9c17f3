package app.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.conversation.ui.AttachmentMessageViewHolder
import app.conversation.ui.OutgoingAttachmentViewHolder
import app.conversation4.GetPreviousMessages
import app.integration3.IntegrationClickUi
import app.messaging.presenter.MessagePresenterFactory
import app.resources.MessagingImageResourceProvider
import com.bumptech.glide.RequestManager
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import systemmessage.SystemMessageClickUi

/**
 * Renders the messages that carry files (images, documents) as the attachment bubble: a received
 * one in the incoming row, a sent one in the outgoing row with its error view and remove button.
 */
class AttachmentMessageItemFactory(
    private val glideRequestManager: RequestManager,
    private val imageResourceProvider: MessagingImageResourceProvider,
) : MessageItemFactory<AttachmentMessageViewHolder> {

    override fun isForMessage(message: Message): Boolean = message.hasAttachment()

    override fun isForViewType(viewType: Int): Boolean = viewType == VIEW_TYPE_IN || viewType == VIEW_TYPE_OUT

    override fun getViewType(message: Message): Int = if (message.isDirectionIn) VIEW_TYPE_IN else VIEW_TYPE_OUT

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        itemActionListener: MessageItemFactory.ItemActionListener,
        presenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        systemMessage: SystemMessageClickUi,
        getPreviousMessages: GetPreviousMessages
    ): AttachmentMessageViewHolder = if (viewType == VIEW_TYPE_IN) {
        AttachmentMessageViewHolder(inflater, parent, glideRequestManager, presenterFactory, imageResourceProvider, getPreviousMessages)
    } else {
        OutgoingAttachmentViewHolder(inflater, parent, glideRequestManager, presenterFactory, imageResourceProvider, getPreviousMessages)
    }

    private companion object {
        const val VIEW_TYPE_IN = 4
        const val VIEW_TYPE_OUT = 5
    }
}
