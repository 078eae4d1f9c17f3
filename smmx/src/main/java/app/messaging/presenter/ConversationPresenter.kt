package app.messaging.presenter

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import app.adapter.MessageClickListener
import app.block2.BlockUseCase
import app.block2.IsBlockedUseCase
import app.common.SchedulerPair
import app.conversation4.ConversationModelSource
import app.conversation4.ConversationRequestRelay
import app.conversation4.ConversationUpdater
import app.conversation4.GenerateMessage
import app.conversation4.MarkConversationAsRead
import app.conversation4.MessageListSource
import app.inbox.usecase.DeleteConversationUseCase
import app.list.diff.DiffAdapter
import app.list.diff.DiffUpdate
import app.messaging.FileShareLauncher
import app.messaging.agent.ConversationAlertUseCase
import app.messaging.event.ConversationAlertShownEvent
import app.tracking.TrackerManager
import app.common.Optional
import app.messaging.session.AuthenticatedUser
import io.reactivex.Single
import app.messaging.provider.AttachmentProvider
import app.messaging.session.PartnerRepository
import app.messaging.worker.SendMessageRequestModel
import app.resources.NetworkAvailability
import app.presenter.BaseComponent
import app.presenter.Component
import app.presenter.disposeIn
import app.presenter.executeSingle
import app.presenter.executeSingleWithHandlers
import app.conversation4.TypingIndicatorSender
import com.fenlelia.messaging.core.rtm.model.`in`.RtmComposingInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmConnectedInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmNewInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPresenceInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmReconnectingMessage
import realtime.bus.RtmMessageBus
import app.presenter.subscribeUseCaseNotifyErrors
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import conversation.errors.SendFailureException
import conversation.lookup.ConversationInfo
import errors.ErrorInfo
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import menu.MenuActionListener
import messaging.template.MessageTemplateAction
import model.ConversationHeaderModel
import app.conversation4.TrustSignalsRepository
import java.io.File
import java.util.Date

/**
 * Drives the conversation screen: resolves the conversation named by the request (creating it on
 * the first message when it does not exist yet), streams its messages and partner, sends what the
 * reply bar and the templates hand in, and routes the menu and message actions to the view.
 */
class ConversationPresenter internal constructor(
    override val state: ConversationView,
    private var request: ConversationRequest,
    private val createConversationData: CreateConversationData?,
    private val subject: String?,
    private val extraTrackingData: ExtraTrackingData?,
    private val conversationUpdater: ConversationUpdater,
    private val messageListSource: MessageListSource,
    private val conversationModelSource: ConversationModelSource,
    private val partnerRepository: PartnerRepository,
    private val generateMessage: GenerateMessage,
    private val conversationRequestPublisher: ConversationRequestRelay,
    private val markConversationAsRead: MarkConversationAsRead,
    private val deleteConversationUseCase: DeleteConversationUseCase,
    private val blockUseCase: BlockUseCase,
    private val isBlockedUseCase: IsBlockedUseCase,
    private val conversationAlertUseCase: ConversationAlertUseCase,
    private val menuActionListener: MenuActionListener,
    private val fileShareLauncher: FileShareLauncher,
    private val networkAvailability: NetworkAvailability,
    private val attachmentProviders: List<AttachmentProvider>,
    private val rtmMessageBus: RtmMessageBus,
    private val typingIndicatorSender: TypingIndicatorSender,
    private val isActiveDisplayAvatars: Boolean,
    private val isActiveTrustSignals: Boolean,
    private val trustSignalsRepository: TrustSignalsRepository,
    private val trackerManager: TrackerManager,
    private val authenticatedUser: AuthenticatedUser,
    override val renderer: SchedulerPair = SchedulerPair.newIoAndMainSchedulers(),
    override val disposables: CompositeDisposable = CompositeDisposable(),
) : BaseComponent<ConversationPresenter.ConversationView>(), MessageInteractionListener, MessageSeenListener,
    MessageClickListener, MessageTemplateAction {

    private var authenticated = true
    private var blocked = false
    private var observing = false
    private var typing = false
    private var shownAlert: ConversationAlert? = null

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        executeSingleWithHandlers(authenticatedUser.getUserId(), { onSessionChecked(true) }, { onSessionChecked(false) })
        subscribeUseCaseNotifyErrors(networkAvailability.getChanges()) { connected -> if (!connected) state.showOfflineBar() }
        observePartnerStatus()
        if (request.hasConversationId || createConversationData == null) {
            observeConversation()
        } else {
            // The inbox opens a stored conversation by its item and partner: it streams at once.
            executeSingleWithHandlers(conversationModelSource.loadConversation(request), { stored ->
                if (stored.isPresent && !observing) observeConversation()
            }, { })
        }
    }

    /** Without a session the conversation is replaced by a call to log in, and the menu says so. */
    private fun onSessionChecked(isAuthenticated: Boolean) {
        authenticated = isAuthenticated
        state.updateMenu(isAuthenticated)
        if (isAuthenticated) state.hideLoginRequired() else state.showLoginRequired()
    }

    /**
     * Fetches the conversation's first page from the server into the database, then streams the
     * stored messages and partner for the resolved request.
     */
    private fun observeConversation() {
        observing = true
        // Relayed on the worker thread: the parts that receive the request read the database.
        val resolving = conversationUpdater.updateConversation(request)
            .doOnSuccess { resolved -> conversationRequestPublisher.emitRequest(resolved.orNull() ?: request) }
        executeSingleWithHandlers(resolving, { resolved ->
            resolved.orNull()?.let { request = it }
            request.conversationId?.let { state.cancelConversationNotification(it) }
            if (isActiveTrustSignals) fetchTrustSignals()
        }, { error ->
            // No conversation of this item and partner on the server yet (404): a new one, which its first message creates.
            if (error !is SendFailureException || request.hasConversationId) state.showGenericError()
        })
        subscribeUseCaseNotifyErrors(messageListSource.observeMessages(request).toObservable()) { messages ->
            state.onMessagesUpdated(DiffAdapter.calculateUpdate(state.currentMessages(), messages))
        }
        subscribeUseCaseNotifyErrors(conversationModelSource.streamConversation(request)) { stored ->
            stored.orNull()?.let { conversation ->
                request = request.copyFromConversationModel(conversation) // a new conversation's id, once its first message created it
                state.showItem(conversation)
                shownAlert = conversation.evdeDexList.firstOrNull()
                shownAlert?.let(state::showConversationAlert) ?: state.hideConversationAlert()
                if (isActiveTrustSignals) state.showTrustSignals(conversation.trustSignals)
            }
        }
        subscribeUseCaseNotifyErrors(partnerRepository.observePartnerForConversation(request)) { partner ->
            partner.orNull()?.let {
                state.showPartnerName(it.name)
                state.showPartnerAvatar(it.profilePictureUrl, isActiveDisplayAvatars)
            }
        }
    }

    /** The partner's trust signals (the reply-time card) are stored on the conversation, whose stream then shows them. */
    private fun fetchTrustSignals() {
        val itemId = request.itemId ?: return
        val itemType = request.itemType ?: return
        val partnerId = request.partnerId ?: return
        executeSingleWithHandlers(trustSignalsRepository.getTrustSignals(itemId, itemType, partnerId), {}, {})
    }

    /**
     * The partner's typing and presence, and the real-time connection's state, as they arrive; a new
     * message of the partner's fetches the conversation's newest page.
     */
    private fun observePartnerStatus() {
        val scheduler = renderer.observeScheduler
        disposeIn(rtmMessageBus.subscribe(RtmNewInMessage::class.java, scheduler) { message ->
            if (observing && message.rtmInMessage.fromUserId == request.partnerId) {
                executeSingleWithHandlers(conversationUpdater.updateConversation(request), { }, { })
            }
        })
        disposeIn(rtmMessageBus.subscribe(RtmComposingInMessage::class.java, scheduler) { composing ->
            if (composing.rtmInMessage.fromUserId == request.partnerId) {
                if (composing.isTyping) state.showPartnerTyping(request) else state.showPartnerOnline()
            }
        })
        disposeIn(rtmMessageBus.subscribe(RtmPresenceInMessage::class.java, scheduler) { presence ->
            if (presence.rtmInMessage.fromUserId == request.partnerId) {
                if (presence.isAvailable) state.showPartnerOnline() else state.hidePartnerStatus()
            }
        })
        disposeIn(rtmMessageBus.subscribe(RtmReconnectingMessage::class.java, scheduler) { state.showReconnecting() })
        disposeIn(rtmMessageBus.subscribe(RtmConnectedInMessage::class.java, scheduler) { state.hideReconnecting() })
    }

    /**
     * The partner is told when the user starts typing and when the reply box is emptied again,
     * not on every key.
     */
    fun onTextChanged(text: String) {
        if (text.isNotEmpty() == typing || !request.hasConversationId) return
        typing = text.isNotEmpty()
        executeSingle(if (typing) typingIndicatorSender.startTyping(request) else typingIndicatorSender.stopTyping(request))
    }

    fun sendMessage(text: String) {
        if (text.isBlank()) return
        send(generateMessage.execute(text, null, null, request, createConversationData))
    }

    /**
     * A picker's result is previewed (documents in their own list) before its files are sent with a
     * text; the camera's photo and a picked place need no choosing and are sent at once.
     */
    fun onAttachmentPicked(requestCode: Int, data: Intent?, activity: Activity?) {
        val provider = attachmentProviders.firstOrNull { it.requestCode == requestCode } ?: return
        val result = (data ?: Intent()).putExtra("ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE", requestCode)
        when (provider.type) {
            2 -> state.showDocumentPreview(provider, result)
            0, 3 -> sendAttachment("", result, activity)
            else -> state.showAttachmentPreview(provider, result)
        }
    }

    /**
     * The previewed files are sent by the provider that picked them, named by the request code
     * the preview carries.
     */
    fun sendAttachment(messageText: String, data: Intent, activity: Activity?) {
        val requestCode = data.getIntExtra("ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE", -1)
        val provider = attachmentProviders.firstOrNull { it.requestCode == requestCode } ?: return
        send(provider.getSelectedFiles(activity, data).flatMap { files ->
            provider.sendMessage(messageText, data, files.orNull(), request, createConversationData)
        })
    }

    /**
     * The stored message is handed to the view, which enqueues the send work; a new conversation
     * starts streaming once its first message has created it.
     */
    private fun send(message: Single<Optional<MessageModel>>) {
        executeSingleWithHandlers(message, { stored ->
            stored.orNull()?.let { model ->
                state.enqueueSendMessage(SendMessageRequestModel(model, subject = subject, extraTrackingData = extraTrackingData), request)
                if (!observing) observeConversation()
                state.scrollToBottom()
            }
        }, { state.showGenericError() })
    }

    override fun selectTemplate(template: MessageTemplate) = sendMessage(template.text)

    override fun isClickable(): Boolean = true

    override fun onTypingIndicatorClick() = openPartnerProfile()

    override fun onMessageSeen(message: Message) {
        request.conversationId?.let { launch { markConversationAsRead.markAsRead(it) } }
    }

    override fun onAttachmentsSelected(
        attachments: List<File>, position: Int, optionTitle: String, caption: String, serverTimestamp: Date, index: Int
    ) = state.openFiles(fileShareLauncher, attachments, position, optionTitle, caption, serverTimestamp, index)

    override fun onMessageMenuClicked(anchor: View, message: Message) =
        state.showMessageOptions(anchor, message, !message.text.isNullOrEmpty())

    override fun onMessageLongClicked(message: Message) = onCopyMessageSelected(message)

    override fun onAvatarClicked() = openPartnerProfile()

    override fun onRetryClicked() {
        executeSingleWithHandlers(conversationUpdater.updateConversation(request), { }, { state.showGenericError() })
    }

    fun onCopyMessageSelected(message: Message) {
        state.copyToClipboard(message.text.orEmpty())
        state.showCopyConfirmation()
    }

    fun onForwardMessageSelected(message: Message) = state.forwardMessage(
        message, request.partnerId.orEmpty(), request.conversationId.orEmpty(), request.itemId.orEmpty(),
        if (message.isDirectionOut()) SenderType.USER else SenderType.PARTNER
    )

    fun onAttachmentTypeMismatch(messageId: Long) = state.showFileTypeMismatchError()

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = menuActionListener.onCreateMenu(menu, inflater)

    fun onOptionsItemSelected(item: MenuItem): Boolean = menuActionListener.onMenuItemSelected(item, this, request)

    fun onPrepareOptionsMenu() = state.updateMenu(authenticated)

    fun onLoginClick() = state.openLogin()

    fun onItemClick() = state.openItem(request.itemType.orEmpty(), request.itemId.orEmpty(), null, null, null)

    fun onPartnerNameClick() = openPartnerProfile()

    fun onPartnerAvatarClick() = openPartnerProfile()

    private fun openPartnerProfile() {
        val partnerId = request.partnerId ?: return
        state.openPartnerProfile(object : ConversationInfo {
            override val partnerId: String = partnerId
        })
    }

    fun onConversationAnchorClick() = state.scrollToBottom()

    fun onConversationAlertShown(conversationAlert: ConversationAlert) = trackerManager.trackEvent(
        ConversationAlertShownEvent(
            itemType = request.itemType, itemId = request.itemId, partnerId = request.partnerId,
            conversationId = request.conversationId, status = 6, alertId = conversationAlert.id, alertType = conversationAlert.type,
            alertTitle = conversationAlert.title
        )
    )

    /** A closed alert is dismissed on the server, so it does not come back. */
    fun onConversationAlertClosed() {
        val conversationId = request.conversationId ?: return
        val alert = shownAlert ?: return
        executeSingleWithHandlers(conversationAlertUseCase.dismissAlert(conversationId, alert.id), { }, { state.showGenericError() })
    }

    fun onUserReported() = state.hidePartnerStatus()

    fun onDeleteClick() = state.showDeleteConversationDialog()

    fun deleteConversation() {
        val conversationId = request.conversationId ?: return
        launch {
            deleteConversationUseCase.execute(conversationId, request.partnerId.orEmpty(), 0)
                .onSuccess { state.onConversationDeleted() }
                .onFailure { state.showGenericError() }
        }
    }

    fun checkBlockStatus() {
        val partnerId = request.partnerId ?: return
        launch {
            blocked = isBlockedUseCase.isBlocked(partnerId)
            state.setReplyBarInputEnabled(!blocked)
        }
    }

    fun blockUser() {
        val partnerId = request.partnerId ?: return
        launch {
            val block = !isBlockedUseCase.isBlocked(partnerId)
            blockUseCase.execute(partnerId, block, 0)
                .onSuccess {
                    blocked = block
                    state.setReplyBarInputEnabled(!block)
                }
                .onFailure { state.showGenericError() }
        }
    }

    fun openConversationHeader() = state.showConversationHeader(
        ConversationHeaderModel(conversationId = request.conversationId, partnerId = request.partnerId)
    )

    /** The custom areas stay hidden while the partner is blocked. */
    fun isAreaHidden(): Boolean = blocked

    fun reloadIntegrations() = conversationRequestPublisher.emitRequest(request)

    interface ConversationView : Component.ComponentState {
        override fun showGenericError(errorInfo: ErrorInfo) = showGenericError()
        fun showGenericError()
        fun showError(@StringRes id: Int)
        fun showIntegrationOnGoingError()
        fun showIntegrationOnGoingActionError()
        fun showFileTypeMismatchError()
        fun showDeviceOfflineError()
        fun showCopyConfirmation()
        fun onConversationDeleted()
        fun enqueueSendMessage(sendMessageRequestModel: SendMessageRequestModel, request: ConversationRequest)
        fun showItem(conversation: Conversation)
        fun hideItem()
        fun onMessagesUpdated(updatedValues: DiffUpdate<MessageModel>)
        fun currentMessages(): List<MessageModel>
        fun setReplyBarInputEnabled(enabled: Boolean)
        fun updateAreas(reset: Boolean)
        fun showConversationAlert(conversationAlert: ConversationAlert)
        fun hideConversationAlert()
        fun showTrustSignals(signals: TrustSignals?)
        fun showConversationHeader(conversationHeader: ConversationHeaderModel)
        fun showPartnerTyping(request: ConversationRequest)
        fun showPartnerOnline()
        fun hidePartnerStatus()
        fun showReconnecting()
        fun hideReconnecting()
        fun showOfflineBar()
        fun showLoginRequired()
        fun hideLoginRequired()
        fun showAttachmentPreview(attachmentProvider: AttachmentProvider, data: Intent)
        fun showDocumentPreview(attachmentProvider: AttachmentProvider, data: Intent)
        fun cancelConversationNotification(conversationId: String)
        fun openLogin()
        fun openReportUser(partnerId: String, itemType: String, itemId: String)
        fun openFiles(
            fileOpener: FileShareLauncher, files: List<File>, position: Int, mimeType: String, messageText: String,
            messageDate: Date, initialIndex: Int
        )
        fun scrollToBottom()
        fun smoothScrollToMessage(position: Int)
        fun openItem(itemType: String, itemId: String, itemName: String?, itemPrice: String?, itemImage: String?)
        fun copyToClipboard(text: String)
        fun forwardMessage(message: Message, partnerId: String, conversationId: String, itemId: String, senderType: SenderType)
        fun showPartnerAvatar(imageUrl: String?, visible: Boolean)
        fun showPartnerName(userName: String?)
        fun connectivityManager(): ConnectivityManager?
        fun refreshData()
        fun updateMenu(isAuthenticatedUser: Boolean)
        fun isKeyboardVisible(): Boolean
        fun showDeleteConversationDialog()
        fun closeKeyboard()
        fun showMessageOptions(view: View, message: Message, visibility: Boolean)
        fun openPartnerProfile(conversationInfo: ConversationInfo)
    }
}
