/*
 * Drives one system message row. bind stores the message, pushes header, text, subtext, image,
 * link and date to the view, and reports the message seen. It then tracks a shown event once
 * requestContextThenSend supplies a conversation request. handleClick wraps the message link with
 * a new callback URL, passes it through the link authorizer, then either asks the click UI for a
 * modal or opens it, and tracks the click. bind must run before handleClick, since message is
 * lateinit and reading it earlier would throw.
 */
package systemmessage

import android.content.Context
import app.common.SchedulerPair
import app.conversation4.ConversationRequestRelay
import app.conversation4.GenerateCallbackUrl
import app.conversation4.GenerateWebViewUrlWithCallback
import app.messaging.event.SystemMessageClickedEvent
import app.messaging.event.SystemMessageShownEvent
import app.messaging.presenter.MessageSeenListener
import app.messaging.support.DateFormatter
import app.messaging.support.isNotNullOrEmpty
import app.presenter.Component
import app.resources.UrlValidator
import app.resources.requestContextThenSend
import io.reactivex.disposables.CompositeDisposable
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.message.Message

class SystemMessagePresenter internal constructor(
        private val ui: SystemMessageView,
        private val conversationRequestPublisher: ConversationRequestRelay,
        private val trackerManager: TrackerManager,
        private val elapsedTimeDisplay: DateFormatter,
        private val messageSeenPresenterBinder: MessageSeenListener,
        private val messagingSystemMessageClickedProvider: LinkOpener,
        private val urlValidator: UrlValidator,
        private val messagingSystemMessageLinkAuthorizerProvider: LinkAuthorizer,
        private val generateCallbackUrl: GenerateCallbackUrl,
        private val generateWebViewUrlWithCallback: GenerateWebViewUrlWithCallback,
        override val renderer: SchedulerPair,
        override val disposables: CompositeDisposable
) : Component<SystemMessagePresenter.SystemMessageView> {

    /**
     * Set only by the callback in bind; while it is null, both tracking methods send nothing.
     */
    private var conversationRequest: ConversationRequest? = null

    private lateinit var message: Message

    private fun showSendDate() {
        // A message with no sendDate shows an empty string.
        ui.showDate(message.sendDate?.let(elapsedTimeDisplay::formatDate) ?: "")
    }

    private fun sendMessageSeen() {
        messageSeenPresenterBinder.onMessageSeen(message)
    }

    private fun trackMessageAction(
            messageId: String?,
            subType: String,
            label: String?,
            url: String
    ) {
        // Receives the authorized, callback-wrapped URL from handleClick rather than the raw
        // message link.
        conversationRequest?.let {
            trackerManager.trackEvent(SystemMessageClickedEvent(
                    messageId = messageId,
                    itemType = it.itemType,
                    itemId = it.itemId,
                    partnerId = it.partnerId,
                    conversationId = it.conversationId,
                    2,
                    6,
                    messageLinkSubtype = subType,
                    messageLinkLabel = label,
                    messageLinkUrl = url
            ))
        }
    }

    /**
     * Sends the shown event with the authorized link.
     */
    private fun trackMessageShown() {
        // Here the authorizer gets the raw link, without the callback wrapping that handleClick
        // adds.
        conversationRequest?.let {
            trackerManager.trackEvent(SystemMessageShownEvent(
                    messageId = message.messageServerId,
                    itemType = it.itemType,
                    itemId = it.itemId,
                    partnerId = it.partnerId,
                    conversationId = it.conversationId,
                    0,
                    6,
                    messageLinkSubtype = message.getSubType(),
                    messageLinkLabel = message.getLabel(),
                    messageLinkUrl = messagingSystemMessageLinkAuthorizerProvider.authorize(message.getLink())
            ))
        }
    }

    private fun showMessageContent() {
        val subType = message.getSubType()

        ui.applyBackground(subType)

        // Header and subtext are visible only when non-null and non-empty; the text is passed as
        // is.
        message.getHeader().let { header ->
            ui.showHeader(header, header.isNotNullOrEmpty(), subType)
        }

        ui.showText(message.getText(), subType)

        message.getSubText().let { subText ->
            ui.showSubtext(subText, subText.isNotNullOrEmpty(), subType)
        }

        ui.loadHeaderImage(message.getImage(), subType)

        // The link row shows the label as its text. It is visible only when the authorized raw
        // link passes urlValidator and the label is non-empty.
        message.getLabel().let { label ->
            val isValid = urlValidator.isValidUrl(messagingSystemMessageLinkAuthorizerProvider.authorize(message.getLink())) &&
                    label.isNotNullOrEmpty()

            ui.showLink(label, isValid, subType)
        }
    }

    override val state: SystemMessageView get() = ui

    fun handleClick(context: Context, systemMessageClickUi: SystemMessageClickUi) {
        val label = message.getLabel()
        val link = message.getLink()

        val subType = message.getSubType()

        // A fresh callback URL is generated per click, and the same value goes into the wrapped
        // URL and to the modal.
        val callbackUrl = generateCallbackUrl.invoke()

        // A null link skips wrapping, so the authorizer receives null.
        val url = link?.let { generateWebViewUrlWithCallback.invoke(it, callbackUrl) }

        val authorizedUrl = messagingSystemMessageLinkAuthorizerProvider.authorize(url)

        // A null result from the authorizer means nothing opens and no click is tracked.
        authorizedUrl?.let {
            // Only the exact value "modal" uses the click UI; any other or missing style goes to
            // the LinkOpener.
            when (message.getPresentationStyleMobile()) {
                "modal" ->
                    systemMessageClickUi.showModal(label, it, subType, callbackUrl)

                else ->
                    messagingSystemMessageClickedProvider.open(context, it)
            }

            trackMessageAction(message.messageServerId, subType, label, it)
        }
    }

    fun bind(message1: Message) {
        this.message = message1

        showMessageContent()
        showSendDate()
        sendMessageSeen()

        // The stored request, null on a first bind, is passed in. The callback keeps the request
        // it receives and only then tracks the shown event.
        requestContextThenSend(this, conversationRequestPublisher,
            conversationRequest,
            {
                this.conversationRequest = it

                trackMessageShown()
            })
    }

    /**
     * Implemented by the view holder; the presenter computes every isVisible flag and passes
     * subType for styling.
     */
    interface SystemMessageView : Component.ComponentState {
        fun showHeader(header: String?, isVisible: Boolean, subType: String)
        fun showLink(link: String?, isVisible: Boolean, subType: String)
        fun showText(text: String?, subType: String)
        fun showSubtext(subText: String?, isVisible: Boolean, subType: String)
        fun showDate(date: String)
        fun loadHeaderImage(image: String?, subType: String)
        fun applyBackground(subType: String)
    }
}
