/*
 * Keeps one XMPP connection in step with the user session and the app's foreground state, and
 * republishes incoming RTM messages on a message bus. onLogin starts a credentials-driven login
 * only while not authenticated and in foreground. background tears the connection down. foreground
 * brings it back, through reconnect if a connect has succeeded before, or through a full login
 * otherwise. loginSubscription, loggedIn and wasConnected are the shared state, and both login and
 * reconnect report through the same success and failure consumers. Typing events look up the
 * conversation and reach only conversations that have a jid.
 */
package com.fenlelia.messaging.core.rtm

import app.block.BlockRepository
import app.common.Optional
import app.conversation3.ConversationRepository
import app.conversation3.MessageRepository
import app.messaging.rx.ObservableRunner
import app.messaging.session.SessionListener
import app.messaging.support.ItemIdMapper
import app.xmpp.credentials.XmppListener
import app.xmpp.credentials.XmppClient
import app.xmpp.credentials.XmppCredentialsDTO
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import realtime.bus.RtmMessageBus
import timber.log.Timber
import rtm.RtmMessageHandler
import app.xmpp.XmppCredentialsManager
import session.AuthenticatedAgent
import app.rtm.RtmAgent
import app.lifecycle2.ForegroundListener
import app.lifecycle2.ForegroundState
import lifecycle.RetryPolicy
import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.rtm.model.ErrorMessage
import com.fenlelia.messaging.core.rtm.model.RtmMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmBlockedUserInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmConnectedInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPartnerReceivedInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmReconnectingMessage

internal class XmppConnectionAgent(
        private val retryPolicy: RetryPolicy = RetryPolicy(),
        private val xmppEventBus: RtmMessageBus,
        private val credentialsRepository: XmppCredentialsManager,
        private val foregroundChecker: ForegroundState,
        private val messagesRepository: MessageRepository,
        private val conversationRepository: ConversationRepository,
        private val blockRepository: BlockRepository,
        private val authenticatedAgent: AuthenticatedAgent,
        private val observableExecutor: ObservableRunner,
        private val registerToRtmEvents: RtmMessageHandler,
        xmppClient: XmppClient? = null,
        val itemIdExtractor: ItemIdMapper
) : XmppListener, RtmAgent, ForegroundListener, SessionListener {

    /**
     * Holds the running login or reconnect stream. While it is not disposed, isConnecting is true
     * and reconnect does nothing.
     */
    private var loginSubscription: Disposable? = null
    /**
     * Set by onLogin and cleared by onLogout. foreground restores the connection only while it is
     * true.
     */
    private var loggedIn = false

    /**
     * A client built here is given this agent, which implements XmppListener.
     */
    private var xmppConnection: XmppClient = xmppClient ?: XmppClient(this)
    /**
     * Set true on the first successful login or reconnect and never cleared here, so later
     * foreground returns use reconnect instead of onLogin.
     */
    private var wasConnected = false

    init {
        foregroundChecker.addListener(this)
    }

    /**
     * Loads the RTM credentials for the current session.
     */
    private fun credentials(): Observable<XmppCredentialsDTO> = authenticatedAgent.withSession {
        credentialsRepository.getCredentials(it.id)
    }

    /**
     * Credentials flagged isDelay or without conversations are filtered out, so no connect is
     * tried for them. connectRetry retries connect failures. Credential errors, or connect errors
     * after connectRetry, go to loginRetry, which resubscribes the whole chain and fetches
     * credentials again.
     */
    private fun internalLogin(): Observable<Boolean> = credentials()
            .filter { !it.isDelay && it.hasConversations }
            .flatMap {
                // defer makes each retry call connect again instead of resubscribing to a single
                // observable created once.
                Observable.defer {
                    xmppConnection.connect(it)
                }.retryWhen(retryPolicy.connectRetry())
            }
            .retryWhen(retryPolicy.loginRetry())
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())

    /**
     * Gets the disconnect observable before disposing the pending login; the caller decides when
     * to subscribe to it.
     */
    private fun internalLogout(): Observable<Boolean> {
        val disconnect = xmppConnection.disconnect()

        // Dispose the pending login subscription
        loginSubscription?.dispose()

        return disconnect
    }

    /**
     * Runs side effects before processPacket republishes the message. A partner-received message
     * deletes the stored message by its uri. A blocked-user message caches the block state, with a
     * null user id stored as an empty string.
     */
    private fun internalProcess(message: RtmMessage) {
        if (message is RtmPartnerReceivedInMessage) {
            messagesRepository.deleteMessage(message.messageUri)
        }

        if (message is RtmBlockedUserInMessage) {
            val blockUser = BlockUserDTO(
                    message.blockedUserId.orEmpty(),
                    message.isBlocked
            )

            blockRepository.cacheBlockUser(blockUser)
        }
    }

    /**
     * True only while a stored subscription exists and has not been disposed.
     */
    private fun isConnecting(): Boolean = loginSubscription?.isDisposed?.not() ?: false

    /**
     * Shared by onLogin and reconnect. Resetting the retry policy after success clears retry state
     * for the next failure.
     */
    private val loginSucceed = Consumer<Boolean> {
        Timber.tag("MESSAGING_TAG").d("RTM Connected")
        wasConnected = true
        xmppEventBus.publish(RtmConnectedInMessage())
        retryPolicy.reset()
    }

    /**
     * Failures are published on the bus as ErrorMessage rather than thrown, and retry state is
     * reset just as on success.
     */
    private val loginFailed = Consumer<Throwable> {
        Timber.tag("MESSAGING_TAG").e(it, "RTM onError")
        xmppEventBus.publish(ErrorMessage(it))
        retryPolicy.reset()
    }

    /**
     * An unexpected drop triggers reconnect with immediate set to true.
     */
    override fun connectionClosedOnError(e: java.lang.Exception) {
        reconnect(true)
    }

    /**
     * Observes all the required tasks for disconnect the session from the messaging server and
     * clear it completely. This task includes the disconnection, and also clearing the stored credentials.
     *
     * @return an [Observable] with the result of the disconnect operation.
     */
    override fun onLogout(): Observable<Boolean> {
        val logoutAction = internalLogout()

        // Remove the stored credentials.
        loggedIn = false
        // loggedIn is cleared first, so a later foreground does not reconnect.
        credentialsRepository.clear()

        return logoutAction
    }

    /*
     *
     *  SessionListener
     *
     */
    @Synchronized
    override fun onLogin() {
        loggedIn = true
        // Skips login when already authenticated or in background. loggedIn stays true, so
        // foreground can start the login later.
        if (xmppConnection.isAuthenticated() || !foregroundChecker.foreground) return
        // Any earlier login stream is disposed before a new one is stored, so the old one does not
        // keep running alongside it.
        loginSubscription?.dispose()
        // Process messages from backend
        registerToRtmEvents.listenRtmEvent()

        retryPolicy.reset()
        loginSubscription = observableExecutor.execute(ObservableRunner
                .builderFor(internalLogin())
                .withOnSuccess(loginSucceed)
                .withOnError(loginFailed))
    }

    /**
     * Only the executor is disposed. Streams from reconnect are subscribed directly and are not
     * passed to it.
     */
    override fun closeSession() {
        observableExecutor.dispose()
    }

    /*
     *
     *  AppStateListener
     *
     */
    override fun background() {
        Timber.tag("MESSAGING_TAG").d("App in background...")

        Timber.tag("MESSAGING_TAG").d("Disconnecting...")
        // Only logs the outcome. Unlike onLogout, it leaves loggedIn and the stored credentials in
        // place, so foreground can connect again.
        observableExecutor.execute(ObservableRunner
                .builderFor(internalLogout())
                .withOnSuccessCallback(DisconnectedCallback)
                .withOnErrorCallback(DisconnectErrorCallback))
    }

    override fun foreground() {
        Timber.tag("MESSAGING_TAG").d("App in foreground...")

        // Example: a user logs in, connects once and goes to background; wasConnected is then
        // true, so foreground calls reconnect(false). If no connect had ever succeeded, onLogin
        // starts a full login instead.
        if (loggedIn && !xmppConnection.isConnected()) {
            Timber.tag("MESSAGING_TAG").d("Reconnecting...")
            retryPolicy.reset()
            if (wasConnected) {
                reconnect(false)
            } else {
                onLogin()
            }
        }
    }

    /*
     *
     *  Various
     *
     */
    override fun processPacket(message: RtmMessage) {
        internalProcess(message)
        xmppEventBus.publish(message)
    }

    internal fun reconnect(immediate: Boolean) {
        // A live login or reconnect stream blocks a second attempt, so repeated drops do not start
        // parallel reconnects.
        if (isConnecting()) return
        xmppEventBus.publish(RtmReconnectingMessage())

        // retryConnect retries the client's reconnect. On error, the fallback turns to a full
        // internalLogin. Both paths end in loginSucceed or loginFailed.
        loginSubscription = retryPolicy
                .retryConnect(immediate) {
                    xmppConnection.reconnect()
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(
                        retryPolicy.fallback {
                            internalLogin()
                        }
                )
                .subscribe(
                        loginSucceed,
                        loginFailed
                )
    }

    /*
     *
     *  TypingSender
     *
     */

    /**
     * Requests the data related to the conversation using the provided [ConversationRequest].
     */
    private fun requestEventInfo(request: ConversationRequest): Single<Optional<ConversationModel>> {
        // Conversations without a jid become empty, so no typing event is sent for them.
        return conversationRepository.getConversation(request)
                .map { it.filter { model -> model.hasJid() } }

    }

    /**
     * Sends the provided event to the provided contact, also taking into account if this contact
     * belongs to an ad.
     *
     * @return the result of this operation
     */
    private fun sendEvent(request: ConversationRequest, isTyping: Boolean): Single<Boolean> {
        // An empty result yields false without contacting the server. Otherwise the jid is
        // non-null because of the filter in requestEventInfo, and a missing item id is sent as an
        // empty string.
        return requestEventInfo(request)
                .flatMap { info ->
                    info.mapOrDefault(Single.just(false)) { contact ->
                        xmppConnection.sendComposing(contact.jid()!!, itemIdExtractor.getConversationItemId(contact).orEmpty(), isTyping)
                    }
                }
    }

    override fun sendStartTyping(request: ConversationRequest): Single<Boolean> {
        return sendEvent(request, true)
    }

    override fun sendStopTyping(request: ConversationRequest): Single<Boolean> {
        return sendEvent(request, false)
    }
}
