/*
 * Routes real-time messages from the bus to local repositories and tracking while a session is
 * active. listenRtmEvent registers one handler per message type, with the presence and
 * conversation-sync parts gated by constructor flags, and adds each bus subscription to the shared
 * CompositeDisposable. closeSession clears that container and resets the started flag, so the
 * handlers can be registered again for a later session. Typing events start five-second timed jobs
 * that are handed to PartnerSubscriptions rather than added to the composite.
 */
package rtm

import realtime.bus.RtmMessageBus
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.rtm.model.`in`.RtmBlockedUserInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmComposingInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmDeleteConversationInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPartnerReceivedInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPresenceInMessage
import app.conversation.dao.ConversationRealTimeRepository
import app.conversation.dao.ConversationRequestWriter
import app.conversation.MessageAttachmentRepository
import app.partner.dao.PartnerUpdater
import app.messaging.session.SessionListener
import app.tracking.TrackerManager
import app.messaging.event.RtmPartnerReceivedInMessageEvent
import app.messaging.rx.PartnerSubscriptions

import io.reactivex.Scheduler
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RtmMessageHandler(
        private val conversationSyncEnabled: Boolean,
        private val presenceEnabled: Boolean,
        private val rtmMessageBus: RtmMessageBus,
        private val scheduler: Scheduler,
        private val updateRtmConversationDAO: ConversationRealTimeRepository,
        private val trackerManager: TrackerManager,
        private val updateMessageDAO: MessageAttachmentRepository,
        private val updatePartnerDAO: PartnerUpdater,
        private val deleteConversationDAO: ConversationRequestWriter,
        private val typingObservableExecutor: PartnerSubscriptions,
        private val compositeDisposable: CompositeDisposable
) : SessionListener {
    /**
     * Guards against double registration: without it, a second listenRtmEvent call would add
     * duplicate subscriptions and each message would be handled twice.
     */
    private var started = false

    override fun closeSession() {
        // clear() disposes the current subscriptions but leaves the container usable, unlike
        // dispose(), after which later adds would be disposed immediately.
        compositeDisposable.clear()
        started = false
    }

    fun listenRtmEvent() {
        if (started) {
            return
        }
        started = true
        if (presenceEnabled) {
            addDisposable(
                    rtmMessageBus.subscribe(RtmPresenceInMessage::class.java, scheduler) {
                        // A status update needs all three fields, and a message missing any of
                        // them is dropped silently.
                        if (it.hasUserStatus && it.hasFromUserId && it.hasFromJid) {
                            updateRtmConversationDAO.updateRealTimeStatus(it.userStatus, it.rtmInMessage.fromJid, it.rtmInMessage.fromUserId)
                        }
                    }
            )
        }

        addDisposable(
                rtmMessageBus.subscribe(RtmPartnerReceivedInMessage::class.java, scheduler) {
                    // Without a message URI, neither the retry mark nor the tracking event
                    // happens.
                    if (it.hasMessageUri) {
                        updateMessageDAO.markMessageRetryByServerId(it.messageUri)
                        trackPartnerReceived(it)
                    }
                }
        )

        if (conversationSyncEnabled) {
            // The count is discarded, and because no error handler is given, a failure goes to
            // RxJava's global error handler.
            addDisposable(
                    updateRtmConversationDAO
                            .countConversations()
                            .subscribeOn(scheduler)
                            .subscribe()
            )

            addDisposable(
                    rtmMessageBus.subscribe(RtmComposingInMessage::class.java, scheduler) {
                        if (it.hasItemId && it.hasFromJidAndFromUserId) {
                            // A typing flag maps to "typing" and anything else to "connected".
                            // This status is passed into the conversation lookup below.
                            val typingStatus = if (it.isTyping) "typing" else "connected"
                            // The key pairs the sender's user id with the item id, so one partner
                            // typing about two items gets two separate jobs.
                            val key = Pair(it.rtmInMessage.fromUserId, it.itemId)
                            // If a job for this key already exists, it is cancelled before the new
                            // one is subscribed, so a later event for the same sender and item
                            // replaces the earlier one.
                            if (typingObservableExecutor.isNotSubscribed(key).not()) {
                                typingObservableExecutor
                                        .cancel(key)
                            }
                            // Only a present conversation whose realTime state reports typing
                            // passes the filter, and a null realTime counts as not typing. Five
                            // seconds later, on the injected scheduler, deleteConversation is
                            // called with that conversation's server id.
                            typingObservableExecutor
                                    .subscribe(
                                            PartnerSubscriptions.forObservable(
                                                    updateRtmConversationDAO.getConversationByItem(
                                                            typingStatus,
                                                            it.rtmInMessage.fromJid,
                                                            it.rtmInMessage.fromUserId,
                                                            it.itemId
                                                    )
                                                            .toObservable()
                                                            .filter { conversation ->
                                                                conversation.isPresent && conversation.get().realTime?.isTyping ?: false
                                                            }
                                                            .flatMap { updateConversation ->
                                                                Observable.timer(5, TimeUnit.SECONDS, scheduler)
                                                                        .map {
                                                                            // five seconds after the typing event, update the conversation by its server id
                                                                            updateRtmConversationDAO.deleteConversation(updateConversation.get().conversationServerId)
                                                                        }
                                                            }),
                                            it.rtmInMessage.fromUserId,
                                            it.itemId
                                    )
                        }
                    }
            )
        }
        addDisposable(
                rtmMessageBus.subscribe(RtmBlockedUserInMessage::class.java, scheduler) {
                    // The isBlocked value is forwarded as is, so the same path handles both
                    // blocking and unblocking.
                    if (it.hasBlockedUserId) {
                        val partnerId = it.blockedUserId
                        updatePartnerDAO.setPartnerBlocked(partnerId, it.isBlocked)
                    }
                }
        )

        addDisposable(
                rtmMessageBus
                        .subscribe(RtmDeleteConversationInMessage::class.java, scheduler) {
                            // A null conversationId is ignored. Otherwise the id is wrapped in a
                            // ConversationRequest and written.
                            it.conversationId?.let { conversationUuid -> deleteConversationDAO.writeConversation(ConversationRequest(conversationUuid)) }
                        }
        )
    }

    /**
     * Returns false if the composite was already disposed, and in that case RxJava disposes the
     * given subscription at once. Callers ignore the result.
     */
    private fun addDisposable(disposable: Disposable): Boolean = compositeDisposable.add(disposable)

    private fun trackPartnerReceived(message: RtmPartnerReceivedInMessage) {
        // messageId carries the message URI, and status is the same fixed value for every event
        // sent here.
        trackerManager.trackEvent(
                RtmPartnerReceivedInMessageEvent(
                        messageId = message.messageUri,
                        conversationId = message.conversationId,
                        status = 6
                )
        )
    }
}
