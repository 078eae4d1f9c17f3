/*
 * Renders a plain text message bubble. The secondary constructor inflates the layout and delegates
 * to the primary one, whose init asks the presenter factory for a presenter built from the
 * inherited factory. On each bind, the base class binds first, then the click listener is
 * installed, then the presenter receives the message. Subclasses can change click handling by
 * overriding setupClickListener.
 */
package app.conversation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.conversation4.GetPreviousMessages
import app.messaging.presenter.MessagePresenterFactory
import app.resources.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.bumptech.glide.RequestManager
import g.LayoutIds
import g.MessageDefaults
import g.ViewIds

open class TextMessageViewHolder(
    rootView: View,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    messagePresenterFactory: MessagePresenterFactory,
    previousMessages: GetPreviousMessages
) : MessageViewHolder<Message>(
    rootView,
    MessageDefaults.l,
    MessageDefaults.m,
    MessageDefaults.r,
    MessageDefaults.s,
    glideRequestManager,
    messagingImageResourceProvider
) {

    /**
     * The bubble view returned by getBubbleView.
     */
    private val textView: TextView = rootView.findViewById(ViewIds.V1)

    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        messagePresenterFactory: MessagePresenterFactory,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        previousMessages: GetPreviousMessages
    ) : this(
        layoutInflater.inflate(LayoutIds.m, parentView, false),
        glideRequestManager,
        messagingImageResourceProvider,
        messagePresenterFactory,
        previousMessages
    )

    /**
     * Runs after the base constructor, so the inherited factory and messagePresenter property are
     * available here.
     */
    init {
        messagePresenter =
            messagePresenterFactory.provideMessagePresenter(
                this,
                factory,
                previousMessages = previousMessages
            )
    }

    override fun getBubbleView(): View = textView

    override fun showMessageText(text: String) {
        super.showMessageText(text)
    }

    /**
     * The click listener is set before bindMessage, so a click always reaches this holder's
     * presenter.
     */
    override fun bind(message: Message) {
        super.bind(message)
        setupClickListener()
        messagePresenter.bindMessage(message)
    }

    /**
     * Open so subclasses can attach different click behaviour.
     */
    protected open fun setupClickListener() {
        getMessageContentView().setOnClickListener {
            messagePresenter.onMessageClicked()
        }
    }
}
