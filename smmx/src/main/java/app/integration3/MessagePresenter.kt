/*
 * Shows one integration message in a MessageView and handles taps on its link. bind stores the
 * message, pushes its header, texts, image and label onto the view, shows the formatted send time,
 * reports the message as seen and keeps the latest ConversationRequest that observeRequest
 * delivers. openIntegrationClick then reads that stored message and request, tracks a click event
 * and, when the message scope names a known provider, either opens a conversation or shows an
 * integration fragment. bind must run before any click, because message is lateinit.
 */
package app.integration3

import android.content.Context

import app.messaging.event.IntegrationMessageClickedEvent
import app.messaging.presenter.MessageSeenListener
import app.messaging.support.DateFormatter
import app.messaging.support.findProviderByName
import app.messaging.support.isNotNullOrEmpty
import app.conversation4.ConversationRequestRelay
import app.conversation4.integrationUrl
import app.integration2.IntegrationProviderListRepository
import app.common.SchedulerPair
import app.presenter.Component
import app.presenter.Component.ComponentState
import app.presenter.subscribeUseCaseNext
import app.requests.observeRequest
import app.tracking.TrackerManager
import systemmessage.getHeader
import systemmessage.getImage
import systemmessage.getLabel
import systemmessage.getLink
import systemmessage.getPresentationStyleMobile
import systemmessage.getSubText
import systemmessage.getText

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

import io.reactivex.disposables.CompositeDisposable


class MessagePresenter(
    private val integrationProviderList: IntegrationProviderListRepository,
    private val ui: MessagePresenter.MessageView,
    private val conversationRequestPublisher: ConversationRequestRelay,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: DateFormatter,
    private val messageSeenPresenterBinder: MessageSeenListener,
    private val messagingIntegrationMessageClickedProvider: ConversationLauncher,
    private val executionContext: SchedulerPair,
    private val compositeDisposable: CompositeDisposable
) : Component<MessagePresenter.MessageView> {

    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var message: Message
    /**
     * Stays null until the observeRequest callback runs, so a click before that tracks null ids
     * and passes null to openConversation.
     */
    private var conversationRequest: ConversationRequest? = null

    override val renderer get() = executionContext
    override val disposables get() = compositeDisposable
    override val state get() = ui

    fun openIntegrationClick(context: Context, integrationClickUi: IntegrationClickUi) {
        val integrationName = message.scope
        val linkLabel = message.getLabel()
        val linkUrl = message.getLink()
        val messageHeader = message.getHeader()
        val conversationId = conversationRequest?.conversationId
        val itemId = conversationRequest?.itemId
        val itemType = conversationRequest?.itemType
        val partnerId = conversationRequest?.partnerId
        // Tracked before any check, so every click is recorded even when nothing is opened below.
        trackerManager.trackEvent(
            IntegrationMessageClickedEvent(
                messageId = message.messageServerId,
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                status = 6,
                integrationName = integrationName,
                integrationLinkUrl = linkUrl,
                integrationLinkLabel = linkLabel,
                integrationMessageHeader = messageHeader
            )
        )
        // Without both a scope and a link, the click is only tracked.
        if (integrationName != null && linkUrl != null) {
            subscribeUseCaseNext(integrationProviderList.observeIntegrationProviders()) {
                // When no provider has this name, the click opens nothing.
                val provider: IntegrationProvider? = it.findProviderByName(integrationName)
                provider?.let {
                    val encodedUrl = integrationUrl(integrationName)
                    // Case is ignored, so "Custom" also takes the conversation path; any other
                    // style shows the fragment instead.
                    if (message.getPresentationStyleMobile().equals("custom",true))
                    {
                        messagingIntegrationMessageClickedProvider.openConversation(context,integrationName,linkUrl,encodedUrl,conversationRequest)
                    }
                    else
                    {
                        // Here it is the matched provider, not the provider list.
                        integrationClickUi.showIntegrationFragment(it, integrationName, linkUrl, encodedUrl)
                    }

                }
            }
        }
    }

    fun bind(message1: Message) {
        // Stored first, since every step after it reads the message.
        this.message = message1
        renderMessage()
        showElapsedTime()
        bindMessageSeen()
        // Each request the relay delivers replaces the stored one, which openIntegrationClick
        // later reads.
        observeRequest(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
        }
    }

    private fun bindMessageSeen() {
        messageSeenPresenterBinder.onMessageSeen(message)
    }

    private fun renderMessage() {
        // Cleared first so parts shown for an earlier bound message don't stay when this message
        // lacks them.
        ui.clearContent()
        message.getHeader()?.let {
            ui.showSubject(it)
        }
        message.getText()?.let {
            ui.showSender(it)
        }
        // The subtext is passed even when null or empty, with the flag saying whether it should be
        // shown.
        message.getSubText().let {
            ui.showBody(it, it.isNotNullOrEmpty())
        }
        message.getImage()?.let {
            ui.showDate(
                it
            )
        }
        val label = message.getLabel()
        val link = message.getLink()
        // Status is the label, and it is linked only when both label and link are non-empty: label
        // "Open" with a null link gives showStatus("Open", false).
        val (status, isLinked) = Pair(label, link.isNotNullOrEmpty() && label.isNotNullOrEmpty())
        ui.showStatus(status, isLinked)
    }

    /**
     * Without a send date the view gets an empty string.
     */
    private fun showElapsedTime() = ui.showTime(message.sendDate?.let(elapsedTimeDisplay::formatDate).orEmpty())


    /**
     * View that renderMessage and showElapsedTime write to; it is also the Component state.
     */
    interface MessageView : ComponentState {
        fun showSender(senderName: String)
        fun clearContent()
        fun showBody(bodyMessage: String?, showBodyMessage: Boolean)
        fun showSubject(subject: String)
        fun showTime(date: String)
        fun showStatus(status: String?, statusLinked: Boolean)
        fun showDate(date: String)
    }

}
