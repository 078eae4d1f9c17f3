/*
 * Outgoing text message holder built on the incoming attachment holder, using the outgoing message
 * layout. It adds a reply error view and a remove button. dismissMenu hides the error view,
 * refresh shows it, and bindRetryClick wires the remove button, each after the parent's own work.
 */
package app.conversation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.conversation4.GetPreviousMessages
import app.messaging.presenter.MessagePresenter
import app.messaging.presenter.MessagePresenterFactory
import app.resources.MessagingImageResourceProvider
import attachment.upload.ContentTypeProvider
import com.bumptech.glide.RequestManager
import res.LayoutIds
import res.ViewIds

class OutgoingMessageViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    contentTypeProvider: ContentTypeProvider,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    drawableProviderWrapper: DrawableProviderWrapper,
    messagePresenterFactory: MessagePresenterFactory,
    previousMessages: GetPreviousMessages
) : IncomingAttachmentMessageViewHolder(
    layoutInflater.inflate(LayoutIds.message_view_out, parent, false),
    contentTypeProvider,
    glideRequestManager,
    messagingImageResourceProvider,
    drawableProviderWrapper,
    messagePresenterFactory,
    previousMessages
) {

    private val replyErrorView: View = itemView.findViewById(ViewIds.mc_reply_error_view)
    private val removeMessageButton: View = itemView.findViewById(ViewIds.remove_message_button)

    /**
     * presenter is cast to MessagePresenter on every click, so a presenter of any other type makes
     * the cast throw ClassCastException. When the cast succeeds, release is called.
     */
    private val onReplyRemoveClick: (View) -> Unit = {
        (presenter as MessagePresenter).release()
    }

    override fun dismissMenu() {
        super.dismissMenu()
        replyErrorView.visibility = View.GONE
    }

    override fun refresh() {
        super.refresh()
        replyErrorView.visibility = View.VISIBLE
    }

    /**
     * Calling super first keeps the parent's retry wiring in place before the remove listener is
     * attached.
     */
    override fun bindRetryClick() {
        super.bindRetryClick()
        removeMessageButton.setOnClickListener(onReplyRemoveClick)
    }
}
