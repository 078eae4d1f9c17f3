/*
 * Drives one conversation screen: it loads the message history, sends replies, creates the
 * conversation on its first reply, deletes it, blocks or unblocks the partner, downloads
 * attachments and reflects real-time events on the UI. There are two ways to open it: an existing
 * conversation given by conversationId and lastMessageId, or a new one given by item type, item id
 * and recipient. update() starts everything. It calls initialize(), which runs
 * loadConversationMessages(), and that load's completion handler sets up the reply box, fetches
 * the newest messages, flushes queued replies and starts status polling. Every batch of messages
 * from the server goes through storeConversationData, which refreshes the shared conversationId,
 * lastMessageId, partnerId, profile picture and rtmContext that later requests and tracking events
 * read. pause() cancels everything held in compositeSubscription and unregisters, so update() must
 * run again before RTM events, notifications or new requests are handled.
 */
package com.oblera.domain.messaging;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.time.SystemTimeProvider;
import com.oblera.crossdomain.time.TimeProvider;
import com.oblera.domain.messaging.domain.PendingMessage;
import com.oblera.domain.messaging.errors.ConversationErrorResolver;
import com.oblera.domain.messaging.errors.ErrorResolver;
import com.oblera.domain.messaging.exceptions.DeleteConversationException;
import com.oblera.domain.messaging.exceptions.NoAdException;
import com.oblera.domain.messaging.exceptions.RemovePendingMessageException;
import com.oblera.domain.messaging.model.ContentType;
import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.Message;
import com.oblera.domain.messaging.model.MessagingFile;
import com.oblera.domain.messaging.model.RealTimeStatus;
import com.oblera.domain.messaging.model.rtm.in.RtmBlockedUserInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmConnectedInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmNewInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPartnerReceivedInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPresenceInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmReconnectingMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmStartComposingInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmStopComposingInMessage;
import com.oblera.domain.messaging.model.rtm.out.RtmStartComposingOutMessage;
import com.oblera.domain.messaging.model.rtm.out.RtmStopComposingOutMessage;
import com.oblera.domain.messaging.notifications.MessagingNotification;
import com.oblera.domain.messaging.notifications.NotificationHandler;
import com.oblera.domain.messaging.notifications.NotificationHandlerPool;
import com.oblera.domain.messaging.presenters.MessagePresenter;
import com.oblera.domain.messaging.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.repositories.model.MessageDirection;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.DeleteConversationEvent;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.tracking.events.ReadMessageEvent;
import com.oblera.domain.messaging.tracking.events.SendMessageEvent;
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.LazyDownloadPriorityManager;
import com.oblera.domain.messaging.usecases.BlockingUseCase;
import com.oblera.domain.messaging.usecases.ConversationUseCase;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.CreateConversation;
import com.oblera.domain.messaging.usecases.DownloadFile;
import com.oblera.domain.messaging.usecases.GetItemInfoInterface;
import com.oblera.domain.messaging.usecases.RealTimeStatusUseCase;
import com.oblera.domain.messaging.usecases.ReplyMessage;
import com.oblera.domain.messaging.usecases.SendEvent;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Besides being the screen presenter, it receives push notifications through notify() once
 * registered with the pool, and serves as the callback target for the per-message presenters
 * (retry, read marking, attachment download, removal, long press, avatar).
 */
public class ConversationPresenter extends BasePresenter<ConversationPresenter.Ui> implements NotificationHandler, MessagePresenterBinder {

    public static final String TAG = ConversationPresenter.class.getSimpleName();

    /**
     * Minimum gap in milliseconds between two start-composing events sent by onTextChanged while
     * the user keeps typing.
     */
    public static final int MAX_TYPING_INTERVAL = 3 * 1000;
    /**
     * Passed to the UI when the image picker is opened, and matched in onActivityResult so that
     * results for other requests are ignored.
     */
    public static final int IMAGE_PICKER_REQUEST_CODE = 300;
    /**
     * Feature flags from the builder. Typing and presence decide which RTM subscriptions exist and
     * which statuses updatePartnerStatus shows; attachments decides whether the attachment button
     * is hidden.
     */
    private final boolean isActiveTypingIndicator;
    private final boolean isActivePresenceIndicator;
    private final boolean isActiveSendMessageAttachments;
    private final CountUnreadMessages countUnreadMessages;
    private final CreateConversation createConversation;
    private final NotificationHandlerPool notificationHandlerPool;
    private final ReplyMessage replyMessage;
    private final ConversationUseCase conversationUseCase;
    private final String itemType;
    private final BlockingUseCase blockingUseCase;
    /**
     * Starts as the builder's item id and is overwritten with the conversation's ad id each time
     * the initial load emits a batch.
     */
    private String itemId;
    /**
     * Null or empty means the conversation does not exist on the server yet (isNewConversation).
     * storeLastMessageId fills it, and loadNewestConversationMessages does nothing until it and
     * conversationId are both non-empty.
     */
    private String lastMessageId;
    private String conversationId;
    private String userProfilePicture;
    private String partnerId;
    /**
     * Paging cursor for loadMoreConversationMessages, taken from the last isFirst message of each
     * loaded page.
     */
    private String oldestMessageId;
    /**
     * Messages whose reply request is in flight. They are added on subscribe and removed on
     * completion or error, and processSendingMessages reads the set so that a message already
     * being sent is not resent. pause() empties it.
     */
    private final HashSet<DisplayMessage> sendingMessages = new HashSet<>();
    private Subscription getItemSubscription;
    private Subscription counterSubscription;
    private final Scheduler scheduler;
    private Subscription loadMessagesSubscription;
    private final DownloadFile downloadFile;
    private Subscription loadNewMessagesSubscription;
    /**
     * Last unread count that passed the counter filter. The reset to -1 lets the first real count
     * through.
     */
    private long pendingMessages;
    private final String subject;
    private ErrorResolver<Ui> errorResolver;
    /**
     * Null is shown the same way as LOADING by updateStateUi.
     */
    private State state;
    /**
     * Scroll position saved in pause() and restored when the initial load completes.
     */
    private int firstViewIndex;
    private GetItemInfoInterface getItemInfo;
    private RealTimeStatusUseCase realTimeStatusUseCase;
    private boolean isPartnerBlocked;
    /**
     * Stays false until the initial load completes or fails. While it is false, sendMessage queues
     * replies in pendingToSendQueue instead of sending them.
     */
    private boolean isResumed = false;
    /**
     * Holds every live request and bus registration. pause() calls clear(), which unsubscribes the
     * children but leaves the composite usable for the next update().
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Partner real-time context from the latest server batch. Every RTM handler and both composing
     * senders do nothing while it is null.
     */
    private DisplayRtmContext rtmContext;
    /**
     * Replies typed before the conversation finished loading, sent in FIFO order by
     * processPendingToSendMessages.
     */
    private Queue<PendingMessage> pendingToSendQueue = new LinkedList<>();
    /**
     * Child presenters keyed by message id (from downloadAttachment) or by toString() (from bind).
     * They are paused and dropped in pause().
     */
    private Map<String, BasePresenter> bindedPresenters = new HashMap<>();
    private final SendEvent sendEvent;
    private TimeProvider timeProvider;
    /**
     * Starts at minus the interval, so the first non-empty text at any time of 0 or later passes
     * the throttle: 0 >= -3000 + 3000.
     */
    private long lastTimeIsComposingEmitted = -MAX_TYPING_INTERVAL;
    /**
     * Guards syncRealTimeStatus so that only one polling stream is started per resume. pause()
     * resets it.
     */
    private boolean isSubscribeToRtmStatusSync;

    /**
     * Collects the collaborators and the opening mode. build() checks the required ones and fills
     * defaults for the optional ones.
     */
    public static class Builder {
        private final NotificationHandlerPool notificationHandlerPool;
        private final String itemId;
        private final String itemType;
        private String recipientId;
        private String subject;
        private BlockingUseCase blockingUseCase;
        private ConversationUseCase conversationUseCase;
        private CountUnreadMessages countUnreadMessages;
        private CreateConversation createConversation;
        private String lastMessageId;
        private ReplyMessage replyMessage;
        private Scheduler scheduler;
        private String conversationId;
        private DownloadPriorityManager downloadPriorityManager;
        private DownloadFile downloadFile;
        private Ui ui;
        private ErrorResolver<Ui> errorResolver;
        private ErrorFactory errorFactory;
        private GetItemInfoInterface getItemInfoInterface;
        private SendEvent sendEvent;
        private RealTimeStatusUseCase realTimeStatusUseCase;
        private boolean isActiveTypingIndicator;
        private boolean isActivePresenceIndicator;
        private boolean isActiveSendMessageAttachments;
        private TimeProvider timeProvider;

        /**
         * Mode for an existing conversation. The item fields and the recipient start as null and
         * are filled later from the loaded conversation.
         */
        public Builder(String conversationId, String lastMessageId, NotificationHandlerPool notificationHandlerPool) {
            this.lastMessageId = lastMessageId;
            this.notificationHandlerPool = notificationHandlerPool;
            this.conversationId = conversationId;
            itemId = null;
            itemType = null;
            recipientId = null;
        }

        /**
         * Mode for a new conversation about an item. conversationId and lastMessageId stay null,
         * so the presenter treats the conversation as new.
         */
        public Builder(String itemType, String itemId, String recipientId, String subject, NotificationHandlerPool notificationHandlerPool) {
            this.itemId = itemId;
            this.itemType = itemType;
            this.recipientId = recipientId;
            this.notificationHandlerPool = notificationHandlerPool;
            this.subject = subject;
        }

        /**
         * Allowed only while no non-empty recipient is set, which is the case in the
         * existing-conversation mode or when an empty recipient was passed. Otherwise it throws
         * IllegalStateException.
         */
        public Builder recipientId(String recipientId) {
            if (!StringUtils.isEmpty(this.recipientId)) {
                throw new IllegalStateException("The partnerId is already set");
            }
            this.recipientId = recipientId;
            return this;
        }

        /**
         * Rejects null at once. build() checks it again, so the check also holds when this setter
         * is never called.
         */
        public Builder replyMessage(ReplyMessage replyMessage) {
            if (replyMessage == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid ReplyMessage to be built");
            }
            this.replyMessage = replyMessage;
            return this;
        }

        /**
         * Thread on which results are delivered to the UI; build() uses the Android main thread
         * when none is given.
         */
        public Builder observerScheduler(Scheduler scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public Builder conversationUseCase(ConversationUseCase conversationUseCase) {
            this.conversationUseCase = conversationUseCase;
            return this;
        }

        public Builder blockUseCase(BlockingUseCase blockingUseCase) {
            this.blockingUseCase = blockingUseCase;
            return this;
        }

        public Builder ui(Ui ui) {
            this.ui = ui;
            return this;
        }

        public Builder countUnreadMessages(CountUnreadMessages counterUseCase) {
            if (counterUseCase == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid CountUnreadMessages to be build");
            }
            this.countUnreadMessages = counterUseCase;
            return this;
        }

        public Builder createConversation(CreateConversation createConversation) {
            if (createConversation == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid createConversation to be build");
            }
            this.createConversation = createConversation;
            return this;
        }

        public Builder downloadPriorityManager(DownloadPriorityManager downloadPriorityManager) {
            if (downloadPriorityManager == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid DownloadPriorityManager to be build");
            }
            this.downloadPriorityManager = downloadPriorityManager;
            return this;
        }

        public Builder downloadFile(DownloadFile downloadFile) {
            if (downloadFile == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid DownloadFile to be build");
            }
            this.downloadFile = downloadFile;
            return this;
        }

        public Builder errorResolver(ErrorResolver<Ui> errorResolver) {
            this.errorResolver = errorResolver;
            return this;
        }

        public Builder errorFactory(ErrorFactory errorFactory) {
            this.errorFactory = errorFactory;
            return this;
        }

        public Builder withSendEvent(SendEvent sendEvent) {
            this.sendEvent = sendEvent;
            return this;
        }

        public Builder withTimeProvider(TimeProvider timeProvider) {
            this.timeProvider = timeProvider;
            return this;
        }

        /**
         * Validation runs before the scheduler default and before construction, so a missing
         * required collaborator fails here with IllegalStateException rather than later at first
         * use.
         */
        public ConversationPresenter build() {
            validateDependencies();
            if (this.scheduler == null) {
                this.scheduler = AndroidSchedulers.mainThread();
            }
            return new ConversationPresenter(this);
        }

        public Builder withGetItemInfoInterface(GetItemInfoInterface getItemInfoInterface) {
            this.getItemInfoInterface = getItemInfoInterface;
            return this;
        }

        public Builder withRealTimeStatusUseCase(RealTimeStatusUseCase realTimeStatusUseCase) {
            this.realTimeStatusUseCase = realTimeStatusUseCase;
            return this;
        }

        public Builder withIsActiveTypingIndicator(boolean isActiveTypingIndicator) {
            this.isActiveTypingIndicator = isActiveTypingIndicator;
            return this;
        }

        public Builder withIsActivePresenceIndicator(boolean isActivePresenceIndicator) {
            this.isActivePresenceIndicator = isActivePresenceIndicator;
            return this;
        }

        public Builder withIsActiveSendMessageAttachments(boolean isActiveSendMessageAttachments) {
            this.isActiveSendMessageAttachments = isActiveSendMessageAttachments;
            return this;
        }

        /**
         * The checks run in this fixed order, so the first missing required collaborator
         * (blocking, conversation, create, reply, send event) is the one reported. The remaining
         * checks only fill defaults: download priority manager, error factory, error resolver and
         * time provider.
         */
        private void validateDependencies() {
            validateBlockingUseCase();
            validateConversationUseCase();
            validateCreateConversation();
            validateReplyMessage();
            validateDownloadPriorityManager();
            validateErrorFactory();
            validateErrorResolver();
            validateSendEvent();
            validateTimeProvider();
        }

        private void validateTimeProvider() {
            if (timeProvider == null) {
                timeProvider = new SystemTimeProvider();
            }
        }

        private void validateSendEvent() {
            if (sendEvent == null) {
                throw new IllegalStateException("ConversationPresenter needs an sendEvent to be built");
            }
        }

        private void validateDownloadPriorityManager() {
            if (downloadPriorityManager == null) {
                downloadPriorityManager = new LazyDownloadPriorityManager();
            }
        }

        private void validateReplyMessage() {
            if (replyMessage == null) {
                throw new IllegalStateException("ConversationPresenter needs an ReplyMessage to be built");
            }
        }

        private void validateCreateConversation() {
            if (createConversation == null) {
                throw new IllegalStateException("ConversationPresenter needs an CreateConversation to be built");
            }
        }

        private void validateBlockingUseCase() {
            if (blockingUseCase == null) {
                throw new IllegalStateException("Inbox needs an BlockingUseCase to be built");
            }
        }

        private void validateConversationUseCase() {
            if (conversationUseCase == null) {
                throw new IllegalStateException("Inbox needs an ConversationUseCase to be built");
            }
        }

        /**
         * The default factory returns null as the UiError for every throwable.
         */
        private void validateErrorFactory() {
            if (errorFactory == null) {
                errorFactory = new ErrorFactory() {
                    @Override
                    protected UiError createConcreteError(Throwable throwable) {
                        return null;
                    }
                };
            }
        }

        private void validateErrorResolver() {
            if (errorResolver == null) {
                errorResolver = new ConversationErrorResolver();
            }
        }
    }

    /**
     * Passes the computation scheduler and the observer scheduler to the base presenter's
     * ExecutionContext, then copies the builder's fields. Fields not listed here keep their
     * initial values.
     */
    private ConversationPresenter(Builder builder) {
        super(builder.errorFactory, builder.ui, new ExecutionContext(Schedulers.computation(), builder.scheduler));

        scheduler = builder.scheduler;
        blockingUseCase = builder.blockingUseCase;
        conversationUseCase = builder.conversationUseCase;
        countUnreadMessages = builder.countUnreadMessages;
        createConversation = builder.createConversation;
        notificationHandlerPool = builder.notificationHandlerPool;
        replyMessage = builder.replyMessage;
        itemType = builder.itemType;
        itemId = builder.itemId;
        partnerId = builder.recipientId;
        downloadFile = builder.downloadFile;
        conversationId = builder.conversationId;
        lastMessageId = builder.lastMessageId;
        subject = builder.subject;
        errorResolver = builder.errorResolver;
        getItemInfo = builder.getItemInfoInterface;
        sendEvent = builder.sendEvent;
        realTimeStatusUseCase = builder.realTimeStatusUseCase;
        timeProvider = builder.timeProvider;
        isActiveTypingIndicator = builder.isActiveTypingIndicator;
        isActivePresenceIndicator = builder.isActivePresenceIndicator;
        isActiveSendMessageAttachments = builder.isActiveSendMessageAttachments;
    }


    public static Builder builder(String conversationId, String lastMessageId, NotificationHandlerPool notificationHandlerPool) {
        return new Builder(conversationId, lastMessageId, notificationHandlerPool);
    }

    public static Builder builder(String itemType, String itemId, String recipientId, String subject, NotificationHandlerPool notificationHandlerPool) {
        return new Builder(itemType, itemId, recipientId, subject, notificationHandlerPool);
    }

    /**
     * The outcome goes to internalBlockUserProcess, which updates the reply box and shows the
     * blocked or unblocked notice. This chain has no observeOn(scheduler), unlike initReplyBox.
     */
    public void blockUser() {
        Subscription blockingSubscription = blockingUseCase.blockUser(partnerId, conversationId, lastMessageId)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        internalBlockUserProcess(success);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getUi().showErrorBlockingUser();
                    }
                });
        compositeSubscription.add(blockingSubscription);
    }

    /**
     * Shared by block, unblock, the initial check and the RTM blocked event. True disables the
     * reply box and false enables it, and the flag is also what prepareOptionsMenu passes to the
     * menu.
     */
    private void internalBlockUserProcess(boolean blockUser) {
        isPartnerBlocked = blockUser;
        getUi().setReplyBoxEnabled(!isPartnerBlocked);
        if (isPartnerBlocked) {
            getUi().showMessageIsBlocked();
        } else {
            getUi().showMessageIsUnblocked();
        }
    }

    public void prepareOptionsMenu() {
        getUi().prepareOptionsMenu(isPartnerBlocked);
    }

    /**
     * The success flag is inverted before use: a successful unblock (true) becomes "not blocked"
     * (false), which re-enables the reply box.
     */
    public void unblockUser() {
        Subscription unblockingSubscription = blockingUseCase.unblockuser(partnerId)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        internalBlockUserProcess(!success);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getUi().showErrorUnblockingUser();
                    }
                });
        compositeSubscription.add(unblockingSubscription);
    }

    /**
     * Runs from the completion of the initial load, once partnerId may have been filled from the
     * server, so the block check asks about the right partner.
     */
    public void initReplyBox() {
        getUi().initializingReplyBox();
        Subscription isBlockedSubscription = blockingUseCase.isBlockedUser(partnerId)
                .observeOn(scheduler)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isBlocked) {
                        internalBlockUserProcess(isBlocked);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getUi().showErrorCheckingUser();
                    }
                });
        compositeSubscription.add(isBlockedSubscription);
    }

    /**
     * The view event is tracked only when savedState is null, so restoring a saved screen does not
     * count a second presentation.
     */
    @Override
    public void initialize(Bundle savedState) {
        if (savedState == null) {
            trackEvent(new ViewPresentedEvent.Builder().withNewConversation(isNewConversation()));
        }
        getUi().showInitialState();
    }

    /**
     * Uses TextUtils.isEmpty, so both null and "" count as a new conversation.
     */
    private boolean isNewConversation() {
        return TextUtils.isEmpty(lastMessageId);
    }

    /**
     * Reads the presenter's fields at tracking time, so events sent after a load carry the
     * conversation and partner ids learned from the server.
     */
    private <W extends MessagingBaseEvent> MessagingBaseEvent.Builder<W> buildEvent(MessagingBaseEvent.Builder<W> builder) {
        return builder.withItemType(itemType)
                .withItemId(itemId)
                .withSubject(subject)
                .withConversationId(conversationId)
                .withLastMessageId(lastMessageId)
                .withPartnerId(partnerId)
                .withFrom(MessagingBaseEvent.From.CONVERSATION);
    }

    private void trackEvent(MessagingBaseEvent.Builder builder) {
        TrackerManager.getInstance().trackEvent(buildEvent(builder).build());
    }

    /**
     * The order matters: the loads start first, a fresh map replaces the one pause() cleared, and
     * then the notification pool and the RTM bus registrations are added to compositeSubscription
     * so that pause() cancels them. Calling update() twice without pause() would register every
     * handler twice.
     */
    @Override
    public void update() {
        initialize();
        bindedPresenters = new HashMap<>();
        notificationHandlerPool.register(this);
        subscribeToRtmNewMessagesEvents();
        subscribeToRtmStartComposingEvents();
        subscribeToRtmPresenceEvents();
        subscribeToRtmReconnectingEvents();
        subscribeToRtmConnectedEvents();
        subscribeToRtmPartnerReceivedMessageEvents();
        subscribeToRtmBlockedUserEvents();
        subscribeToRtmStopComposingEvents();
    }

    /**
     * Ignores block events about users other than the current partner. For the partner, the
     * reported blocked flag is applied the same way as a local block or unblock.
     */
    private void subscribeToRtmBlockedUserEvents() {
        compositeSubscription.add(RtmMessageBus.getInstance().register(RtmBlockedUserInMessage.class, new Action1<RtmBlockedUserInMessage>() {
            @Override
            public void call(RtmBlockedUserInMessage rtmBlockedUserInMessage) {
                if (rtmBlockedUserInMessage.getBlockedUserId().equals(partnerId)) {
                    internalBlockUserProcess(rtmBlockedUserInMessage.isBlocked());
                }
            }
        }, scheduler));
    }

    /**
     * Read receipts are not filtered by partner or conversation. The message URI is handed
     * straight to the UI to mark that message as read.
     */
    private void subscribeToRtmPartnerReceivedMessageEvents() {
        compositeSubscription.add(RtmMessageBus.getInstance().register(RtmPartnerReceivedInMessage.class, new Action1<RtmPartnerReceivedInMessage>() {
            @Override
            public void call(RtmPartnerReceivedInMessage partnerReceivedMessage) {
                getUi().displayMessageAsRead(partnerReceivedMessage.getMessageUri());
            }
        }, scheduler));
    }

    private void subscribeToRtmConnectedEvents() {
        compositeSubscription.add(RtmMessageBus.getInstance().register(RtmConnectedInMessage.class, new Action1<RtmConnectedInMessage>() {
            @Override
            public void call(RtmConnectedInMessage connectedXmppMessage) {
                getUi().hideReconnectingMessage();
            }
        }, scheduler));
    }

    /**
     * Registered only when presence is enabled. A presence event builds a new context with the
     * reported status and the existing jid, so it needs a context from a previous load and is
     * dropped otherwise.
     */
    private void subscribeToRtmPresenceEvents() {
        if (isActivePresenceIndicator) {
            compositeSubscription.add(RtmMessageBus.getInstance().register(RtmPresenceInMessage.class, new Action1<RtmPresenceInMessage>() {
                @Override
                public void call(RtmPresenceInMessage composingEvent) {
                    if (composingEvent.getFromUserId().equals(partnerId) && rtmContext != null) {
                        rtmContext = new DisplayRtmContext(composingEvent.getUserStatus(), rtmContext.getJid());
                        updatePartnerStatus();
                    }
                }
            }, scheduler));
        }
    }

    /**
     * Registered only when typing is enabled. Stop-composing for this item from the partner sets
     * the status back to CONNECTED.
     */
    private void subscribeToRtmStopComposingEvents() {
        if (isActiveTypingIndicator) {
            compositeSubscription.add(RtmMessageBus.getInstance().register(RtmStopComposingInMessage.class, new Action1<RtmStopComposingInMessage>() {
                @Override
                public void call(RtmStopComposingInMessage composingEvent) {
                    if (composingEvent.getItemId().equals(itemId) && composingEvent.getFromUserId().equals(partnerId) && rtmContext != null) {
                        rtmContext.setRealTimeStatus(RealTimeStatus.CONNECTED);
                        updatePartnerStatus();
                    }
                }
            }, scheduler));
        }
    }

    /**
     * Start-composing must match both the current itemId and the partnerId. Events about the same
     * partner on another item are ignored.
     */
    private void subscribeToRtmStartComposingEvents() {
        if (isActiveTypingIndicator) {
            compositeSubscription.add(RtmMessageBus.getInstance().register(RtmStartComposingInMessage.class, new Action1<RtmStartComposingInMessage>() {
                @Override
                public void call(RtmStartComposingInMessage composingEvent) {
                    if (composingEvent.getItemId().equals(itemId) && composingEvent.getFromUserId().equals(partnerId) && rtmContext != null) {
                        rtmContext.setRealTimeStatus(RealTimeStatus.TYPING);
                        updatePartnerStatus();
                    }
                }
            }, scheduler));
        }

    }

    /**
     * Shows the reconnecting banner. The connected handler hides it again.
     */
    private void subscribeToRtmReconnectingEvents() {
        compositeSubscription.add(RtmMessageBus.getInstance().register(RtmReconnectingMessage.class, new Action1<RtmReconnectingMessage>() {
            @Override
            public void call(RtmReconnectingMessage reconnectingXmppMessage) {
                getUi().showReconnectingMessage();
            }
        }, scheduler));
    }

    /**
     * Any new-message event triggers an incremental fetch without refresh. The event's content is
     * not inspected, and the fetch itself returns early until both ids are known.
     */
    private void subscribeToRtmNewMessagesEvents() {
        compositeSubscription.add(RtmMessageBus.getInstance().register(RtmNewInMessage.class, new Action1<RtmNewInMessage>() {
            @Override
            public void call(RtmNewInMessage xmppPresenceMessage) {
                loadNewestConversationMessages(false);
            }
        }, scheduler));
    }

    /**
     * Resends messages that the server still reports as SENDING and that no request of this
     * presenter is sending, for example after pause() emptied sendingMessages while a reply was in
     * flight.
     */
    private synchronized void processSendingMessages(List<DisplayMessage> displayMessages) {
        for (DisplayMessage displayMessage : displayMessages) {
            if (displayMessage.getStatus().equals(DisplayMessage.Status.SENDING)
                    && !sendingMessages.contains(displayMessage)) {
                onRetry(displayMessage);
            }
        }
    }

    /**
     * Must run only after isResumed is true. Otherwise sendMessage would put each polled message
     * back in the queue and the loop would never end.
     */
    private synchronized void processPendingToSendMessages() {
        while (!pendingToSendQueue.isEmpty()) {
            PendingMessage pendingMessage = pendingToSendQueue.poll();
            sendMessage(pendingMessage.getText(), pendingMessage.getFile());
        }
    }

    /**
     * Shows the loading state, starts the message load and the unread counter, and hides the
     * attachment button when attachments are disabled. It runs again after a conversation is
     * created.
     */
    private void initialize() {
        updateStateUi();
        loadConversationMessages();
        loadUnreadMessagesCounter();
        if (!isActiveSendMessageAttachments) {
            getUi().hideAttachmentButton();
        }
    }

    /**
     * clear() runs first so that no callback reaches the UI during the rest of pause(). The
     * stop-composing request sent at the end goes into the same, now empty, composite and lives
     * until the next clear.
     */
    @Override
    public void pause() {
        compositeSubscription.clear();
        notificationHandlerPool.unregister(this);
        // Saved before the UI goes away and restored in the completion of the next initial load.
        firstViewIndex = getUi().getScrollPosition();
        sendingMessages.clear();
        for (BasePresenter presenter : bindedPresenters.values()) {
            presenter.pause();
        }
        bindedPresenters.clear();
        sendStopComposing();
        isResumed = false;
        isSubscribeToRtmStatusSync = false;
    }

    /**
     * Cancels the previous counter stream so that only one is alive. The filter passes only
     * changed values, and doOnNext records them on the emitting thread before delivery. Emissions
     * 0, 0, 2, 2, 3 pass as 0, 2 and 3, and only 2 and 3, being above zero, trigger a refreshing
     * load.
     */
    protected void loadUnreadMessagesCounter() {
        if (counterSubscription != null && !counterSubscription.isUnsubscribed()) {
            counterSubscription.unsubscribe();
        }
        pendingMessages = -1;
        counterSubscription = countUnreadMessages.getScheduledPendingMessages()
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long unreadMessages) {
                        return unreadMessages != pendingMessages;
                    }
                })
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long unreadMessages) {
                        pendingMessages = unreadMessages;
                    }
                })
                .observeOn(scheduler)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long unreadMessages) {
                        if (unreadMessages > 0) {
                            loadNewestConversationMessages(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("ConversationPresenter", "error getting counter");
                    }
                });
        compositeSubscription.add(counterSubscription);
    }

    /**
     * Starts a request only when none is running, so the duplicate call made after the initial
     * load is dropped while the first request is in flight. NoAdException shows the empty item
     * panel; other errors go to the error resolver.
     */
    private void loadItemInfo(String itemId) {
        if (getItemSubscription == null || getItemSubscription.isUnsubscribed()) {
            getItemSubscription = getItemInfo.getItemInfo(itemId)
                    .observeOn(scheduler)
                    .subscribe(new Action1<ItemDataUi>() {
                        @Override
                        public void call(ItemDataUi itemDataUi) {
                            getUi().showItemInfo(itemDataUi);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (throwable instanceof NoAdException) {
                                getUi().showEmptyInfo();
                            } else {
                                errorResolver.displayError(new MessagingException(throwable), getUi());
                            }
                        }
                    });
            compositeSubscription.add(getItemSubscription);
        }
    }

    /**
     * Only one initial or paging load runs at a time, because both share loadMessagesSubscription.
     * A new conversation is fetched by item and partner and also starts the item info request.
     */
    public void loadConversationMessages() {
        if (loadMessagesSubscription == null || loadMessagesSubscription.isUnsubscribed()) {
            getUi().willLoadConversationMessages();
            Observable<DisplayConversationMessages> observable;
            if (!isNewConversation()) {
                observable = conversationUseCase.getMessages(conversationId, lastMessageId);
            } else {
                observable = conversationUseCase.getMessages(itemType, itemId, partnerId);
                loadItemInfo(itemId);
            }
            loadMessagesSubscription = observable
                    .observeOn(scheduler)
                    .subscribe(new Action1<DisplayConversationMessages>() {
                        @Override
                        public void call(DisplayConversationMessages conversationMessages) {
                            // Storing the conversation data first updates conversationId,
                            // lastMessageId and partnerId, which the steps below and later sends
                            // rely on. processSendingMessages then resends stuck SENDING messages
                            // from this batch.
                            storeConversationData(conversationMessages);
                            storeOldestMessageId(conversationMessages.getMessages());
                            getUi().showConversationInfo(conversationMessages.getConversation());
                            getUi().prependMessages(conversationMessages.getMessages());
                            processSendingMessages(conversationMessages.getMessages());
                            // The item info is requested with the server's ad id before itemId
                            // takes that value, so typing events and the item click use the
                            // server's item from here on.
                            loadItemInfo(conversationMessages.getConversation().getAdId());
                            itemId = conversationMessages.getConversation().getAdId();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A missing conversation is shown as loaded and empty rather than as
                            // an error. isResumed is set on both error paths so replies stop being
                            // queued, but the queue is not flushed on this path.
                            if (throwable instanceof ConversationNotFoundException) {
                                getUi().didLoadConversationMessages();
                                setState(State.LOADED);
                            } else {
                                errorResolver.displayError(new MessagingException(throwable), getUi());
                                setState(State.ERROR);
                            }
                            isResumed = true;
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            // The order matters: the reply box and the scroll restore come after
                            // the UI has the messages, the newest fetch closes any gap, isResumed
                            // is set before the pending queue is flushed, and status polling
                            // starts last once rtmContext may exist.
                            initReplyBox();
                            getUi().didLoadConversationMessages();
                            getUi().setScrollPosition(firstViewIndex);
                            setState(State.LOADED);
                            loadNewestConversationMessages(false);
                            isResumed = true;
                            processPendingToSendMessages();
                            syncRealTimeStatus();
                        }
                    });
            compositeSubscription.add(loadMessagesSubscription);
        }
    }

    /**
     * Pages older messages using oldestMessageId. It is skipped for new conversations and while
     * any initial or paging load is running. Results are appended to the end of the list, where
     * the older messages go.
     */
    public void loadMoreConversationMessages() {
        if (loadMessagesSubscription == null || loadMessagesSubscription.isUnsubscribed()) {
            if (!isNewConversation()) {
                setState(State.LOADING_MORE);
                getUi().willLoadConversationMessages();
                loadMessagesSubscription = conversationUseCase.getMoreMessages(conversationId, oldestMessageId)
                        .observeOn(scheduler)
                        .subscribe(new Action1<DisplayConversationMessages>() {
                            @Override
                            public void call(DisplayConversationMessages conversationMessages) {
                                storeOldestMessageId(conversationMessages.getMessages());
                                getUi().appendMessages(conversationMessages.getMessages());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                errorResolver.displayError(new MessagingException(throwable), getUi());
                            }
                        }, new Action0() {
                            @Override
                            public void call() {
                                getUi().didLoadConversationMessages();
                                setState(State.LOADED);
                            }
                        });
                compositeSubscription.add(loadMessagesSubscription);
            }
        }
    }

    /**
     * Ignores null text, empty text and text made only of whitespace. While lastMessageId is null,
     * the text becomes the first message of a new conversation instead of a reply.
     */
    public void replyToMessage(String replyMessage) {
        if (!StringUtils.isEmpty(replyMessage) && !StringUtils.isEmpty(replyMessage.trim())) {
            getUi().willReplyToMessage();
            if (lastMessageId == null) {
                createConversation(replyMessage);
            } else {
                sendMessage(replyMessage, null);
            }
        }
    }

    /**
     * Has no blank-text check. When lastMessageId is null, only the text is passed to
     * createConversation.
     */
    public void replyToMessage(String replyMessage, File imagePath) {
        getUi().willReplyToMessage();
        if (lastMessageId == null) {
            createConversation(replyMessage);
        } else {
            sendMessage(replyMessage, imagePath);
        }
    }

    /**
     * Shows an optimistic provisional message at once with a random UUID as its temporary id and
     * status SENDING, then sends it. The UUID lets the server result replace this exact entry
     * later.
     */
    private void sendMessage(String message, File attachedImage) {
        if (!isResumed) {
            pendingToSendQueue.add(new PendingMessage(message, attachedImage));
        } else {
            String temporaryId = UUID.randomUUID().toString();
            DisplayMessage displayMessage = new DisplayMessage(new DateTime(), MessageDirection.OUT, "", true, "",
                    message, "", temporaryId, conversationId, DisplayMessage.Status.SENDING, userProfilePicture);
            getUi().addProvisionalMessage(displayMessage);
            sendMessage(displayMessage, attachedImage);
        }
    }

    /**
     * Puts the failed message back into the list as SENDING and sends it again with its first
     * attachment, if that file still exists.
     */
    @Override
    public void onRetry(DisplayMessage displayMessage) {
        displayMessage.setStatus(DisplayMessage.Status.SENDING);
        getUi().appendMessage(displayMessage);
        File file = extractFile(displayMessage);
        sendMessage(displayMessage, file);
    }

    /**
     * Tracks the attempt before sending. The temporary id goes to the use case so the returned
     * message can replace the provisional one. doOnSubscribe marks the message as in flight before
     * the request starts, which keeps processSendingMessages from sending it twice.
     */
    private void sendMessage(DisplayMessage displayMessage, File file) {
        String temporaryId = displayMessage.getId();
        String message = displayMessage.getText();
        trackEvent(new SendMessageEvent.Builder(displayMessage.getId(), DisplayMessage.extractStatus(displayMessage), message, displayMessage.hasAttachment()));
        Subscription replyMessageSubscription = replyMessage.execute(conversationId, lastMessageId, message, file, temporaryId)
                .observeOn(scheduler)
                .doOnSubscribe(addMessageToSendingList(displayMessage))
                .subscribe(sendMessageOnNext(displayMessage), sendMessageOnError(displayMessage), sendMessageComplete(displayMessage));
        compositeSubscription.add(replyMessageSubscription);
    }

    private Action0 addMessageToSendingList(final DisplayMessage displayMessage) {
        return new Action0() {
            @Override
            public void call() {
                sendingMessages.add(displayMessage);
            }
        };
    }

    /**
     * Builds a File from the first attachment's getRemotePath and keeps it only if the file
     * exists, so a retry whose file has gone sends the text without an attachment.
     */
    private File extractFile(DisplayMessage failedMessage) {
        File file = null;
        if (failedMessage.getAttachmentsCount() > 0) {
            file = new File(failedMessage.getAttachments().get(0).getRemotePath());
            if (!file.exists()) {
                file = null;
            }
        }
        return file;
    }

    /**
     * On success the message leaves the in-flight set and the newest messages are fetched so the
     * list matches the server.
     */
    private Action0 sendMessageComplete(final DisplayMessage displayMessage) {
        return new Action0() {
            @Override
            public void call() {
                getUi().didReplyToMessage();
                sendingMessages.remove(displayMessage);
                loadNewestConversationMessages(false);
            }
        };
    }

    /**
     * One server message may map to several display messages. Each one replaces the provisional
     * entry and gets the user's profile picture. A tracking event is sent only once the status is
     * no longer SENDING.
     */
    private Action1<Message> sendMessageOnNext(final DisplayMessage displayMessage) {
        return new Action1<Message>() {
            @Override
            public void call(Message message) {
                List<DisplayMessage> sentMessage = DisplayMessageMapper.map(message);
                for (DisplayMessage messageSent : sentMessage) {
                    messageSent.setProfilePictureUrl(userProfilePicture);
                    getUi().updateMessage(messageSent, displayMessage);
                }
                if (message.getStatus() != Message.Status.SENDING) {
                    trackEvent(new SendMessageEvent.Builder(message.getId(), message.getStatus(), displayMessage.getText(), message.hasAttachments()));
                }
            }
        };
    }

    /**
     * Marks the provisional entry FAILED so the UI can offer a retry, reports the error and
     * removes the entry from the in-flight set.
     */
    private Action1<Throwable> sendMessageOnError(final DisplayMessage failedMessage) {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                failedMessage.setStatus(DisplayMessage.Status.FAILED);
                getUi().messageReplyFailed(failedMessage);
                errorResolver.displayError(new MessagingException(throwable), getUi());
                sendingMessages.remove(failedMessage);
            }
        };
    }

    /**
     * On success the returned conversation fills conversationId and lastMessageId, so later
     * replies take the sendMessage path. The first returned message is tracked as completed and
     * flagged as starting a new conversation. On completion, initialize() reloads everything for
     * the now existing conversation.
     */
    public void createConversation(final String firstMessage) {
        ConversationItem conversationItem = new ConversationItem(itemType, itemId);
        CreateConversationData createConversationData = new CreateConversationData(conversationItem, partnerId, firstMessage);
        createConversationData.setSubject(subject);
        Subscription createConversationSubscription = createConversation.createConversation(createConversationData)
                .observeOn(scheduler)
                .subscribe(new Action1<DisplayConversationMessages>() {
                    @Override
                    public void call(DisplayConversationMessages createdConversation) {
                        storeConversationData(createdConversation);
                        DisplayMessage displayMessage = createdConversation.getMessages().get(0);
                        trackEvent(new SendMessageEvent.Builder(displayMessage.getId(), Message.Status.COMPLETED, firstMessage, displayMessage.hasAttachment())
                                .withNewConversation(true));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getUi().showErrorCreatingConversation();
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        getUi().didCreateConversation();
                        initialize();
                    }
                });
        compositeSubscription.add(createConversationSubscription);
    }

    /**
     * A new conversation has nothing on the server, so it is only tracked and closed. An existing
     * one is deleted through the use case, and errors are wrapped in DeleteConversationException
     * for the resolver.
     */
    public void deleteConversation() {
        if (isNewConversation()) {
            trackEvent(new DeleteConversationEvent.Builder().withNewConversation(true));
            getUi().didDeleteConversation();
        } else {
            getUi().willDeleteConversation();
            Subscription deleteConversationSubscription = conversationUseCase.deleteConversation(lastMessageId, conversationId)
                    .observeOn(scheduler)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean success) {
                            trackEvent(new DeleteConversationEvent.Builder());
                            getUi().didDeleteConversation();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            errorResolver.displayError(new DeleteConversationException(throwable), getUi());
                        }
                    });
            compositeSubscription.add(deleteConversationSubscription);
        }
    }

    /**
     * Only messages flagged isFirst are reported to the server, and only a successful report is
     * tracked. Every message is flagged as read locally, whatever the outcome.
     */
    @Override
    public void markMessageAsRead(final DisplayMessage message) {
        if (message.isFirst()) {
            executeUseCase(conversationUseCase.markMessageAsRead(message.getId()), new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    trackEvent(new ReadMessageEvent.Builder(message.getId()));
                }
            });
        }
        message.setRead(true);
    }

    public void refresh() {
        loadNewestConversationMessages(true);
    }

    /**
     * Every state change is pushed to the UI at once.
     */
    private void setState(State state) {
        this.state = state;
        updateStateUi();
    }

    /**
     * null and LOADING show the loading container, LOADED hides it, ERROR shows the error panel.
     * LOADING_MORE changes nothing.
     */
    private void updateStateUi() {
        if (state == null || state == State.LOADING) {
            getUi().showLoadingContainer();
        } else if (state == State.LOADED) {
            getUi().hideLoadingContainer();
        } else if (state == State.ERROR) {
            getUi().showErrorPanel();
        }
    }

    /**
     * The replace calls remove the two-character sequences backslash-n, backslash-r and
     * backslash-t from the text, not real line breaks or tabs. Messages without text are ignored.
     */
    @Override
    public void onContentLongPressed(DisplayMessage message) {
        if (hasText(message)) {
            getUi().copyToClipboard(message.getText()
                    .replace("\\n", "")
                    .replace("\\r", "")
                    .replace("\\t", ""));
            getUi().showToastCopiedToClipboard();
        }
    }

    @Override
    public void onOpenImage(Uri file, ContentType contentType) {
        getUi().openFile(file, contentType);
    }

    /**
     * Registers the message's presenter by message id so it can be refreshed when the file
     * arrives. Messages without attachments are skipped. A forced download marks the attachment
     * LOADING first. Success stores the local URI as CACHED and error sets ERROR_FETCHING, and
     * both redraw the message.
     */
    @Override
    @Deprecated
    public void downloadAttachment(final DisplayMessage displayMessage, final DisplayAttachment attachment,
                                   boolean force, MessagePresenter messagePresenter) {
        bindedPresenters.put(displayMessage.getId(), messagePresenter);
        if (!displayMessage.getAttachments().isEmpty()) {
            if (force) {
                attachment.setStatus(DisplayAttachment.Status.LOADING);
            }
            Observable<MessagingFile> observable = downloadFile.execute(attachment, force);
            compositeSubscription.add(
                    observable
                            .observeOn(scheduler)
                            .subscribe(new Action1<MessagingFile>() {
                                @Override
                                public void call(MessagingFile messagingFile) {
                                    attachment.setLocalUri(messagingFile.getUri());
                                    attachment.setStatus(DisplayAttachment.Status.CACHED);
                                    getUi().updateMessage(displayMessage);
                                    if (bindedPresenters.containsKey(displayMessage.getId())) {
                                        bindedPresenters.get(displayMessage.getId()).update();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    attachment.setStatus(DisplayAttachment.Status.ERROR_FETCHING);
                                    getUi().updateMessage(displayMessage);
                                    errorResolver.displayError(new MessagingException(throwable), getUi());
                                }
                            })
            );
        }
    }

    /**
     * Screen contract. The presenter calls these only through getUi(), mostly from the observer
     * scheduler.
     */
    public interface Ui extends BasePresenter.Ui {

        String TAG = "ConversationPresenterUi";

        void showLoadingContainer();

        void hideLoadingContainer();

        void willDeleteConversation();

        void didDeleteConversation();

        void willLoadConversationMessages();

        void didLoadConversationMessages();

        void messageReplyFailed(DisplayMessage displayMessage);

        /**
         * Replaces originalMessage, such as the provisional reply, with updatedMessage from the
         * server.
         */
        void updateMessage(DisplayMessage updatedMessage, DisplayMessage originalMessage);

        void updateMessage(DisplayMessage updatedMessage);

        void willReplyToMessage();

        void didReplyToMessage();

        void showErrorPanel();

        void displayMessageAsRead(String messageUri);

        void showGenericError(int message);

        void removeMessage(DisplayMessage displayMessage);

        void showErrorCreatingConversation();

        void didCreateConversation();

        void showEmptyInfo();

        void showItemInfo(ItemDataUi info);

        void showConversationInfo(DisplayConversation conversationInfo);

        void appendMessage(DisplayMessage displayMessage);

        void appendMessages(List<DisplayMessage> messages);

        void prependMessages(List<DisplayMessage> messages);

        void goToItemView(String itemId);

        void setPartnerStatus(RealTimeStatus partnersTopic);

        void setReplyBoxEnabled(boolean isEnabled);

        void goToUserProfile(String userId);

        void copyToClipboard(String message);

        void showToastCopiedToClipboard();

        @Deprecated
        void showMessageIsBlocked();

        @Deprecated
        void showMessageIsUnblocked();

        void initializingReplyBox();

        void loginRequired();

        void showReconnectingMessage();

        void hideReconnectingMessage();

        void showConnectionError(Throwable throwable);

        void openFile(Uri localUri, ContentType contentType);

        /**
         * Read in pause() and passed back to setScrollPosition after the next initial load.
         */
        int getScrollPosition();

        void setScrollPosition(int scroll);

        void showErrorCheckingUser();

        void showErrorBlockingUser();

        void showErrorUnblockingUser();

        void prepareOptionsMenu(boolean isPartnerBlocked);

        void goToLoginScreen();

        void hideAttachmentButton();

        void openImagePicker(int requestCode);

        void requestWriteExternalStoragePermission();

        /**
         * Called off the observer thread by onActivityResult. Each entry is treated as a file path
         * key with the text to send along with it as value.
         */
        Map<String, String> extractImages(Intent data);

        void showInitialState();

        /**
         * Receives the SENDING placeholder that sendMessage creates before the request starts.
         */
        void addProvisionalMessage(DisplayMessage displayMessage);
    }

    /**
     * LOADING_MORE is set by paging and has no visual effect of its own in updateStateUi.
     */
    public static enum State {
        LOADING, LOADING_MORE, LOADED, ERROR
    }

    public void loginRequiredClicked() {
        getUi().goToLoginScreen();
    }

    /**
     * Keyed by toString(), so these entries never collide with the message-id keys used by
     * downloadAttachment. They are paused and removed in pause() all the same.
     */
    @Override
    public void bind(BasePresenter bindedPresenter) {
        bindedPresenters.put(bindedPresenter.toString(), bindedPresenter);
    }

    @Override
    public void avatarClicked() {
        getUi().goToUserProfile(partnerId);
    }

    @Override
    public void requestWriteExternalStoragePermission() {
        getUi().requestWriteExternalStoragePermission();
    }


    public void onUsernameClicked() {
        getUi().goToUserProfile(partnerId);
    }

    private boolean hasText(DisplayMessage message) {
        return message != null && !StringUtils.isEmpty(message.getText());
    }

    /**
     * A running fetch is cancelled first, so the newest request wins. Nothing is requested until
     * both ids are known. true asks the use case for refreshMessages and false for
     * loadNewestMessages.
     */
    public void loadNewestConversationMessages(boolean allowRefreshConversation) {
        if (isLoadingNewMessages()) {
            loadNewMessagesSubscription.unsubscribe();
        }
        if (!StringUtils.isEmpty(conversationId) && !StringUtils.isEmpty(lastMessageId)) {
            Observable<DisplayConversationMessages> messagesObservable;
            if (allowRefreshConversation) {
                messagesObservable = conversationUseCase.refreshMessages(conversationId, lastMessageId);
            } else {
                messagesObservable = conversationUseCase.loadNewestMessages(conversationId, lastMessageId);
            }
            loadNewMessagesSubscription = messagesObservable
                    .observeOn(scheduler)
                    .map(new Func1<DisplayConversationMessages, List<DisplayMessage>>() {
                        @Override
                        public List<DisplayMessage> call(DisplayConversationMessages conversationMessages) {
                            // The conversation data is stored on the observer scheduler before the
                            // batch is prepended, so ids and partner status follow every
                            // incremental batch.
                            storeConversationData(conversationMessages);
                            return conversationMessages.getMessages();
                        }
                    })
                    .subscribe(new Action1<List<DisplayMessage>>() {
                        @Override
                        public void call(List<DisplayMessage> messages) {
                            getUi().prependMessages(messages);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            errorResolver.displayError(new MessagingException(throwable), getUi());
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            getUi().didLoadConversationMessages();
                        }
                    });
            compositeSubscription.add(loadNewMessagesSubscription);
        }
    }

    private boolean isLoadingNewMessages() {
        return loadNewMessagesSubscription != null && !loadNewMessagesSubscription.isUnsubscribed();
    }

    /**
     * Each step keeps the previous value when the server sends an empty one, except the RTM
     * context, which is always overwritten.
     */
    private void storeConversationData(DisplayConversationMessages messages) {
        storeConversationId(messages);
        storeRecipientId(messages);
        storeLastMessageId(messages);
        storeUserProfilePicture(messages);
        storeRtmContext(messages);
    }

    /**
     * A null context from the server clears the stored one, and every RTM handler then does
     * nothing until a later batch brings a context back.
     */
    private void storeRtmContext(DisplayConversationMessages messages) {
        rtmContext = messages.getConversation().getDisplayRtmContext();
        if (rtmContext != null) {
            updatePartnerStatus();
        }
    }

    /**
     * A presence status is shown only when presence is enabled, a composing status only when
     * typing is enabled, and an unknown status always.
     */
    private void updatePartnerStatus() {
        if (rtmContext != null) {
            if ((rtmContext.isPresence() && isActivePresenceIndicator)
                    || (rtmContext.isComposing() && isActiveTypingIndicator)
                    || rtmContext.isUnknown()) {
                getUi().setPartnerStatus(rtmContext.getRealTimeStatus());
            }
        }
    }

    private void storeUserProfilePicture(DisplayConversationMessages messages) {
        if (messages.getConversation() != null) {
            userProfilePicture = messages.getConversation().getUserProfilePictureUrl();
        }
    }

    private void storeRecipientId(DisplayConversationMessages messages) {
        if (messages.getConversation() != null && !StringUtils.isEmpty(messages.getConversation().getPartnerId())) {
            partnerId = messages.getConversation().getPartnerId();
        }
    }

    private void storeConversationId(DisplayConversationMessages messages) {
        if (messages.getConversation() != null && !StringUtils.isEmpty(messages.getConversation().getConversationId())) {
            conversationId = messages.getConversation().getConversationId();
        }
    }

    /**
     * Takes the first message in list order that is both COMPLETED and isFirst. Batches without
     * such a message leave lastMessageId unchanged.
     */
    private void storeLastMessageId(DisplayConversationMessages messages) {
        if (!messages.getMessages().isEmpty()) {
            for (DisplayMessage message : messages.getMessages()) {
                if (message.getStatus().equals(DisplayMessage.Status.COMPLETED) && message.isFirst()) {
                    this.lastMessageId = message.getId();
                    break;
                }
            }
        }
    }

    /**
     * Scans from the end of the list and takes the last isFirst message as the cursor for the next
     * page. A page without one keeps the previous cursor.
     */
    private void storeOldestMessageId(List<DisplayMessage> messages) {
        if (messages.size() > 0) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).isFirst()) {
                    this.oldestMessageId = messages.get(i).getId();
                    break;
                }
            }
        }
    }

    /**
     * Uses the message's own conversation id, not the field. On success the entry leaves the list;
     * errors are wrapped in RemovePendingMessageException.
     */
    @Override
    public void removePendingMessage(final DisplayMessage displayMessage) {
        String conversationId = displayMessage.getConversationId();
        String messageId = displayMessage.getId();
        Subscription removeMessageSubscription = conversationUseCase.removePendingMessage(messageId, conversationId)
                .observeOn(scheduler)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isRemoved) {
                        getUi().removeMessage(displayMessage);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        errorResolver.displayError(new RemovePendingMessageException(throwable), getUi());
                    }
                });
        compositeSubscription.add(removeMessageSubscription);
    }

    /**
     * Every notification routed here triggers a refreshing load, and false is reported back to the
     * pool.
     */
    @Override
    public boolean notify(MessagingNotification notification) {
        loadNewestConversationMessages(true);
        return false;
    }

    /**
     * Enabled by the typing flag, not the presence flag. It polls the partner's status right away
     * and then every five seconds. Because of onErrorResumeNext(empty), the first error completes
     * the stream, and polling stays stopped until pause() resets the guard and a later load starts
     * it again.
     */
    private void syncRealTimeStatus() {
        if (isActiveTypingIndicator && !isSubscribeToRtmStatusSync) {
            compositeSubscription.add(Observable.interval(0, 5, TimeUnit.SECONDS, Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .observeOn(scheduler)
                    .flatMap(new Func1<Long, Observable<RealTimeStatus>>() {
                        @Override
                        public Observable<RealTimeStatus> call(Long aLong) {
                            return realTimeStatusUseCase.getStatus(partnerId, itemId);
                        }
                    })
                    .onErrorResumeNext(Observable.<RealTimeStatus>empty())
                    .subscribe(new Action1<RealTimeStatus>() {

                        @Override
                        public void call(RealTimeStatus status) {
                            if (rtmContext != null) {
                                rtmContext.setRealTimeStatus(status);
                                updatePartnerStatus();
                            }
                        }
                    })
            );
            isSubscribeToRtmStatusSync = true;
        }
    }

    public void onItemClick() {
        getUi().goToItemView(itemId);
    }


    public void addAttachmentButtonClicked() {
        getUi().openImagePicker(IMAGE_PICKER_REQUEST_CODE);
    }

    /**
     * Throttles start-composing. Emitted at 10000 ms, text at 12000 is skipped (12000 < 13000) and
     * text at 13000 emits again. Cleared text sends stop-composing and resets the mark to -1, so
     * the next character emits at once.
     */
    public void onTextChanged(String text) {
        if(StringUtils.isEmpty(text)) {
            sendStopComposing();
        } else {
            if (timeProvider.getTime() >= lastTimeIsComposingEmitted + MAX_TYPING_INTERVAL) {
                sendStartComposing();
                lastTimeIsComposingEmitted = timeProvider.getTime();
            }
        }
    }

    /**
     * Runs only when an RTM context exists. The defer reads the jid and itemId when the
     * subscription starts on the io scheduler, and any error becomes false so nothing reaches the
     * UI.
     */
    private void sendStartComposing(){
        if (rtmContext != null) {
            compositeSubscription.add(Observable.defer(new Func0<Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call() {
                    return sendEvent.execute(new RtmStartComposingOutMessage(rtmContext.getJid(), itemId));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.just(false))
                    .subscribe());
        }
    }

    /**
     * Resets the throttle before the context check, so typing after clearing always emits start
     * again, even without a context.
     */
    private void sendStopComposing() {
        lastTimeIsComposingEmitted = -1;
        if (rtmContext != null) {
            Subscription subscription = Observable.defer(new Func0<Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call() {
                    return sendEvent.execute(new RtmStopComposingOutMessage(rtmContext.getJid(), itemId));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.just(false))
                    .subscribe();
            compositeSubscription.add(subscription);
        }
    }

    /**
     * Only image picker results are handled. Extraction runs on the computation scheduler. A null
     * or empty map completes without emitting, and each entry is sent as its own reply with its
     * file on the observer scheduler.
     */
    public void onActivityResult(final int requestCode, final Intent data) {
        if (requestCode == IMAGE_PICKER_REQUEST_CODE) {
            compositeSubscription.add(Observable.defer(new Func0<Observable<Map<String, String>>>() {
                @Override
                public Observable<Map<String, String>> call() {
                    return Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
                        @Override
                        public void call(Subscriber<? super Map<String, String>> subscriber) {
                            Map<String, String> files = getUi().extractImages(data);
                            if (!subscriber.isUnsubscribed()) {
                                if (files != null && !files.isEmpty()) {
                                    subscriber.onNext(files);
                                }
                                subscriber.onCompleted();
                            }
                        }
                    });
                }
            })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(scheduler)
                    .subscribe(new Action1<Map<String, String>>() {
                        @Override
                        public void call(Map<String, String> files) {
                            if (files != null) {
                                for (Map.Entry<String, String> entry : files.entrySet()) {
                                    replyToMessage(entry.getValue(), new File(entry.getKey()));
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d(TAG, "Error fetching images", throwable);
                        }
                    })
            );
        }
    }
}
