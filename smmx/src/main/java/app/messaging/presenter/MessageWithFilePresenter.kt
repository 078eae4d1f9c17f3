/*
 * Presents a message that carries file attachments: bindMessage stores the model, and update()
 * rebinds its status, marks it seen, refreshes the model from the attachment loader, and starts
 * the partner, earlier-message and download work. Clicks are routed to the interaction listener,
 * the click handler or the attachment sender, depending on the message and attachment status and
 * on connectivity read from the Ui. The bound message is shared mutable state, so bindMessage must
 * run before any click or update, and async callbacks may later replace it with a refreshed copy.
 */
package app.messaging.presenter

import android.net.ConnectivityManager
import android.view.View
import app.adapter.MessageBinder
import app.adapter.MessageClickHandler
import app.adapter.MessageClickListener
import app.attachment2.AttachmentSender
import app.common.Optional
import app.common.SchedulerPair
import app.conversation4.ConversationAgentProxy
import app.conversation4.ConversationRequestRelay
import app.conversation4.PartnerFromConversationId
import app.conversation4.GetPreviousMessages
import app.conversation4.MessageAttachmentLoader
import app.network.isNotConnected
import app.resources.DownloadPriorityManager
import app.presenter.executeSingle
import app.presenter.executeSingleWithNext
import app.presenter.subscribeUseCase
import app.presenter.runUseCase
import app.presenter.subscribeMaybeWithErrors
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import timber.log.Timber

class MessageWithFilePresenter(
        private val partnerFromConversationId: PartnerFromConversationId,
        private val downloadPriorityManager: DownloadPriorityManager,
        private val downloadFile: AttachmentSender,
        private val messagePresenterBinder: MessageInteractionListener,
        private val messageSeenPresenterBinder: MessageSeenListener,
        private val messageStatusPrinter: MessageBinder,
        private val validateAttachmentStatus: MessageAttachmentLoader,
        private val loadingTracker: MessageClickListener?,
        private val deleteMessage: ConversationAgentProxy,
        private val messageClickHandler: MessageClickHandler,
        private val ui: Ui,
        private val conversationRequestPublisher: ConversationRequestRelay,
        val previousMessages: GetPreviousMessages,
        private val executionContext: SchedulerPair = SchedulerPair.newIoAndMainSchedulers(),
        private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : MessagePresenter<MessageWithAttachment, MessageWithFilePresenter.Ui>() {

    /**
     * Every handler reads this, so a click before the first bindMessage throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: MessageModel
    /**
     * Kept apart from the composite so subscribePartner can check whether its avatar subscription
     * is still live.
     */
    private var partnerSubscription: Disposable? = null

    override val disposables: CompositeDisposable get() = compositeDisposable

    override val renderer: SchedulerPair get() = executionContext

    override val state: Ui get() = ui

    override fun bindMessage(message: MessageWithAttachment) {
        // The cast throws ClassCastException for any MessageWithAttachment that isn't a
        // MessageModel.
        this.message = message as MessageModel
        update()
    }

    private fun downloadAttachment(attachment: Attachment, priority: Boolean) {
        val completable = downloadFile.uploadAttachment(attachment, message, priority)
        runUseCase(completable)
    }


    override fun onAttachmentClicked(position: Int) {
        // Attachment at the tapped index; when the attachment list is null, the whole handler does
        // nothing.
        val position2 = message.attachments?.get(position)
        position2?.let {
            if (!state.connectivityManager.isNotConnected()) {
                message.attachments?.let {
                    // While online, a tap first queues every other attachment that isn't cached or
                    // created, so the rest of the set loads alongside the tapped one; this runs
                    // even when the failed-message branch below returns early.
                    it.filter {
                        !it.isStatusCacheOrCreated() && (it.id != position2.id)
                    }.forEach {
                        downloadAttachment(it, downloadPriorityManager.isHighPriority())
                    }
                }
            }
            // A failed outgoing message opens the long-click flow instead of opening or
            // downloading the tapped file.
            if (message.isStatusFailed() && message.isDirectionOut()) {
                messagePresenterBinder.onMessageLongClicked(message)
                return
            }
            // A local copy opens the viewer with the files of all attachments and the tapped
            // index, and with no content type nothing happens. Example: tapping index 1 of three
            // cached images passes three files and position 1.
            if (position2.isStatusCacheOrCreated()) {
                position2.contentType?.let { mediaType ->
                    messagePresenterBinder.onAttachmentsSelected(
                            message.attachments!!.mapNotNull { it.orGenerateFile }, position,
                            mediaType, message.text, message.sendDate, message.status
                    )
                }
            } else if (message.isInServer() && !state.connectivityManager.isNotConnected()) {
                downloadAttachment(position2, downloadPriorityManager.isHighPriority())
            } else if (state.connectivityManager.isNotConnected()) {
                state.onUnavailable()
            }
        }
    }

    override fun onAvatarClicked() {
        messagePresenterBinder.onRetryClicked()
    }

    override fun onMessageClicked() {
        // Clicks are handled when there is no guard or it reports clickable; an explicit false
        // ignores them.
        if (loadingTracker?.isClickable() != false) {
            state.hideErrorView()
            if (message.isStatusFailed()) {
                messagePresenterBinder.onMessageLongClicked(message)
            } else {
                messageClickHandler.bindActions(state, message)
            }
        }
    }

    override fun onMessageLongClicked(view: View) {
        messagePresenterBinder.onMessageMenuClicked(view, message)

    }

    override fun onRemoveClicked() {
        executeSingle(deleteMessage.deleteLocalMessage(message.id))
    }

    override fun update() {
        // Runs before any new work is started below, so whatever it releases belongs to the
        // earlier binding.
        releaseResources()
        messageStatusPrinter.bind(message, state)
        messageSeenPresenterBinder.onMessageSeen(message)
        // The reference resolves to the private Optional overload, which swaps in the refreshed
        // model without calling update again, so the refresh cannot loop.
        executeSingleWithNext(validateAttachmentStatus.fetchMessageWithAttachment(message), ::bindMessage)
        requestPreviousMessages()
        subscribePartner()
        val connectState = state.connectivityManager
        if (!connectState.isNotConnected()) {

            message.attachments?.let {
                for (attach in it) {
                    // Only attachments with status 3 or 4 download automatically on bind; the
                    // others wait for a tap.
                    if (attach.status == 4 || attach.status == 3) {
                        downloadAttachment(attach, downloadPriorityManager.isHighPriority())
                    }
                }
            }
        }
    }

    private fun subscribePartner() {
        // True when there is no subscription yet or the last one is disposed, so repeated updates
        // don't start a second live avatar lookup.
        if (partnerSubscription?.isDisposed != false) {
            val partner = partnerFromConversationId.partnerOf(message.conversation)
            // Errors go to the no-op handler, so the avatar is simply left as it was.
            partnerSubscription = subscribeMaybeWithErrors(partner, { optional ->
                optional.ifPresent { item: PartnerModel ->
                    ui.showAvatar(item.profilePictureUrl)
                }
            }, IgnoreErrorHandler)
        }
    }

    private fun requestPreviousMessages() {
        if (message.loadPrevious) {
            val requests = conversationRequestPublisher
                    .observeRequests()
                    .map { Optional.of(it) }
                    .filter { it.isPresent }
            // Each relayed request loads earlier messages for this message's id inside a
            // coroutine, and failures are logged under the messaging tag.
            subscribeUseCase(requests, { optional ->
                optional.orNull()?.let { request ->
                    launch {
                        previousMessages.execute(message.id, request)
                    }
                }
            }, LogErrorHandler)
        }
    }

    private val IgnoreErrorHandler: (Throwable) -> Unit = {}
    private val LogErrorHandler: (Throwable) -> Unit = { Timber.tag("MESSAGING_TAG").e(it) }

    /**
     * An empty Optional keeps the current model unchanged.
     */
    private fun bindMessage(optional: Optional<MessageModel>) {
        optional.ifPresent { updatedMessage -> message = updatedMessage }
    }

    interface Ui : MessagePresenter.MessageView {

        /**
         * Nullable; every connectivity check in this presenter goes through isNotConnected on this
         * value.
         */
        val connectivityManager: ConnectivityManager?

        fun onUnavailable()

    }
}
