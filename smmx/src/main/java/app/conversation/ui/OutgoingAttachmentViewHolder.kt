/*
 * Outgoing variant of the attachment message holder: it inflates the outgoing layout and adds a
 * reply error view and a remove button. The error view follows the presenter's show and hide
 * calls. The remove button is wired each time the click listeners are set, which the parent does
 * on every bind.
 */
package app.conversation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import app.conversation4.GetPreviousMessages
import app.messaging.presenter.MessagePresenterFactory
import app.resources.MessagingImageResourceProvider
import com.bumptech.glide.RequestManager
import res.LayoutIds
import res.ViewIds

class OutgoingAttachmentViewHolder : AttachmentMessageViewHolder {

    /**
     * Found after the parent constructor has run, because Kotlin runs subclass property
     * initializers after the super constructor.
     */
    private val replyErrorView: View = itemView.findViewById(ViewIds.mc_reply_error_view)
    private val removeMessageButton: ImageButton = itemView.findViewById(ViewIds.remove_message_button)

    /**
     * messagePresenter is read when the button is clicked, not when the lambda is created, so the
     * click uses the presenter that the parent constructor set.
     */
    private val onReplyRemoveClick: (View) -> Unit = {
        messagePresenter.onRemoveClicked()
    }

    override fun hideErrorView() {
        replyErrorView.visibility = View.GONE
    }

    override fun showErrorView() {
        // The parent showErrorView is empty; the error view is shown on every call.
        super.showErrorView()
        replyErrorView.visibility = View.VISIBLE
    }

    constructor(
        itemView: View,
        glideRequestManager: RequestManager,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        messagePresenterFactory: MessagePresenterFactory,
        previousMessages: GetPreviousMessages
    ) : super(
        itemView,
        glideRequestManager,
        messagingImageResourceProvider,
        messagePresenterFactory,
        previousMessages
    )

    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        messagePresenterFactory: MessagePresenterFactory,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        previousMessages: GetPreviousMessages
    ) : this(
        layoutInflater.inflate(LayoutIds.attachment_message_view_out, parentView, false),
        glideRequestManager,
        messagingImageResourceProvider,
        messagePresenterFactory,
        previousMessages
    )

    /**
     * super is called first so that the text click and long-click listeners stay in place next to
     * the remove listener.
     */
    override fun setClickListeners() {
        super.setClickListeners()
        removeMessageButton.setOnClickListener(onReplyRemoveClick)
    }
}
