/*
 * Displays an incoming message with attachments: a title, a nested attachment list and an error
 * view inside the message container. The holder implements MessageWithFilePresenter.Ui, so the
 * presenter it gets from the factory drives it through showTitle, onUnavailable, dismissMenu and
 * refresh. The attachment adapter is given that same presenter. On each bind, setupClickListeners
 * stores the message, fills the adapter and hands the message to the presenter last.
 */
package app.conversation.ui

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AttachmentAdapter2
import app.conversation4.GetPreviousMessages
import app.messaging.presenter.MessagePresenter
import app.messaging.presenter.MessagePresenterFactory
import app.messaging.presenter.MessageWithFilePresenter
import app.res.LayoutIds
import app.res.MessageIds
import app.res.StringIds
import app.res.ViewIds
import app.resources.MessagingImageResourceProvider
import attachment.upload.ContentTypeProvider
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import com.bumptech.glide.RequestManager

open class IncomingAttachmentMessageViewHolder(
        itemView: View,
        contentTypeProvider: ContentTypeProvider,
        glideRequestManager: RequestManager,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        drawableProviderWrapper: DrawableProviderWrapper,
        messagePresenterFactory: MessagePresenterFactory,
        previousMessages: GetPreviousMessages
) : MessageViewHolder<MessageWithAttachment>(
        itemView,
        MessageIds.incomingBubble,
        MessageIds.incomingBubbleGrouped,
        MessageIds.incomingBubbleAlternate,
        MessageIds.incomingBubbleAlternateGrouped,
        glideRequestManager,
        messagingImageResourceProvider,
        drawableProviderWrapper), MessageWithFilePresenter.Ui {

    private val errorView: View
    private val containerView2: View
    private val attachmentList: RecyclerView
    private val attachmentAdapter: AttachmentAdapter2
    private var message: MessageWithAttachment? = null

    init {
        errorView = itemView.findViewById<View>(ViewIds.messageError)
        containerView2 = itemView.findViewById<View>(ViewIds.messageContainer)
        attachmentList = itemView.findViewById<RecyclerView>(ViewIds.messageAttachmentList)
        // messagePresenter is assigned here, before the adapter below that receives it. The cast
        // to MessagePresenter throws if the factory returns another type.
        messagePresenter = messagePresenterFactory.createPresenter(
                this,
                presenterFactory,
                previousMessages)
        attachmentAdapter = AttachmentAdapter2(messagePresenter as MessagePresenter, contentTypeProvider, uiOptions)
    }

    /**
     * Callers asking for the bubble get the message container rather than the root item view.
     */
    override fun getBubbleView(): View {
        return containerView2
    }

    override fun showTitle(text: String) {
        messageContentView.text = text
        // An empty title hides the content view; any other text shows it, even a single space.
        messageContentView.isVisible = text.isNotEmpty()
    }

    override fun onUnavailable() {
        Toast.makeText(itemView.context, StringIds.attachmentUnavailable, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each safe call and the nullable cast let null through instead of throwing, so callers must
     * handle a missing manager.
     */
    override fun getConnectivityManager(): ConnectivityManager? {
        return itemView.context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    /**
     * Hides the error view; refresh shows it again.
     */
    override fun dismissMenu() {
        errorView.isVisible = false
    }

    override fun refresh() {
        // The base refresh runs before the error view is made visible.
        super.refresh()
        errorView.isVisible = true
    }

    /**
     * The message is stored before the base call. The list and retry click are set up before
     * bindMessage, so the presenter is bound to a holder already showing this message's
     * attachments.
     */
    override fun setupClickListeners(message: MessageWithAttachment, position: Int) {
        this.message = message
        super.setupClickListeners(message, position)
        // The adapter is attached on the first bind only; later binds keep it and swap its
        // contents.
        if (attachmentList.adapter == null) {
            attachmentList.adapter = attachmentAdapter
        }
        val attachments = message.getAttachments()
        // With null attachments the adapter is emptied, so the previous bind's list is not shown.
        if (attachments != null) {
            with(attachmentAdapter) {
                // Compact layout is set from message.isDirectionIn before the new list is
                // submitted.
                setCompactLayout(message.isDirectionIn)
                submitAttachments(attachments)
            }
        } else attachmentAdapter.submitAttachments(emptyList())
        bindRetryClick()

        (messagePresenter as MessagePresenter).bindMessage(message)
    }

    /**
     * Inflates the incoming attachment layout unattached. It reorders the factory and image
     * provider into the primary constructor's order.
     */
    constructor(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            contentTypeProvider: ContentTypeProvider,
            glideRequestManager: RequestManager,
            messagePresenterFactory: MessagePresenterFactory,
            messagingImageResourceProvider: MessagingImageResourceProvider,
            drawableProviderWrapper: DrawableProviderWrapper,
            previousMessages: GetPreviousMessages
    ) : this(
            layoutInflater.inflate(LayoutIds.attachmentMessageViewIn, parent, false),
            contentTypeProvider,
            glideRequestManager,
            messagingImageResourceProvider,
            drawableProviderWrapper,
            messagePresenterFactory,
            previousMessages)

    /**
     * Runs after the base setupClickListeners, so this listener replaces any that call left on
     * messageContentView; subclasses may override it.
     */
    protected open fun bindRetryClick() {
        messageContentView.setOnClickListener {
            (messagePresenter as MessagePresenter).onMessageClick()
        }
    }
}
