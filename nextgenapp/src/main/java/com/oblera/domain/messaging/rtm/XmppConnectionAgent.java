/*
 * Keeps one XMPP real-time messaging connection running for the signed-in session, following
 * login, logout and the app moving between foreground and background. onLogin fetches credentials
 * through the session and drops them when a delay is flagged or there are no conversations.
 * Otherwise it connects under two nested retry policies. A connection error or a return to the
 * foreground goes through reconnect, which falls back to a full login if reconnecting fails. The
 * single loginSubscription field marks an attempt in progress: isConnecting reads it, and onLogin,
 * internalLogout and reconnect dispose or replace it. Incoming stanzas update the message, inbox,
 * block and status repositories before they are posted to the event bus.
 */
package com.oblera.domain.messaging.rtm;

import android.support.annotation.NonNull;
import android.util.Log;

import com.oblera.crossdomain.agent.AuthenticatedAgent;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.RtmAgent;
import com.oblera.domain.messaging.model.RealTimeStatusRepository;
import com.oblera.domain.messaging.model.rtm.ErrorMessage;
import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmBlockedUserInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmConnectedInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmDeleteConversationInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPartnerReceivedInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmReconnectingMessage;
import com.oblera.domain.messaging.model.rtm.out.RtmComposingOutMessage;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;
import com.oblera.domain.messaging.repositories.repository.BlockRepository;
import com.oblera.domain.messaging.repositories.repository.InboxRepository;
import com.oblera.domain.messaging.repositories.repository.MessagesRepository;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.rtm.repository.XmppCredentialsRepository;
import com.oblera.domain.messaging.rtm.source.XmppConnection;
import com.oblera.domain.messaging.rtm.source.XmppConnectionListener;
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO;
import com.oblera.domain.messaging.rtm.utils.ForegroundChecker;
import com.oblera.domain.messaging.rtm.utils.ForegroundListener;
import com.oblera.domain.messaging.rtm.utils.RetryPolicy;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.Callable;

public class XmppConnectionAgent extends AuthenticatedAgent<HLSession> implements RtmAgent, XmppConnectionListener, ForegroundListener {

    private static final String TAG = XmppConnectionAgent.class.getSimpleName();

    private RtmMessageBus xmppEventBus;
    private XmppCredentialsRepository credentialsRepository;
    private XmppConnection xmppConnection;
    /**
     * Set by onLogin and cleared by onLogout; foreground() only tries to restore the connection
     * while this is true, so a background disconnect does not count as a logout.
     */
    private boolean loggedIn = false;
    /**
     * Set after any successful connect result; foreground() then prefers reconnect(false) over a
     * fresh onLogin.
     */
    private boolean wasConnected = false;
    /**
     * Subscription of the current login or reconnect pipeline; non-null and not yet disposed means
     * an attempt is still running.
     */
    private Disposable loginSubscription;
    private final RetryPolicy retryPolicy;
    private ForegroundChecker foregroundChecker;
    private MessagesRepository messagesRepository;
    private InboxRepository inboxRepository;
    private BlockRepository blockRepository;
    private RealTimeStatusRepository realTimeStatusRepository;
    /**
     * Built lazily by onLoginSucceed() and onLoginFailed(), so every login and reconnect
     * subscription reuses the same two consumer instances.
     */
    private Consumer<Boolean> onLoginSucceed;
    private Consumer<Throwable> onLoginFailed;

    /**
     * foregroundChecker must be set on the builder, because addListener is called on it here. When
     * the builder holds no connection, a new XmppConnection is created with this agent as its
     * listener.
     */
    private XmppConnectionAgent(final Builder builder) {
        super(builder.sessionProvider);
        xmppEventBus = builder.xmppEventBus;
        credentialsRepository = builder.credentialsRepository;
        xmppConnection = builder.xmppConnection == null ? new XmppConnection(this) : builder.xmppConnection;
        // The Random comes from the builder, which build() fills with new Random() when none was
        // supplied.
        retryPolicy = new RetryPolicy(builder.random);
        foregroundChecker = builder.foregroundChecker;
        messagesRepository = builder.messagesRepository;
        foregroundChecker.addListener(this);
        inboxRepository = builder.inboxRepository;
        blockRepository = builder.blockRepository;
        realTimeStatusRepository = builder.realTimeStatusRepository;
    }

    public static XmppConnectionAgent.Builder builder(final SessionProvider<HLSession> sessionProvider) {
        return new Builder(sessionProvider);
    }

    @Override
    public synchronized void onLogin() {
        loggedIn = true;
        if (!xmppConnection.isAuthenticated() && foregroundChecker.isForeground()) {
            if (isConnecting()) {
                loginSubscription.dispose();
            }
            retryPolicy.cleanCounter();
            loginSubscription = internalLogin().subscribe(onLoginSucceed(), onLoginFailed());
        }
    }

    /**
     * Chain: credentials, then the noDelayRequired filter, then a connect for each credential
     * retried by the XMPP policy, with the whole chain resubscribed by the MC policy, which
     * fetches credentials again. If the filter drops the credentials, the Observable completes
     * without emitting, and neither the success nor the failure consumer runs.
     */
    private Observable<Boolean> internalLogin() {
        return getCredentials().filter(noDelayRequired())
                .flatMap(new Function<XmppCredentialsDTO, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(final XmppCredentialsDTO credentialsDTO) {
                        // defer makes each resubscription by retryWhen call xmppConnection.connect
                        // again, instead of resubscribing to the Observable returned by a single
                        // call.
                        return Observable.defer(new Callable<Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call() {
                                return xmppConnection.connect(credentialsDTO);
                            }
                        }).retryWhen(retryPolicy.getXmppRetryPolicy());
                    }
                })
                .retryWhen(retryPolicy.getMcRetryPolicy())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    private Predicate<XmppCredentialsDTO> noDelayRequired() {
        return new Predicate<XmppCredentialsDTO>() {
            @Override
            public boolean test(final XmppCredentialsDTO credentialsDTO) {
                return !credentialsDTO.isDelay() && credentialsDTO.hasConversations();
            }
        };
    }

    private boolean isConnecting() {
        return loginSubscription != null && !loginSubscription.isDisposed();
    }

    @Override
    public Observable<Boolean> onLogout() {
        loggedIn = false;
        credentialsRepository.clear();
        return internalLogout();
    }

    private Observable<Boolean> internalLogout() {
        if (xmppConnection == null) {
            return Observable.just(true);
        }
        if (isConnecting()) {
            loginSubscription.dispose();
        }
        return xmppConnection.disconnect();
    }

    /**
     * On a final failure it posts an ErrorMessage to the bus and resets the retry counter, so the
     * next attempt starts with a fresh count.
     */
    private Consumer<Throwable> onLoginFailed() {
        if (onLoginFailed == null) {
            onLoginFailed = new Consumer<Throwable>() {
                @Override
                public void accept(final Throwable throwable) {
                    Log.d(TAG, "RTM onError");
                    xmppEventBus.post(ErrorMessage.create(throwable));
                    retryPolicy.cleanCounter();
                }
            };
        }
        return onLoginFailed;
    }

    /**
     * Marks the agent as having connected once, sets the internal status to "connected", announces
     * it on the bus and resets the retry counter.
     */
    private Consumer<Boolean> onLoginSucceed() {
        if (onLoginSucceed == null) {
            onLoginSucceed = new Consumer<Boolean>() {
                @Override
                public void accept(final Boolean connected) {
                    Log.d(TAG, "RTM Connected");
                    wasConnected = true;
                    realTimeStatusRepository.populateInternalStatus("connected");
                    xmppEventBus.post(new RtmConnectedInMessage());
                    retryPolicy.cleanCounter();

                }
            };
        }
        return onLoginSucceed;
    }

    /**
     * Takes the session from executeWithSession and asks the credentials repository for
     * credentials keyed by that session's id.
     */
    private Observable<XmppCredentialsDTO> getCredentials() {
        return executeWithSession(new Function<HLSession, Observable<XmppCredentialsDTO>>() {
            @Override
            public Observable<XmppCredentialsDTO> apply(final HLSession hlSession) {

                return credentialsRepository.getCredentials(hlSession.getId());
            }
        });
    }

    @Override
    public void authenticated(final XmppConnection connection, final boolean resumed) {

    }

    @Override
    public void connected(final XmppConnection connection) {

    }

    @Override
    public void connectionClosed() {

    }

    @Override
    public void connectionClosedOnError(final Exception e) {
        reconnect(true);
    }

    /**
     * Does nothing while an attempt is running. Otherwise it posts a reconnecting message, sets
     * the status to "reconnecting" and lets retryPolicy run xmppConnection.reconnect, with or
     * without a delay. If that errors, it resumes after a delay with a full internalLogin, and
     * both paths end in the shared success and failure consumers.
     */
    void reconnect(final boolean withDelay) {
        if (!isConnecting()) {
            xmppEventBus.post(new RtmReconnectingMessage());
            realTimeStatusRepository.populateInternalStatus("reconnecting");
            loginSubscription = retryPolicy.reconnect(withDelay, new Callable<Observable<Boolean>>() {

                @Override
                public Observable<Boolean> call() {
                    return xmppConnection.reconnect();
                }
            })
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(retryPolicy.executeAfterDelay(new Callable<Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call() {
                            return internalLogin();
                        }
                    })).subscribe(onLoginSucceed(), onLoginFailed());

        }
    }

    @Override
    public void reconnectionSuccessful() {

    }

    @Override
    public void reconnectingIn(final int seconds) {

    }

    @Override
    public void reconnectionFailed(final Exception e) {

    }

    @Override
    public void pingFailed() {
        //Not implemented
    }

    @Override
    public void processPacket(final RtmMessage rtmInMessage) {
        internalProcess(rtmInMessage);
        xmppEventBus.post(rtmInMessage);
    }

    /**
     * The instanceof checks are independent, and populateEvent runs for every message, including
     * types that match none of the branches.
     */
    private void internalProcess(final RtmMessage rtmInMessage) {
        if (rtmInMessage instanceof RtmPartnerReceivedInMessage && messagesRepository != null) {
            RtmPartnerReceivedInMessage rtmPartnerReceivedInMessage = (RtmPartnerReceivedInMessage) rtmInMessage;
            // Marks the received message URI as read for the recipient user of the wrapped
            // incoming message.
            messagesRepository.populateAsRead(rtmPartnerReceivedInMessage.getRtmInMessage().getToUserId(),
                    ((RtmPartnerReceivedInMessage) rtmInMessage).getMessageUri(), true);
        }

        if (rtmInMessage instanceof RtmDeleteConversationInMessage) {
            final RtmDeleteConversationInMessage rtmDeleteConversationInMessage = (RtmDeleteConversationInMessage) rtmInMessage;
            this.inboxRepository.populateRemovedConversation(rtmDeleteConversationInMessage.getRtmInMessage().getToUserId(), ((RtmDeleteConversationInMessage) rtmInMessage).getConversationId());
        }

        if (rtmInMessage instanceof RtmBlockedUserInMessage) {
            final RtmBlockedUserInMessage blockedUserInMessage = (RtmBlockedUserInMessage) rtmInMessage;
            // The sender of the block stanza and the blocked user id key the repository entry, and
            // the same pair also goes into the DTO with the blocked flag.
            final BlockUserDTO blockUserDTO = new BlockUserDTO(blockedUserInMessage.isBlocked(),
                    blockedUserInMessage.getRtmInMessage().getFromUserId(), blockedUserInMessage.getBlockedUserId());
            blockRepository.populateUser(blockedUserInMessage.getRtmInMessage().getFromUserId(),
                    blockedUserInMessage.getBlockedUserId(), blockUserDTO);
        }
        realTimeStatusRepository.populateEvent(rtmInMessage);
    }

    @Override
    public Observable<Boolean> sendEvent(final RtmComposingOutMessage event) {
        return xmppConnection.sendComposing(event.getToUserId(), event.getItemId(), event.isComposing());
    }

    @Override
    public void foreground() {
        Log.d(TAG, "App in foreground...");
        if (loggedIn && !xmppConnection.isConnected()) {
            Log.d(TAG, "Reconnecting...");
            retryPolicy.cleanCounter();
            if (wasConnected) {
                reconnect(false);
            } else {
                onLogin();
            }
        }
    }

    @Override
    public void background() {
        Log.d(TAG, "App in background...");
        Log.d(TAG, "Disconnecting...");
        internalLogout().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(final Boolean aBoolean) {
                Log.d(TAG, "Disconnected");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                Log.d(TAG, "Error disconnecting", throwable);
            }
        });
    }

    public static final class Builder {
        SessionProvider<HLSession> sessionProvider;
        private XmppConnection xmppConnection;
        private RtmMessageBus xmppEventBus;
        private XmppCredentialsRepository credentialsRepository;
        private ForegroundChecker foregroundChecker;
        private MessagesRepository messagesRepository;
        public Random random;
        private InboxRepository inboxRepository;
        private BlockRepository blockRepository;
        private RealTimeStatusRepository realTimeStatusRepository;

        public Builder(final SessionProvider<HLSession> sessionProvider) {
            this.sessionProvider = sessionProvider;
        }

        public Builder withXmppEventBus(final RtmMessageBus xmppEventBus) {
            this.xmppEventBus = xmppEventBus;
            return this;
        }

        public Builder withCredentialsRepository(final XmppCredentialsRepository credentialsRepository) {
            this.credentialsRepository = credentialsRepository;
            return this;
        }

        public Builder withXmppConnection(final XmppConnection xmppConnection) {
            this.xmppConnection = xmppConnection;
            return this;
        }

        public Builder withForegroundChecker(final ForegroundChecker foregroundChecker) {
            this.foregroundChecker = foregroundChecker;
            return this;
        }

        public Builder withMessagesRepository(final MessagesRepository messagesRepository) {
            this.messagesRepository = messagesRepository;
            return this;
        }

        public Builder withRandom(final Random random) {
            this.random = random;
            return this;
        }

        public Builder withInboxRepository(final InboxRepository inboxRepository) {
            this.inboxRepository = inboxRepository;
            return this;
        }

        public Builder withBlockRepository(final BlockRepository blockRepository) {
            this.blockRepository = blockRepository;
            return this;
        }

        public Builder withRealTimeStatusRepository(final RealTimeStatusRepository realTimeStatusRepository) {
            this.realTimeStatusRepository = realTimeStatusRepository;
            return this;
        }

        /**
         * The event bus defaults to the RtmMessageBus singleton and Random to a new instance. A
         * missing messages, inbox, block or status repository throws IllegalStateException. The
         * connection, foreground checker and credentials repository are not checked here.
         */
        public XmppConnectionAgent build() {
            validateEventBus();
            validateRandom();
            validateInboxRepository();
            validateMessagesRepository();
            validateBlockRepository();
            validateRealTimeStatusRepository();
            return new XmppConnectionAgent(this);
        }

        private void validateMessagesRepository() {
            if (messagesRepository == null) {
                throw new IllegalStateException("Connection Agent needs a valid MessageRepository");
            }
        }

        private void validateBlockRepository() {
            if (blockRepository == null) {
                throw new IllegalStateException("Connection Agent needs a valid BlockRepository");
            }
        }

        private void validateInboxRepository() {
            if (inboxRepository == null) {
                throw new IllegalStateException("Connection Agent needs a valid InboxRepository");
            }
        }

        private void validateRealTimeStatusRepository() {
            if (realTimeStatusRepository == null) {
                throw new IllegalStateException("Connection Agent needs a valid RealTimeStatusRepository");
            }
        }

        private void validateRandom() {
            if (random == null) {
                random = new Random();
            }
        }

        private void validateEventBus() {
            if (xmppEventBus == null) {
                xmppEventBus = RtmMessageBus.getInstance();
            }
        }
    }
}
