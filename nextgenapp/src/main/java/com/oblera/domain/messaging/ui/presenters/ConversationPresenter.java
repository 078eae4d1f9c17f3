/*
 * Runs one chat screen: it loads pages of messages through ConversationUseCase, stores the
 * conversation id, partner id, message anchors and real-time context that each response carries,
 * and passes the results to the Ui interface. Outgoing messages wait in a queue until the first
 * load finishes or fails. After that they go through GenerateDisplayMessage and SendMessage, and
 * in-flight messages are tracked in a shared set. RtmMessageBus subscriptions, notification
 * registration and an unread counter trigger refreshes; update sets them up and pause undoes most
 * of that state. The nested Builder validates dependencies and fills defaults before calling the
 * constructor, and every tracking event is filled with the current conversation fields before it
 * goes to TrackerManager.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.time.SystemTimeProvider;
import com.oblera.crossdomain.time.TimeProvider;
import com.oblera.domain.messaging.DisplayConversationMessages;
import com.oblera.domain.messaging.DisplayConversationMessagesUtil;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.DisplayRtmContext;
import com.oblera.domain.messaging.ItemDataUi;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.action.SplitParameters;
import com.oblera.domain.messaging.actions.GenerateDisplayMessage;
import com.oblera.domain.messaging.actions.GetConfiguration;
import com.oblera.domain.messaging.actions.MarkConversationAsRead;
import com.oblera.domain.messaging.actions.MarkMessageAsRead;
import com.oblera.domain.messaging.domain.PendingMessage;
import com.oblera.domain.messaging.exceptions.ConversationNotFoundException;
import com.oblera.domain.messaging.exceptions.DeleteConversationException;
import com.oblera.domain.messaging.exceptions.NoAdException;
import com.oblera.domain.messaging.exceptions.RemovePendingMessageException;
import com.oblera.domain.messaging.exceptions.ServerException;
import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.CreateConversationMessageData;
import com.oblera.domain.messaging.model.MessageStatus;
import com.oblera.domain.messaging.model.rtm.in.RtmBlockedUserInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmComposingInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmConnectedInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmNewInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPartnerReceivedInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPresenceInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmReconnectingMessage;
import com.oblera.domain.messaging.model.rtm.out.RtmStartComposingOutMessage;
import com.oblera.domain.messaging.model.rtm.out.RtmStopComposingOutMessage;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.BlockUserEvent;
import com.oblera.domain.messaging.tracking.events.DeleteConversationEvent;
import com.oblera.domain.messaging.tracking.events.InfoAreaSeenEvent;
import com.oblera.domain.messaging.tracking.events.MessageContentCopyToClipboardEvent;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.tracking.events.OpenItemViewEvent;
import com.oblera.domain.messaging.tracking.events.OpenMenuView;
import com.oblera.domain.messaging.tracking.events.OpenPartnerProfileEvent;
import com.oblera.domain.messaging.tracking.events.ReadMessageEvent;
import com.oblera.domain.messaging.tracking.events.RtmPartnerReceivedInMessageEvent;
import com.oblera.domain.messaging.tracking.events.SendMessageEvent;
import com.oblera.domain.messaging.tracking.events.UnblockUserEvent;
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent;
import com.oblera.domain.messaging.ui.actions.ValidateAttachments;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.errors.ConversationErrorResolver;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;
import com.oblera.domain.messaging.usecases.BlockingUseCase;
import com.oblera.domain.messaging.usecases.ConversationUseCase;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import com.oblera.domain.messaging.usecases.GetItemInfoInterface;
import com.oblera.domain.messaging.usecases.GetRealTimeStatus;
import com.oblera.domain.messaging.usecases.SendEvent;
import com.oblera.domain.messaging.usecases.SendMessage;
import com.oblera.domain.messaging.utils.FileOpener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Serves three roles besides being a presenter. It handles clicks and retries from message rows,
 * it receives notifications while registered in the pool between update and pause, and it binds
 * child presenters that are paused and dropped together with it.
 */
public class ConversationPresenter extends BasePresenter<ConversationPresenter.Ui> implements
        MessageClickListener, NotificationHandler, MessagePresenterBinder {

    public static final String TAG = ConversationPresenter.class.getSimpleName();
    /**
     * Minimum gap, in timeProvider units, between two start-composing events. It is also the
     * negative start value of lastTimeIsComposingEmitted, so the first typed text is never
     * throttled.
     */
    protected static final int MAX_TYPING_INTERVAL = 3000;

    /**
     * Scheduler on which RTM bus callbacks and newest-message results are observed. The Builder
     * uses the Android main thread when none is given, so these callbacks may touch the Ui
     * directly.
     */
    @NonNull
    private final Scheduler scheduler;
    @NonNull
    private final BlockingUseCase blockingUseCase;
    @NonNull
    private final MarkConversationAsRead markConversationAsRead;
    @NonNull
    private final ConversationUseCase conversationUseCase;
    @NonNull
    private final CountUnreadMessages countUnreadMessages;
    @NonNull
    private final NotificationHandlerPool notificationHandlerPool;
    @NonNull
    private final GetItemInfoInterface getItemInfo;
    @NonNull
    private final DeleteConversation deleteConversation;
    @NonNull
    private final SendEvent sendEvent;
    @NonNull
    private final SendMessage sendMessage;
    @NonNull
    private final ValidateAttachments validateAttachments;
    @NonNull
    private final FileOpener fileOpener;
    @NonNull
    private final GenerateDisplayMessage generateDisplayMessage;
    @NonNull
    private final ConversationHeaderProvider conversationHeaderProvider;
    @NonNull
    private final List<AttachmentProvider> attachmentProviders;
    /**
     * Messages whose send has been subscribed but has not finished. doOnSubscribe adds them, and
     * completion or error removes them. Pause marks them failed, terminate empties the set, and
     * processSendingMessages checks it so a stored copy of a message being sent is not sent twice.
     */
    @NonNull
    private final Set<DisplayMessage> sendingMessages;
    /**
     * Child presenters keyed by their toString. They are paused together with this presenter and
     * forgotten on pause and on update.
     */
    @NonNull
    private final Map<String, BasePresenter> boundPresenters;
    @NonNull
    private final TimeProvider timeProvider;
    @NonNull
    private final GetRealTimeStatus getRealTimeStatus;
    /**
     * Used only to turn a page's previous params into the page hash for the next older page.
     */
    @NonNull
    private final SplitParameters splitParameters;
    @NonNull
    private final MarkMessageAsRead markMessageAsRead;

    /**
     * Copied into every tracked event; it is never read for anything else.
     */
    @Nullable
    private final String subject;
    @Nullable
    private final String extraTrackingData;
    /**
     * Present only when this chat may create a conversation. Each send copies it with that send's
     * message payload, and it supplies the partner name when the server reports that no
     * conversation exists yet.
     */
    @Nullable
    private final CreateConversationData createConversationData;
    @NonNull
    private final ErrorResolver<ConversationPresenter.Ui> errorResolver;

    /**
     * Null or empty until a response carries an id. isNewConversation, pagination, deletion,
     * newest-message loads and mark-as-read all branch on it, so storing it changes how most later
     * calls behave.
     */
    @Nullable
    private String conversationId;
    /**
     * Given by the item builder or learned from responses. Blocking checks, RTM filters, status
     * sync and profile navigation all read its current value.
     */
    @Nullable
    private String partnerId;
    /**
     * Partner status plus jid. Every stored response replaces it, and presence, composing and
     * status-sync events update its status. Start and stop composing messages are only sent while
     * it is non-null.
     */
    @Nullable
    private DisplayRtmContext rtmContext;
    /**
     * Null is shown the same way as LOADING, so the loading container is visible until the first
     * load completes.
     */
    @Nullable
    private State state;
    /**
     * Item the conversation is about. After the first page it is rebuilt from the server's item id
     * and type, and composing filters, header and tracking depend on it.
     */
    @Nullable
    private ConversationItem conversationItem;
    /**
     * Page hash used to request the next older page. hasMoreMessages treats null or empty as
     * having no further pages.
     */
    @Nullable
    private String oldestMessageId;
    /**
     * Handle of the running item-info request. While it is not disposed, further loadItemInfo
     * calls are ignored.
     */
    @Nullable
    private Disposable getItemSubscription;
    /**
     * Shared by the initial load and pagination, so only one of them can run at a time.
     */
    @Nullable
    private Disposable loadMessagesSubscription;
    /**
     * Handle of the running newest-message request. A new request disposes this one before
     * starting.
     */
    @Nullable
    private Disposable loadNewMessagesSubscription;
    /**
     * Anchor for incremental loads. The server is asked only for messages after this id, and an
     * empty value blocks such loads entirely.
     */
    @Nullable
    private String lastMessageId;

    /**
     * Last unread count seen by the counter stream, used to drop repeats. It is set to -1 before
     * each new subscription so that no real count equals it.
     */
    private long pendingMessages;
    /**
     * User's picture taken from the latest response. It is attached to new and sent messages and
     * may be null before the first load.
     */
    private String userProfilePicture;
    /**
     * True once a real-time status subscription exists for this resume. syncRealTimeStatus checks
     * it and pause clears it.
     */
    private boolean isSubscribeToRtmStatusSync;
    private final boolean isActivePresenceIndicator;
    /**
     * Drives both the reply box enablement and the options menu, and is kept in step by
     * internalBlockUserProcess.
     */
    private boolean isPartnerBlocked;
    /**
     * Prevents issuing more than one mark-as-read request while one is pending or has succeeded.
     */
    private boolean isMarkedConversationAsRead;
    /**
     * Scroll position saved on pause and restored after the next completed load.
     */
    private int firstViewIndex;
    private final boolean isActiveTypingIndicator;
    @Nullable
    private Disposable counterSubscription;
    /**
     * False until the first load completes or fails, and false again after pause. While false,
     * text sends are queued instead of executed.
     */
    private boolean isResumed = false;
    /**
     * Holds text sends made while isResumed is false. It is drained in FIFO order once loading
     * finishes.
     */
    @NonNull
    private final Queue<PendingMessage> pendingToSendQueue = new LinkedList<>();
    /**
     * Starts at minus the interval so the first onTextChanged with text always passes the throttle
     * check: with a time of 0, the check is 0 >= -3000 + 3000.
     */
    private long lastTimeIsComposingEmitted = -MAX_TYPING_INTERVAL;
    /**
     * Set after the first header has been shown. It controls whether InfoAreaSeenEvent is tracked
     * and is written to the saved state.
     */
    private boolean enterToConversation;

    /**
     * Only stores dependencies and creates the empty map and set. Nothing is loaded or subscribed
     * until initialize and update are called.
     */
    public ConversationPresenter(final ErrorFactory errorFactory,
                                  @NonNull ErrorResolver<ConversationPresenter.Ui> errorResolver,
                                  final ConversationPresenter.Ui ui,
                                  final ExecutionContext executionContext,
                                  @NonNull Scheduler scheduler,
                                  @NonNull BlockingUseCase blockingUseCase,
                                  @NonNull ConversationUseCase conversationUseCase,
                                  @NonNull DeleteConversation deleteConversation,
                                  @NonNull CountUnreadMessages countUnreadMessages,
                                  @NonNull NotificationHandlerPool notificationHandlerPool,
                                  @NonNull GetItemInfoInterface getItemInfo,
                                  @NonNull ValidateAttachments validateAttachments,
                                  @NonNull GetRealTimeStatus getRealTimeStatus,
                                  @NonNull SendEvent sendEvent,
                                  @NonNull SendMessage sendMessage,
                                  @NonNull FileOpener fileOpener,
                                  @NonNull TimeProvider timeProvider,
                                  @NonNull ConversationHeaderProvider conversationHeaderProvider,
                                  @NonNull List<AttachmentProvider> attachmentProviders,
                                  @NonNull MarkConversationAsRead markConversationAsRead,
                                  @Nullable ConversationItem conversationItem,
                                  @NonNull GenerateDisplayMessage generateDisplayMessage,
                                  @Nullable String extraTrackingData,
                                  boolean isActiveTypingIndicator,
                                  boolean isActivePresenceIndicator,
                                  @Nullable String conversationId,
                                  @Nullable String partnerId,
                                  @Nullable String subject,
                                  @Nullable CreateConversationData createConversationData,
                                  @NonNull MarkMessageAsRead markMessageAsRead,
                                  SplitParameters splitParameters,
                                  boolean enterToConversation) {
        super(errorFactory, ui, executionContext);
        this.scheduler = scheduler;
        this.blockingUseCase = blockingUseCase;
        this.conversationUseCase = conversationUseCase;
        this.deleteConversation = deleteConversation;
        this.countUnreadMessages = countUnreadMessages;
        this.notificationHandlerPool = notificationHandlerPool;
        this.markConversationAsRead = markConversationAsRead;
        this.boundPresenters = new HashMap<>();
        this.subject = subject;
        this.conversationItem = conversationItem;
        this.sendingMessages = new HashSet<>();
        this.sendEvent = sendEvent;
        this.sendMessage = sendMessage;
        this.fileOpener = fileOpener;
        this.createConversationData = createConversationData;
        this.conversationHeaderProvider = conversationHeaderProvider;
        this.generateDisplayMessage = generateDisplayMessage;
        this.attachmentProviders = attachmentProviders;
        this.validateAttachments = validateAttachments;
        this.extraTrackingData = extraTrackingData;
        this.errorResolver = errorResolver;
        this.getItemInfo = getItemInfo;
        this.getRealTimeStatus = getRealTimeStatus;
        this.timeProvider = timeProvider;
        this.isActiveTypingIndicator = isActiveTypingIndicator;
        this.isActivePresenceIndicator = isActivePresenceIndicator;
        this.conversationId = conversationId;
        this.partnerId = partnerId;
        this.markMessageAsRead = markMessageAsRead;
        this.splitParameters = splitParameters;
        this.enterToConversation = enterToConversation;
    }

    /**
     * Entry point for an existing conversation. partnerId starts null and is filled from the first
     * page of messages.
     */
    public static Builder builder(String conversationId,
                                  NotificationHandlerPool notificationHandlerPool) {
        return new Builder(conversationId, notificationHandlerPool);
    }

    /**
     * Entry point for a chat that may not exist yet. conversationId stays null, so build also
     * requires withCreateConversationData, and isNewConversation stays true until a response
     * supplies an id.
     */
    public static Builder builder(ConversationItem conversationItem,
                                  String partnerId,
                                  String subject,
                                  NotificationHandlerPool notificationHandlerPool) {
        return new Builder(partnerId, subject, notificationHandlerPool, conversationItem);
    }

    /**
     * Tracks EXECUTING before the call and COMPLETED or FAILED after it. The Boolean result
     * becomes the new blocked flag, so a false answer leaves the partner unblocked and the reply
     * box enabled.
     */
    public void blockUser() {
        buildAndTrackEvent(BlockUserEvent.builder().withStatus(MessagingBaseEvent.Status.EXECUTING));
        executeUseCase(blockingUseCase.blockUser(partnerId), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean blockUser) {
                buildAndTrackEvent(BlockUserEvent.builder().withStatus(MessagingBaseEvent.Status.COMPLETED));
                internalBlockUserProcess(blockUser);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                buildAndTrackEvent(BlockUserEvent.builder().withStatus(MessagingBaseEvent.Status.FAILED));
                getUi().showErrorBlockingUser();
            }
        });
    }

    /**
     * The one place that sets isPartnerBlocked. It is used by block, unblock, the initial
     * reply-box check and RTM blocked-user events, so the flag and the reply box always change
     * together.
     */
    private void internalBlockUserProcess(boolean blockUser) {
        isPartnerBlocked = blockUser;
        getUi().setReplyBoxEnable(!isPartnerBlocked);
    }

    /**
     * Tracks the menu opening and lets the view choose between block and unblock entries from the
     * current flag.
     */
    public void prepareOptionsMenu() {
        buildAndTrackEvent(OpenMenuView.builder().withStatus(MessagingBaseEvent.Status.COMPLETED));
        getUi().prepareOptionsMenu(isPartnerBlocked);
    }

    public void unblockUser() {
        buildAndTrackEvent(UnblockUserEvent.builder().withStatus(MessagingBaseEvent.Status.EXECUTING));
        executeUseCase(blockingUseCase.unblockUser(partnerId), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean unblockedUser) {
                buildAndTrackEvent(UnblockUserEvent.builder().withStatus(MessagingBaseEvent.Status.COMPLETED));
                // The result is inverted before storing: true, meaning the partner was unblocked,
                // gives isPartnerBlocked false and re-enables the reply box.
                internalBlockUserProcess(!unblockedUser);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                buildAndTrackEvent(UnblockUserEvent.builder().withStatus(MessagingBaseEvent.Status.FAILED));
                getUi().showErrorUnblockingUser();
            }
        });
    }

    /**
     * Called after each completed conversation load. It shows an initializing state, then asks
     * whether the current partnerId is blocked. A failure only shows an error and keeps the
     * previous blocked flag.
     */
    public void initReplyBox() {
        getUi().initializingReplyBox();
        executeUseCase(blockingUseCase.isBlockedUser(partnerId), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isBlocked) {
                internalBlockUserProcess(isBlocked);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                getUi().showErrorCheckingUser();
            }
        });
    }

    /**
     * Runs before update. A null savedState means a first presentation, so ViewPresentedEvent is
     * not tracked again after recreation. The header loads here only if item and partner are both
     * known already, which is the item-builder case.
     */
    @Override
    public void initialize(Bundle savedState) {
        if (savedState == null) {
            buildAndTrackEvent(new ViewPresentedEvent.Builder()
                    .withNewConversation(isNewConversation())
                    .withStatus(MessagingBaseEvent.Status.COMPLETED));
        }
        getUi().showInitialState();
        loadConversationHeader();
    }

    /**
     * Runs at the start of each update. It redraws the state UI, starts the first load unless one
     * is running, restarts the unread counter, clears this conversation's notification and tries
     * to mark it read.
     */
    private void initialize() {
        updateStateUi();
        loadConversationMessages();
        loadUnreadMessagesCounter();
        cancelNotification();
        markConversationAsRead();
    }

    /**
     * Guarded so the request is issued once. The flag is set before the call completes to block
     * repeats, and is cleared again if the server answers false, so a later store can retry.
     */
    private void markConversationAsRead() {
        if (!StringUtils.isEmpty(conversationId) && !isMarkedConversationAsRead) {
            isMarkedConversationAsRead = true;
            executeUseCase(markConversationAsRead.execute(conversationId), new Consumer<Boolean>() {
                @Override
                public void accept(Boolean read) {
                    isMarkedConversationAsRead = read;
                }
            });
        }
    }

    private void cancelNotification() {
        // The id is null for a chat that has not been created yet, and the view receives it as is.
        getUi().cancelNotification(conversationId);
    }

    /**
     * The header needs both the item and the partner. For conversations opened by id it loads
     * after the first page supplies them.
     */
    private void loadConversationHeader() {
        if (conversationItem != null && partnerId != null) {
            // conversationId may still be null here for a new chat; the provider receives the item
            // and partner regardless.
            executeUseCase(
                    conversationHeaderProvider.provideConversationHeaderModel(conversationItem, conversationId, partnerId),
                    onLoadingHeader()
            );
        }
    }

    /**
     * InfoAreaSeenEvent is tracked only the first time a header is shown. enterToConversation is
     * then set and saved in save(), so rotation or reload does not track it again.
     */
    private Consumer<ConversationHeaderModel> onLoadingHeader() {
        return new Consumer<ConversationHeaderModel>() {
            @Override
            public void accept(ConversationHeaderModel conversationHeaderModel) {
                // A null model is ignored and leaves enterToConversation unchanged, so the event
                // can still be tracked for a later non-null header.
                if (conversationHeaderModel != null) {
                    if (!enterToConversation) {
                        buildAndTrackEvent(new InfoAreaSeenEvent.Builder(
                                conversationHeaderModel.getTitle(), conversationHeaderModel.getContent(), conversationHeaderModel.getShowMoreText())
                        );
                    }
                    getUi().setConversationHeader(conversationHeaderModel);
                    enterToConversation = true;
                }
            }
        };
    }

    /**
     * True while conversationId is null or empty. It turns false once any response stores an id,
     * for example the send response that creates the conversation.
     */
    private boolean isNewConversation() {
        return StringUtils.isEmpty(conversationId);
    }

    /**
     * Pagination is allowed only while a page hash is known.
     */
    private boolean hasMoreMessages() {
        return !StringUtils.isEmpty(oldestMessageId);
    }

    /**
     * Fills the fields that every tracking event shares from the presenter's current state, read
     * at the moment of tracking. For example, an event tracked before the first send reports
     * newConversation true and a null conversationId. Item type and id are only added when an item
     * is known.
     */
    private <W extends MessagingBaseEvent> MessagingBaseEvent.Builder<W> buildEvent(MessagingBaseEvent.Builder<W> builder) {
        if (conversationItem != null) {
            builder.withItemType(conversationItem.getType())
                    .withItemId(conversationItem.getId());
        }
        return builder.withSubject(subject)
                .withConversationId(conversationId)
                .withPartnerId(partnerId)
                .withNewConversation(isNewConversation())
                .withFrom(MessagingBaseEvent.From.CONVERSATION)
                .withExtraTrackingData(extraTrackingData);
    }

    private void buildAndTrackEvent(MessagingBaseEvent.Builder builder) {
        trackBuiltEvent(buildEvent(builder).build());
    }

    /**
     * All tracking goes through the TrackerManager singleton; nothing here waits for it or handles
     * its failures.
     */
    private void trackBuiltEvent(MessagingBaseEvent event) {
        TrackerManager.getInstance().trackEvent(event);
    }

    /**
     * Clears bound presenters and re-registers the notification handler and every RTM subscription
     * each time the view updates. Subscriptions go into the composite disposable managed by
     * BasePresenter.
     */
    @Override
    public void update() {
        initialize();
        boundPresenters.clear();
        // Registering here and unregistering in pause means notify is only called between these
        // two points.
        notificationHandlerPool.register(this);
        subscribeToRtmNewMessagesEvents();
        subscribeToRtmPresenceEvents();
        subscribeToRtmReconnectingEvents();
        subscribeToRtmConnectedEvents();
        subscribeToRtmPartnerReceivedMessageEvents();
        subscribeToRtmBlockedUserEvents();
        subscribeToRtmComposingEvents();
    }

    /**
     * Applies block changes pushed over RTM only when they concern the current partner, compared
     * ignoring case. Events that arrive before partnerId is known are dropped.
     */
    private void subscribeToRtmBlockedUserEvents() {
        addToCompositeDisposable(
                RtmMessageBus.getInstance().register(RtmBlockedUserInMessage.class, new Consumer<RtmBlockedUserInMessage>() {
                    @Override
                    public void accept(RtmBlockedUserInMessage rtmBlockedUserInMessage) {
                        if (partnerId != null && partnerId.equalsIgnoreCase(rtmBlockedUserInMessage.getBlockedUserId())) {
                            internalBlockUserProcess(rtmBlockedUserInMessage.isBlocked());
                        }
                    }
                }, scheduler)
        );
    }

    /**
     * When the partner reports receiving a message, the message URI is tracked as the last message
     * id and the view shows that message as read. The sender is compared with equals, which is
     * case-sensitive, unlike the other partner filters here.
     */
    private void subscribeToRtmPartnerReceivedMessageEvents() {
        addToCompositeDisposable(
                RtmMessageBus.getInstance().register(RtmPartnerReceivedInMessage.class, new Consumer<RtmPartnerReceivedInMessage>() {
                    @Override
                    public void accept(RtmPartnerReceivedInMessage rtmPartnerReceivedMessage) {
                        if (partnerId != null && partnerId.equals(rtmPartnerReceivedMessage.getRtmInMessage().getFromUserId())) {
                            String messageId = rtmPartnerReceivedMessage.getMessageUri();
                            trackBuiltEvent(buildEvent(RtmPartnerReceivedInMessageEvent.builder()
                                    .withStatus(MessagingBaseEvent.Status.COMPLETED))
                                    .withLastMessageId(messageId)
                                    .build());
                            getUi().displayMessageAsRead(messageId);
                        }
                    }
                }, scheduler)
        );
    }

    /**
     * Pairs with the reconnecting subscription: a connected event hides the banner that a
     * reconnecting event showed.
     */
    private void subscribeToRtmConnectedEvents() {
        addToCompositeDisposable(
                RtmMessageBus.getInstance().register(RtmConnectedInMessage.class, new Consumer<RtmConnectedInMessage>() {
                    @Override
                    public void accept(RtmConnectedInMessage connectedXmppMessage) {
                        getUi().hideReconnectingMessage();
                    }
                }, scheduler)
        );
    }

    /**
     * Subscribed only when the presence indicator is enabled, so with the flag off presence events
     * never change rtmContext.
     */
    private void subscribeToRtmPresenceEvents() {
        if (isActivePresenceIndicator) {
            addToCompositeDisposable(
                    RtmMessageBus.getInstance().register(RtmPresenceInMessage.class, new Consumer<RtmPresenceInMessage>() {
                        @Override
                        public void accept(RtmPresenceInMessage composingEvent) {
                            // Presence keeps the existing jid and replaces only the status.
                            // Nothing happens before an RTM context has been stored.
                            if (partnerId != null && rtmContext != null && partnerId.equalsIgnoreCase(composingEvent.getRtmInMessage().getFromUserId())) {
                                rtmContext = DisplayRtmContext.create(composingEvent.getUserStatus(), rtmContext.getJid());
                                updatePartnerStatus();
                            }
                        }
                    }, scheduler)
            );
        }
    }


    /**
     * Subscribed only when the typing indicator is enabled. A typing event sets the status to
     * typing and a non-typing event sets it to connected, keeping the jid.
     */
    private void subscribeToRtmComposingEvents() {
        if (isActiveTypingIndicator) {
            addToCompositeDisposable(
                    RtmMessageBus.getInstance().register(RtmComposingInMessage.class, new Consumer<RtmComposingInMessage>() {
                        @Override
                        public void accept(RtmComposingInMessage composingEvent) {
                            // Typing events only apply when they come from the current partner
                            // about the current item. This keeps a partner's typing in another
                            // item's chat from showing here.
                            if (rtmContext != null && partnerId != null && conversationItem != null && conversationItem.getId().equals(composingEvent.getItemId()) && partnerId.equalsIgnoreCase(composingEvent.getRtmInMessage().getFromUserId())) {
                                rtmContext = rtmContext.toBuilder()
                                        .setRealTimeStatus(composingEvent.isTyping() ? "typing" : "connected")
                                        .build();
                                updatePartnerStatus();
                            }
                        }
                    }, scheduler)
            );
        }
    }

    /**
     * Shows the reconnecting banner until a connected event hides it; no state is changed.
     */
    private void subscribeToRtmReconnectingEvents() {
        addToCompositeDisposable(
                RtmMessageBus.getInstance().register(RtmReconnectingMessage.class, new Consumer<RtmReconnectingMessage>() {
                    @Override
                    public void accept(RtmReconnectingMessage reconnectingXmppMessage) {
                        getUi().showReconnectingMessage();
                    }
                }, scheduler));
    }


    /**
     * Any incoming RTM message triggers an incremental load, whatever conversation it belongs to.
     * The load itself does nothing until conversationId and lastMessageId are both known.
     */
    private void subscribeToRtmNewMessagesEvents() {
        addToCompositeDisposable(
                RtmMessageBus.getInstance().register(RtmNewInMessage.class, new Consumer<RtmNewInMessage>() {
                    @Override
                    public void accept(RtmNewInMessage xmppPresenceMessage) {
                        loadNewestConversationMessages(false);
                    }
                }, scheduler));
    }

    /**
     * Status 1 marks a message that is still sending. Any such message from storage that this
     * presenter is not already tracking is resent, so sends interrupted by pause are resumed.
     * Duplicate detection relies on DisplayMessage equality inside sendingMessages.
     */
    private synchronized void processSendingMessages(List<DisplayMessage> displayMessages) {
        for (DisplayMessage displayMessage : displayMessages) {
            if (displayMessage.getStatus() == MessageStatus.SENDING && !sendingMessages.contains(displayMessage)) {
                onRetry(displayMessage);
            }
        }
    }

    /**
     * Drains the queue in FIFO order. It runs after isResumed is set to true, so each
     * internalSendMessage call sends immediately instead of queueing again.
     */
    private synchronized void processPendingToSendMessages() {
        while (!pendingToSendQueue.isEmpty()) {
            PendingMessage pendingMessage = pendingToSendQueue.poll();
            internalSendMessage(pendingMessage.getText(), pendingMessage.getFile());
        }
    }

    /**
     * Saves the scroll position, pauses and forgets bound presenters, marks in-flight messages
     * failed, stops composing, and clears the flags. The next update therefore queues sends again
     * and creates a new status sync.
     */
    @Override
    public void pause() {
        super.pause();
        notificationHandlerPool.unregister(this);
        firstViewIndex = getUi().getScrollPosition();
        for (BasePresenter presenter : boundPresenters.values()) {
            presenter.pause();
        }
        // In-flight sends are shown as failed (status -1) on pause. The set itself is kept and
        // only emptied on terminate or when each send completes or fails.
        for (DisplayMessage displayMessage : sendingMessages) {
            displayMessage.setStatus(MessageStatus.FAILED);
            getUi().updateMessage(displayMessage, displayMessage);
        }
        boundPresenters.clear();
        // Also resets the typing throttle, so typing after resuming emits start-composing at once.
        sendStopComposing();
        // Sends made from here on are queued until the next load finishes or fails.
        isResumed = false;
        isSubscribeToRtmStatusSync = false;
    }

    @Override
    public void terminate() {
        // Only the sending set is cleared here; ids, anchors and the pending queue keep their
        // values.
        super.terminate();
        sendingMessages.clear();
    }

    /**
     * Any earlier counter subscription is replaced. pendingMessages is reset to -1 so the first
     * real count, including 0, always passes the distinct filter.
     */
    protected void loadUnreadMessagesCounter() {
        if (counterSubscription != null && !counterSubscription.isDisposed()) {
            counterSubscription.dispose();
        }
        // Example: with the previous value -1, a first emission of 0 passes the filter and is
        // stored but triggers no refresh, because only positive counts reload.
        pendingMessages = -1;
        counterSubscription = executeUseCase(
                countUnreadMessages.getScheduledPendingMessages()
                        .filter(new Predicate<Long>() {
                            @Override
                            public boolean test(@io.reactivex.annotations.NonNull Long unreadMessages) throws Exception {
                                // Only changes in the unread count go further. For example, the
                                // sequence 2, 2, 3 yields 2 and then 3, and each positive value
                                // triggers a refresh.
                                return unreadMessages != pendingMessages;
                            }
                        })
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long unreadMessages) {
                                pendingMessages = unreadMessages;
                            }
                        }),
                new Consumer<Long>() {
                    @Override
                    public void accept(Long unreadMessages) {
                        // A count of 0 does nothing. Any positive count reloads the whole
                        // conversation through refreshMessages rather than fetching only newer
                        // messages.
                        if (unreadMessages > 0) {
                            loadNewestConversationMessages(true);
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only logged. Once the stream has failed, counting stops until
                        // the next update subscribes again.
                        Log.d("ConversationPresenter", "error getting counter");
                    }
                }
        );
    }

    /**
     * Only one item-info request runs at a time. A call made while one is running is ignored, even
     * when it asks for a different item id.
     */
    private void loadItemInfo(String itemId) {
        if (getItemSubscription == null || getItemSubscription.isDisposed()) {
            getItemSubscription = executeUseCase(getItemInfo.getItemInfo(itemId),
                    new Consumer<ItemDataUi>() {
                        @Override
                        public void accept(ItemDataUi itemDataUi) {
                            getUi().showItemInfo(itemDataUi);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // A missing ad is shown as an empty info area; any other failure is
                            // wrapped in MessagingException for the resolver.
                            if (throwable instanceof NoAdException) {
                                getUi().showEmptyInfo();
                            } else {
                                errorResolver.displayError(new MessagingException(throwable), getUi());
                            }
                        }
                    });
        }
    }

    /**
     * An existing conversation loads by id. A new one loads by item and partner, and also fetches
     * item info, because no conversation data will supply the item id.
     */
    public void loadConversationMessages() {
        // A running initial load or paging request makes this call do nothing. The view is told
        // loading starts before the branch is chosen.
        if (loadMessagesSubscription == null || loadMessagesSubscription.isDisposed()) {
            getUi().willLoadConversationMessages();
            if (!isNewConversation()) {
                // The three callbacks run in order: onLoadingConversation for each page, then
                // either the error consumer or onConversationLoaded when the stream ends.
                loadMessagesSubscription = executeUseCase(conversationUseCase.getMessages(conversationId),
                        onLoadingConversation(),
                        onErrorLoadingConversations(),
                        onConversationLoaded());
            } else if (conversationItem != null) {
                // For a new chat the request is keyed by item type, item id and partner instead of
                // a conversation id.
                loadMessagesSubscription = executeUseCase(conversationUseCase.getMessages(conversationItem.getType(), conversationItem.getId(), partnerId),
                        onLoadingConversation(),
                        onErrorLoadingConversations(),
                        onConversationLoaded());
                loadItemInfo(conversationItem.getId());
            }
        }
    }

    /**
     * Runs when the first load completes. It checks blocking, flushes the send queue, restores the
     * scroll position saved on pause, fetches anything newer than the page and starts status sync.
     */
    @NonNull
    private Action onConversationLoaded() {
        return new Action() {
            @Override
            public void run() {
                initReplyBox();
                internalOnConversationLoaded();
                getUi().setScrollPosition(firstViewIndex);
                // Uses the lastMessageId just stored from the first page to pick up messages that
                // arrived after it was fetched.
                loadNewestConversationMessages(false);
                syncRealTimeStatus();
            }
        };
    }

    /**
     * isResumed must be set before processPendingToSendMessages runs. Otherwise every drained
     * message would be put straight back into the queue.
     */
    private void internalOnConversationLoaded() {
        getUi().didLoadConversationMessages();
        setState(State.LOADED);
        isResumed = true;
        processPendingToSendMessages();
    }

    @NonNull
    private Consumer<Throwable> onErrorLoadingConversations() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A missing conversation is treated as a successful load for a new chat. The reply
                // box stays usable and queued messages are still flushed.
                if (throwable instanceof ConversationNotFoundException) {
                    internalOnConversationLoaded();
                    // Without createConversationData the partner name stays unset, because no
                    // response has supplied one.
                    if (createConversationData != null) {
                        getUi().showPartnerName(createConversationData.getPartner().getName());
                    }
                } else {
                    errorResolver.displayError(new MessagingException(throwable), getUi());
                    // Shows the error panel; the reply box still opens for sending because
                    // isResumed is set below.
                    setState(State.ERROR);
                }
                // This is set on both branches so that sending is unblocked even after a load
                // error. Messages sent afterwards go straight to the use case.
                isResumed = true;
            }
        };
    }

    /**
     * Runs for each page of the first load. Ids and RTM context are stored before the messages are
     * appended, and stored messages still marked sending are resent.
     */
    @NonNull
    private Consumer<DisplayConversationMessages> onLoadingConversation() {
        return new Consumer<DisplayConversationMessages>() {
            @Override
            public void accept(DisplayConversationMessages conversationMessages) {
                // Must run before loadItemInfo and loadConversationHeader, because it may set the
                // partnerId and conversationId that they use.
                storeConversationData(conversationMessages);
                storeOldestMessageId(conversationMessages);
                getUi().showPartnerName(conversationMessages.getConversation().getPartnerName());
                getUi().appendMessages(conversationMessages.getMessages());
                processSendingMessages(conversationMessages.getMessages());
                // Uses the item id from the conversation data; if an item-info request is already
                // running this does nothing.
                loadItemInfo(conversationMessages.getConversation().getItemId());
                // The item is rebuilt from conversation data so that header, tracking and
                // composing events use the server's item id and type.
                conversationItem = ConversationItem.builder()
                        .setId(conversationMessages.getConversation().getItemId())
                        .setType(conversationMessages.getConversation().getItemType())
                        .build();
                // For conversations opened by id, the item and partner are normally both known
                // only from this point, so this is where their header first loads.
                loadConversationHeader();
            }
        };
    }

    /**
     * Pagination shares loadMessagesSubscription with the initial load, so it cannot start while
     * the first page or another page is still loading. New conversations have nothing to page.
     */
    public void loadMoreConversationMessages() {
        if ((loadMessagesSubscription == null || loadMessagesSubscription.isDisposed())
                && !isNewConversation()
                && hasMoreMessages()) {
            // updateStateUi has no branch for LOADING_MORE, so the loading container keeps
            // whatever state it had.
            setState(State.LOADING_MORE);
            getUi().willLoadConversationMessages();
            loadMessagesSubscription = executeUseCase(conversationUseCase.getMoreMessages(conversationId, oldestMessageId),
                    new Consumer<DisplayConversationMessages>() {
                        @Override
                        public void accept(DisplayConversationMessages conversationMessages) {
                            // Moves the paging anchor back. A page without previous params keeps
                            // the old hash.
                            storeOldestMessageId(conversationMessages);
                            // Older pages are appended, while newest messages are prepended.
                            getUi().appendMessages(conversationMessages.getMessages());
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            errorResolver.displayError(new MessagingException(throwable), getUi());
                        }
                    },
                    new Action() {
                        @Override
                        public void run() {
                            getUi().didLoadConversationMessages();
                            setState(State.LOADED);
                        }
                    });
        }
    }

    /**
     * Blank or whitespace-only text is dropped: for example, three spaces trim to empty and
     * nothing is sent. No attachment is passed on this path.
     */
    public void sendMessage(String message) {
        if (!StringUtils.isEmpty(message) && !StringUtils.isEmpty(message.trim())) {
            sendMessage(message, null);
        }
    }

    /**
     * The attachment path has no blank-text check, so an empty text with a file is still sent.
     */
    public void sendMessage(String message, File attachment) {
        getUi().willReplyToMessage();
        internalSendMessage(message, attachment);
    }

    /**
     * While the conversation has not finished loading (isResumed is false), messages are queued
     * rather than sent. processPendingToSendMessages drains the queue once loading completes, so
     * no message is sent before conversationId or createConversationData is usable.
     */
    private void internalSendMessage(String message, File attachment) {
        if (!isResumed) {
            pendingToSendQueue.add(PendingMessage.create(message, attachment));
            return;
        }
        // The display message is built asynchronously from text, file, current conversationId and
        // profile picture. It is then added as a provisional row and sent.
        executeUseCase(generateDisplayMessage.executeObservable(message, attachment, conversationId, userProfilePicture),
                new Consumer<DisplayMessage>() {
                    @Override
                    public void accept(DisplayMessage displayMessage) {
                        internalSendMessage(displayMessage);
                    }
                });
    }

    /**
     * New messages always go through the provisional-row path. Attachment results from
     * onActivityResult call this directly, so they skip the isResumed queue.
     */
    private void internalSendMessage(DisplayMessage displayMessage) {
        internalSendMessage(displayMessage, true);
    }

    /**
     * Builds either a text payload, carrying an optional attachment file, or a typed payload from
     * the type and its attributes. createConversationData is only passed when this chat starts a
     * new conversation; its message is replaced by this payload.
     */
    private void internalSendMessage(final DisplayMessage displayMessage,
                                     boolean addProvisionalMessage) {
        // Retries pass false because the row is already in the list.
        if (addProvisionalMessage) {
            getUi().addProvisionalMessage(displayMessage);
        }
        // EXECUTING is tracked with the local message id; COMPLETED is later tracked with the id
        // returned by the server.
        buildAndTrackEvent(
                new SendMessageEvent.Builder(displayMessage.getId(), displayMessage.getText(), displayMessage.hasAttachment())
                        .withStatus(MessagingBaseEvent.Status.EXECUTING));

        CreateConversationMessageData createConversationMessageData;
        File attachment = displayMessage.getAttachment() != null ? displayMessage.getAttachment().getFile() : null;
        // Only the type string TEXT gets a text payload with the optional file. Any other type is
        // sent as type plus attributes, and the attachment file is left out.
        if (displayMessage.getType().equals("TEXT")) {
            createConversationMessageData = CreateConversationMessageData.createTextMessage(
                    displayMessage.getText(),
                    attachment);
        } else {
            createConversationMessageData = CreateConversationMessageData.createMessageWithTypeAndAttributes(
                    displayMessage.getType(),
                    displayMessage.getTypeAttributes()
            );
        }

        // doOnSubscribe adds the message to sendingMessages when the send actually starts. A
        // reload during the send then sees it as tracked and does not resend it.
        executeUseCase(sendMessage
                        .execute(displayMessage, conversationId, createConversationData != null
                                ? createConversationData.toBuilder().setMessage(createConversationMessageData).build() : null)
                        .doOnSubscribe(addMessageToSendingList(displayMessage)),
                sendMessageOnNext(displayMessage),
                sendMessageOnError(displayMessage),
                sendMessageComplete(displayMessage));
    }

    @NonNull
    private Consumer<Disposable> addMessageToSendingList(final DisplayMessage displayMessage) {
        return new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                sendingMessages.add(displayMessage);
            }
        };
    }

    /**
     * Marks the message as sending (1) and re-appends it. addProvisionalMessage is skipped because
     * the message is already in the list.
     */
    @Override
    public void onRetry(DisplayMessage displayMessage) {
        displayMessage.setStatus(MessageStatus.SENDING);
        getUi().appendMessage(displayMessage);
        internalSendMessage(displayMessage, false);
    }

    /**
     * On success the message leaves the sending set, and newer messages are loaded so the list
     * shows what the server stored.
     */
    @NonNull
    private Action sendMessageComplete(final DisplayMessage displayMessage) {
        return new Action() {
            @Override
            public void run() {
                getUi().sentMessage();
                sendingMessages.remove(displayMessage);
                loadNewestConversationMessages(false);
            }
        };
    }

    @NonNull
    private Consumer<DisplayConversationMessages> sendMessageOnNext(final DisplayMessage displayMessage) {
        // A response may hold several messages. Each one gets the user's current picture and
        // replaces the original provisional row in the view.
        return new Consumer<DisplayConversationMessages>() {
            @Override
            public void accept(DisplayConversationMessages message) {
                for (DisplayMessage messageSent : message.getMessages()) {
                    messageSent.setProfilePictureUrl(userProfilePicture);
                    getUi().updateMessage(messageSent, displayMessage);
                    // Status -1 means the server reported this message as failed. Only messages
                    // that did not fail are tracked as COMPLETED.
                    if (messageSent.getStatus() != MessageStatus.FAILED) {
                        buildAndTrackEvent(
                                new SendMessageEvent.Builder(messageSent.getId(), displayMessage.getText(), messageSent.hasAttachment())
                                        .withStatus(MessagingBaseEvent.Status.COMPLETED));
                    }
                }
                // The send response can carry the conversation created by the first message.
                // Storing it sets conversationId, so later sends and loads use the existing
                // conversation.
                if (message.getConversation() != null) {
                    storeConversationData(message);
                }
            }
        };
    }

    /**
     * Marks the original message failed and shows it as a failed reply. It is removed from the
     * set, so a later load that still stores it as sending will resend it.
     */
    @NonNull
    private Consumer<Throwable> sendMessageOnError(final DisplayMessage failedMessage) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                buildAndTrackEvent(
                        new SendMessageEvent.Builder(failedMessage.getId(), failedMessage.getText(), failedMessage.hasAttachment())
                                .withStatus(MessagingBaseEvent.Status.FAILED));
                failedMessage.setStatus(MessageStatus.FAILED);
                getUi().messageReplyFailed(failedMessage);
                errorResolver.displayError(new MessagingException(throwable), getUi());
                sendingMessages.remove(failedMessage);
            }
        };
    }

    /**
     * A chat without an id has nothing on the server, so deletion completes locally at once and is
     * tracked as COMPLETED without an EXECUTING event.
     */
    public void deleteConversation() {
        if (isNewConversation()) {
            buildAndTrackEvent(DeleteConversationEvent.builder().withStatus(MessagingBaseEvent.Status.COMPLETED));
            getUi().didDeleteConversation();
        } else {
            getUi().willDeleteConversation();
            buildAndTrackEvent(DeleteConversationEvent.builder().withStatus(MessagingBaseEvent.Status.EXECUTING));
            executeUseCase(deleteConversation.execute(conversationId),
                    onDeletingConversation(),
                    onErrorDeletingConversation());
        }
    }

    /**
     * A false answer is treated as a failure by passing a new ServerException to the error
     * consumer, so both cases track FAILED.
     */
    @NonNull
    private Consumer<Boolean> onDeletingConversation() {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                if (success) {
                    buildAndTrackEvent(DeleteConversationEvent.builder().withStatus(MessagingBaseEvent.Status.COMPLETED));
                    getUi().didDeleteConversation();
                } else {
                    onErrorDeletingConversation().accept(new ServerException());
                }
            }
        };
    }

    /**
     * Errors are wrapped in DeleteConversationException, unlike the MessagingException used for
     * load and send errors.
     */
    @NonNull
    private Consumer<Throwable> onErrorDeletingConversation() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                buildAndTrackEvent(DeleteConversationEvent.builder().withStatus(MessagingBaseEvent.Status.FAILED));
                errorResolver.displayError(new DeleteConversationException(throwable), getUi());
            }
        };
    }

    /**
     * The message is marked read and the counter decremented locally right away, whatever the
     * server call returns.
     */
    @Override
    public void markMessageAsRead(final DisplayMessage displayMessage) {
        buildAndTrackEvent(new ReadMessageEvent.Builder(displayMessage.getId())
                .withStatus(MessagingBaseEvent.Status.EXECUTING));
        // The server call uses the message's own conversation id.
        executeUseCase(markMessageAsRead.execute(displayMessage.getConversationId(), displayMessage.getId()),
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        buildAndTrackEvent(new ReadMessageEvent.Builder(displayMessage.getId())
                                .withStatus(MessagingBaseEvent.Status.COMPLETED));
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        buildAndTrackEvent(new ReadMessageEvent.Builder(displayMessage.getId())
                                .withStatus(MessagingBaseEvent.Status.FAILED));
                    }
                });
        // Runs before the server answers. decrementCounter receives the presenter's
        // conversationId, not the message's.
        displayMessage.setRead(true);
        getUi().decrementCounter(conversationId);
    }

    /**
     * Reloads the whole conversation rather than only the messages after lastMessageId.
     */
    public void refresh() {
        loadNewestConversationMessages(true);
    }

    /**
     * Every state change redraws the loading and error UI at once.
     */
    private void setState(State state) {
        this.state = state;
        updateStateUi();
    }

    /**
     * Only LOADING or null, LOADED and ERROR change the view; LOADING_MORE leaves it as it is.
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

    @Override
    public void onContentLongPressed(DisplayMessage message) {
        if (hasText(message)) {
            buildAndTrackEvent(new MessageContentCopyToClipboardEvent.Builder(message.getText()).withStatus(MessagingBaseEvent.Status.COMPLETED));
            // These replace the literal two-character sequences backslash-n, backslash-r and
            // backslash-t, not real control characters.
            getUi().copyToClipboard(message.getText().replace("\\n", "").replace("\\r", "").replace("\\t", ""));
            // The toast is shown only when text was copied; a message without text does nothing.
            getUi().showToastCopiedToClipboard();
        }
    }

    @Override
    public void onOpenImage(File imgFile, String mimeType) {
        // The view runs the opener with the file and mime type as received.
        getUi().executeFileOpener(fileOpener, imgFile, mimeType);

    }

    @Override
    public void bind(BasePresenter presenter) {
        // Keyed by toString, so binding a presenter with the same string replaces the earlier one.
        // The map is cleared on update and pause.
        boundPresenters.put(presenter.toString(), presenter);
    }

    @Override
    public void avatarClicked() {
        // Avatar and username clicks track the same event with different sources and both open the
        // partner profile, which may get a null partnerId before it is known.
        buildAndTrackEvent(OpenPartnerProfileEvent.builder()
                .withSource(OpenPartnerProfileEvent.Source.PARTNER_PROFILE_PICTURE)
                .withStatus(MessagingBaseEvent.Status.COMPLETED));
        getUi().goToUserProfile(partnerId);
    }

    @Override
    public void requestRuntimePermission(String[] permission, int requestCode) {
        // Forwards the request to the view; the result comes back to the view, not to this
        // presenter.
        getUi().requestRuntimePermissions(permission, requestCode);
    }

    public void onUsernameClicked() {
        buildAndTrackEvent(OpenPartnerProfileEvent.builder()
                .withSource(OpenPartnerProfileEvent.Source.PARTNER_USERNAME)
                .withStatus(MessagingBaseEvent.Status.COMPLETED));
        getUi().goToUserProfile(partnerId);
    }

    /**
     * Returns false for a null message or one with empty text.
     */
    private boolean hasText(DisplayMessage message) {
        return message != null && !StringUtils.isEmpty(message.getText());
    }

    /**
     * Only one newest-messages request runs at a time; a new call cancels the running one. Nothing
     * is loaded until both conversationId and lastMessageId are known, which means after the first
     * page has been stored.
     */
    public void loadNewestConversationMessages(boolean refreshing) {
        if (isLoadingNewMessages()) {
            loadNewMessagesSubscription.dispose();
        }
        if (!StringUtils.isEmpty(conversationId) && !StringUtils.isEmpty(lastMessageId)) {
            Observable<DisplayConversationMessages> messagesObservable;
            // A refresh reloads the conversation, while a non-refresh load fetches only the
            // messages after lastMessageId.
            if (refreshing) {
                messagesObservable = conversationUseCase.refreshMessages(conversationId);
            } else {
                messagesObservable = conversationUseCase.loadNewestMessages(conversationId, lastMessageId);
            }
            // Results are observed on scheduler. storeConversationData runs in map before the list
            // reaches the view, so ids and the anchor for the next call are updated first.
            loadNewMessagesSubscription = executeUseCase(
                    messagesObservable
                            .observeOn(scheduler)
                            .map(new Function<DisplayConversationMessages, List<DisplayMessage>>() {
                                @Override
                                public List<DisplayMessage> apply(DisplayConversationMessages conversationMessages) {
                                    storeConversationData(conversationMessages);
                                    return conversationMessages.getMessages();
                                }
                            }),
                    new Consumer<List<DisplayMessage>>() {
                        @Override
                        public void accept(List<DisplayMessage> messages) {
                            // Newest messages are prepended, opposite to the pages of older
                            // messages, which are appended.
                            getUi().prependMessages(messages);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            errorResolver.displayError(new MessagingException(throwable), getUi());
                        }
                    },
                    new Action() {
                        @Override
                        public void run() {
                            // Completion only ends the view's loading indicator; the presenter
                            // state is not changed.
                            getUi().didLoadConversationMessages();
                        }
                    }
            );
        }
    }

    public void loginRequiredClicked() {
        // Navigation only; no state is changed.
        getUi().goToLoginScreen();
    }

    private boolean isLoadingNewMessages() {
        // A disposed or never-started subscription counts as not loading.
        return loadNewMessagesSubscription != null && !loadNewMessagesSubscription.isDisposed();
    }

    /**
     * Order matters here. conversationId must be stored before markConversationAsRead, which does
     * nothing while the id is empty. Partner and RTM context are refreshed first so that
     * partner-status updates use the current values.
     */
    private void storeConversationData(@NonNull DisplayConversationMessages messages) {
        storeConversationId(messages);
        storePartnerId(messages);
        storeLastMessageId(messages);
        storeUserProfilePicture(messages);
        storeRtmContext(messages);
        markConversationAsRead();
    }

    /**
     * Replaces the context from every stored response, even with null. A null context stops
     * composing messages until a later response provides one.
     */
    private void storeRtmContext(@NonNull DisplayConversationMessages messages) {
        rtmContext = DisplayConversationMessagesUtil.extractRtmContext(messages);
        if (rtmContext != null) {
            updatePartnerStatus();
        }
    }

    /**
     * The status is shown only when its kind is enabled: presence needs the presence flag and
     * composing needs the typing flag. An unknown status is always shown.
     */
    private void updatePartnerStatus() {
        if (rtmContext != null &&
                ((rtmContext.isPresence() && isActivePresenceIndicator) || ((rtmContext.isComposing() && isActiveTypingIndicator) || (rtmContext.isUnknown())))) {
            getUi().setPartnerStatus(rtmContext.getRealTimeStatus());
        }
    }

    private void storeUserProfilePicture(@NonNull DisplayConversationMessages messages) {
        // Overwritten with each response, even with null; later sends use whatever value is
        // current.
        userProfilePicture = DisplayConversationMessagesUtil.extractUserProfilePicture(messages);
    }

    private void storePartnerId(@NonNull DisplayConversationMessages messages) {
        // An id absent from the response keeps the known partner.
        if (DisplayConversationMessagesUtil.hasPartnerId(messages)) {
            partnerId = DisplayConversationMessagesUtil.extractPartnerId(messages);
        }
    }

    private void storeConversationId(@NonNull DisplayConversationMessages messages) {
        // An id absent from the response keeps the known one, so a stored id is never cleared
        // here.
        if (DisplayConversationMessagesUtil.hasConversationId(messages)) {
            conversationId = DisplayConversationMessagesUtil.extractConversationId(messages);
        }
    }

    /**
     * oldestMessageId is only updated when a previous page exists. hasMoreMessages therefore stays
     * true with the last known hash if a page carries no previous params.
     */
    private void storeOldestMessageId(@NonNull DisplayConversationMessages messages) {
        if (messages.getPreviousParams() != null) {
            oldestMessageId = splitParameters.extractPageHash(messages.getPreviousParams());
        }
    }

    /**
     * An empty extracted id never overwrites a known one, so newest-message loads keep a valid
     * anchor.
     */
    private void storeLastMessageId(@NonNull DisplayConversationMessages messages) {
        String lastMessageId = DisplayConversationMessagesUtil.extractLastMessageId(messages);
        if (!StringUtils.isEmpty(lastMessageId)) {
            this.lastMessageId = lastMessageId;
        }
    }

    /**
     * Uses the message's own conversation and id. The row is removed on any Boolean result,
     * including false.
     */
    @Override
    public void removePendingMessage(final DisplayMessage displayMessage) {
        String conversationId = displayMessage.getConversationId();
        String messageId = displayMessage.getId();
        executeUseCase(conversationUseCase.removePendingMessage(messageId, conversationId),
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isRemoved) {
                        getUi().removeMessage(displayMessage);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        errorResolver.displayError(new RemovePendingMessageException(throwable), getUi());
                    }
                });
    }

    /**
     * Always refreshes the messages. It returns true only when the notification belongs to this
     * conversation, compared ignoring case; an empty id never matches.
     */
    @Override
    public boolean notify(MessagingNotification notification) {
        loadNewestConversationMessages(true);
        return notification != null
                && !StringUtils.isEmpty(notification.getConversationId())
                && notification.getConversationId().equalsIgnoreCase(conversationId);
    }

    /**
     * Subscribed at most once per resume. The flag is reset on pause, which disposes the
     * subscription, so later loads do not stack status subscriptions.
     */
    private void syncRealTimeStatus() {
        if (isActiveTypingIndicator && !isSubscribeToRtmStatusSync) {
            // The item id is null when no item is known. Status updates only apply once an RTM
            // context exists; they replace its status and keep the jid.
            executeUseCase(getRealTimeStatus.executeUntilUnsubscribe(partnerId, conversationItem != null ? conversationItem.getId() : null), new Consumer<String>() {
                @Override
                public void accept(String status) {
                    if (rtmContext != null) {
                        rtmContext = rtmContext.toBuilder().setRealTimeStatus(status).build();
                        updatePartnerStatus();
                    }
                }
            });
            isSubscribeToRtmStatusSync = true;
        }
    }

    /**
     * The click is tracked even when no item is known, but navigation needs an item.
     */
    public void onItemClick() {
        buildAndTrackEvent(OpenItemViewEvent.builder().withStatus(MessagingBaseEvent.Status.COMPLETED));
        if (conversationItem != null) {
            getUi().goToItemView(conversationItem.getId());
        }
    }

    /**
     * Throttles start-composing events to at most one per MAX_TYPING_INTERVAL (3000 in
     * timeProvider units). For example, emitting at 10000 suppresses further starts until 13000.
     * Empty text sends stop-composing instead, and that resets the throttle.
     */
    public void onTextChanged(String currentText) {
        if (StringUtils.isEmpty(currentText)) {
            sendStopComposing();
        } else if (timeProvider.getTime() >= lastTimeIsComposingEmitted + MAX_TYPING_INTERVAL) {
            sendStartComposing();
            // The time is read again here instead of reusing the value from the check, so the
            // stored time can be slightly later.
            lastTimeIsComposingEmitted = timeProvider.getTime();
        }
    }

    /**
     * Errors are turned into false so that a failed composing signal never reaches an error
     * handler. The jid is read lazily at subscription time.
     */
    private void sendStartComposing() {
        if (rtmContext != null) {
            addToCompositeDisposable(Observable
                    .defer(new Callable<ObservableSource<Boolean>>() {
                        @Override
                        public Observable<Boolean> call() {
                            // The item id is null when no item is known, and the message is still
                            // sent.
                            return sendEvent.execute(new RtmStartComposingOutMessage(rtmContext.getJid(), conversationItem != null ? conversationItem.getId() : null));
                        }
                    }
                    ).subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.just(false))
                    .subscribe()
            );
        }
    }

    private void sendStopComposing() {
        // Resetting to -1 lets the next non-empty text emit start-composing at once, because any
        // time of 2999 or more passes the check.
        lastTimeIsComposingEmitted = -1;
        if (rtmContext != null) {
            Disposable subscribe = Observable
                    .defer(new Callable<ObservableSource<Boolean>>() {
                        @Override
                        public Observable<Boolean> call() {
                            // Like start-composing, failures become false, and the jid is read
                            // when the deferred call subscribes.
                            return sendEvent.execute(new RtmStopComposingOutMessage(rtmContext.getJid(), conversationItem != null ? conversationItem.getId() : null));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.just(false))
                    .subscribe();

            // Added to the presenter's disposables, so pause or terminate can cancel it before it
            // runs.
            addToCompositeDisposable(subscribe);
        }
    }

    /**
     * Every provider whose request code matches handles the result. Providers that need validation
     * only send after the file validates; validation errors go to the error resolver.
     */
    public void onActivityResult(final int requestCode, final Intent data, Context ctx) {
        for (final AttachmentProvider attachmentProvider : attachmentProviders) {
            if (attachmentProvider.getRequestCode() == requestCode) {
                if (attachmentProvider.needValidation()) {
                    executeUseCase(validateAttachments.execute(attachmentProvider, ctx, data),
                            new Consumer<File>() {
                                @Override
                                public void accept(@NonNull File file) {
                                    // The validated file is given to the provider, which builds
                                    // the message with the current id and picture. That message
                                    // goes straight to the provisional-row send.
                                    internalSendMessage(attachmentProvider.generateDisplayMessage(data, file, conversationId, userProfilePicture));
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // Validation errors go to the resolver unwrapped, unlike load
                                    // and send errors, which are wrapped in MessagingException.
                                    errorResolver.displayError(throwable, getUi());
                                }
                            });
                } else {
                    // Providers without validation build the message with a null file.
                    internalSendMessage(attachmentProvider.generateDisplayMessage(data, null, conversationId, userProfilePicture));
                }
            }
        }
    }

    /**
     * Saves the header flag under the key ENTER_TO_CONVERSATION before the base presenter saves
     * its own state.
     */
    @Override
    public void save(Bundle outState) {
        outState.putBoolean("ENTER_TO_CONVERSATION", enterToConversation);
        super.save(outState);
    }

    /**
     * Returns true only when the click was used to hide the soft keyboard.
     */
    @Override
    public boolean onMessageClicked(@Nullable DisplayMessage message) {
        boolean r = false;
        if (getUi().isKeyboardShown()) {
            getUi().setSoftKeyboardVisibility(false);
            r = true;
        }
        return r;
    }

    /**
     * The no-argument form behaves as a click on no message.
     */
    @Override
    public boolean onMessageClicked() {
        return onMessageClicked(null);
    }

    /**
     * Null state is handled like LOADING, and LOADING_MORE has no separate view.
     */
    public enum State {
        LOADING,
        LOADING_MORE,
        LOADED,
        ERROR
    }

    /**
     * Everything the presenter asks of the view: rendering messages and state, navigation,
     * keyboard, clipboard, notifications and permissions.
     */
    public interface Ui extends BasePresenter.Ui {

        String TAG = "ConversationPresenterUi";

        void goToLoginScreen();

        void showItemInfo(ItemDataUi itemData);

        /**
         * Used only for newest-message results, which go at the opposite end from paged messages.
         */
        void prependMessages(List<DisplayMessage> messages);

        void setScrollPosition(int scrollPosition);

        /**
         * Read on pause and restored through setScrollPosition after the next completed load.
         */
        int getScrollPosition();

        void showInitialState();

        void showPartnerName(String partnerName);

        void showErrorPanel();

        void hideLoadingContainer();

        void appendMessage(DisplayMessage message);

        void willReplyToMessage();

        void sentMessage();

        void messageReplyFailed(DisplayMessage message);

        void willDeleteConversation();

        void didDeleteConversation();

        void willLoadConversationMessages();

        void didLoadConversationMessages();

        /**
         * Receives the first page and every older page.
         */
        void appendMessages(List<DisplayMessage> messages);

        /**
         * Called with the presenter's current conversationId after a message is marked read.
         */
        void decrementCounter(String conversationId);

        void copyToClipboard(String text);

        void showToastCopiedToClipboard();

        void removeMessage(DisplayMessage displayMessage);

        /**
         * The first argument is the new version and the second is the row it replaces; pause
         * passes the same message twice.
         */
        void updateMessage(DisplayMessage message, DisplayMessage recentMessage);

        void showGenericError(int resId);

        void goToUserProfile(String partnerId);

        void loginRequired();

        /**
         * Receives null for a chat that has not been created yet.
         */
        void cancelNotification(String conversationId);

        void initializingReplyBox();

        void setReplyBoxEnable(boolean isEnable);

        boolean isKeyboardShown();

        void showConnectionError(Throwable throwable);

        void showErrorCheckingUser();

        void showErrorBlockingUser();

        void showErrorUnblockingUser();

        void setPartnerStatus(String partnerStatus);

        /**
         * Called before sending a new message; it is not called on retries.
         */
        void addProvisionalMessage(DisplayMessage displayMessage);

        void requestRuntimePermissions(String[] permission, int requestCode);

        /**
         * Receives the message URI from the partner-received event.
         */
        void displayMessageAsRead(String messageId);

        void executeFileOpener(FileOpener fileOpener, File imgFile, String mimeType);

        void setSoftKeyboardVisibility(boolean visibility);

        void showReconnectingMessage();

        void hideReconnectingMessage();

        void showFileNotSupportedError(MessagingException e);

        void showLoadingContainer();

        void prepareOptionsMenu(boolean isPartnerBlocked);

        void goToItemView(String itemId);

        void setConversationHeader(@NonNull ConversationHeaderModel headerModel);

        void showEmptyInfo();
    }

    /**
     * Collects dependencies through setters. build validates them, then fills defaults and passes
     * everything to the constructor.
     */
    public static class Builder {
        private final NotificationHandlerPool notificationHandlerPool;
        private String conversationId;
        private String partnerId;
        private ConversationUseCase conversationUseCase;
        private BlockingUseCase blockingUseCase;
        private DeleteConversation deleteConversation;
        private GetItemInfoInterface getItemInfoInterface;
        private ValidateAttachments validateAttachments;
        private CountUnreadMessages countUnreadMessages;
        private TimeProvider timeProvider;
        private boolean isActiveTypingIndicator;
        private boolean isActivePresenceIndicator;
        private String extraTrackingData;
        private String subject;
        private Ui ui;
        private Scheduler scheduler;

        private ErrorFactory errorFactory;
        private ErrorResolver<ConversationPresenter.Ui> errorResolver;
        private SendEvent sendEvent;
        private SendMessage sendMessage;
        private FileOpener fileOpener;
        private PermissionResolver permissionResolver;
        private CreateConversationData createConversationData;
        private ConversationHeaderProvider conversationHeaderProvider;
        private GenerateDisplayMessage generateDisplayMessage;
        private GetConfiguration getConfiguration;
        private GetRealTimeStatus getRealTimeStatus;
        /**
         * Defaults to an empty list, so onActivityResult finds no provider unless a list is
         * supplied. The presenter keeps the list passed in, not a copy.
         */
        @NonNull
        private List<AttachmentProvider> attachmentProviders = new ArrayList<>();
        private ConversationItem conversationItem;
        private ExecutionContext executionContext;
        private MarkMessageAsRead markMessageAsRead;
        private MarkConversationAsRead markConversationAsRead;
        private SplitParameters splitParameters;
        private boolean enterToConversation;

        /**
         * partnerId starts null here, so partnerId can still fill it once.
         */
        public Builder(String conversationId, NotificationHandlerPool notificationHandlerPool) {
            this.notificationHandlerPool = notificationHandlerPool;
            this.conversationId = conversationId;
            this.partnerId = null;
        }

        /**
         * conversationId stays null, so createConversationData must be supplied for build to pass.
         */
        public Builder(String partnerId, String subject, NotificationHandlerPool notificationHandlerPool, ConversationItem conversationItem) {
            this.partnerId = partnerId;
            this.notificationHandlerPool = notificationHandlerPool;
            this.subject = subject;
            this.conversationItem = conversationItem;
        }



        /**
         * This may only fill a partnerId that is empty. Setting a second non-empty value throws.
         */
        public Builder partnerId(String partnerId) {
            if (!StringUtils.isEmpty(this.partnerId)) {
                throw new IllegalStateException("The partnerId is already set");
            }
            this.partnerId = partnerId;
            return this;
        }

        /**
         * When left null, build uses the Android main thread.
         */
        public Builder observerScheduler(Scheduler scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public Builder withAttachmentProviders(@NonNull List<AttachmentProvider> attachmentProviders) {
            this.attachmentProviders = attachmentProviders;
            return this;
        }

        public Builder conversationUseCase(ConversationUseCase conversationUseCase) {
            this.conversationUseCase = conversationUseCase;
            return this;
        }

        public Builder blockUseCase(BlockingUseCase blockUseCase) {
            this.blockingUseCase = blockUseCase;
            return this;
        }

        public Builder ui(Ui ui) {
            this.ui = ui;
            return this;
        }


        public Builder setConversationHeaderProvider(ConversationHeaderProvider headerProvider) {
            this.conversationHeaderProvider = headerProvider;
            return this;
        }

        /**
         * Unlike the other setters, this rejects null immediately.
         */
        public Builder countUnreadMessages(CountUnreadMessages countUnreadMessages) {
            if (countUnreadMessages == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid CountUnreadMessages to be build");
            }
            this.countUnreadMessages = countUnreadMessages;
            return this;
        }

        public Builder errorResolver(ErrorResolver<ConversationPresenter.Ui> errorResolver) {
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

        public Builder withDeleteConversation(DeleteConversation deleteConversation) {
            this.deleteConversation = deleteConversation;
            return this;
        }

        public Builder withGenerateDisplayMessage(GenerateDisplayMessage generateDisplayMessage) {
            this.generateDisplayMessage = generateDisplayMessage;
            return this;
        }

        public Builder withGetConfiguration(GetConfiguration getConfiguration) {
            this.getConfiguration = getConfiguration;
            return this;
        }

        public Builder withExecutionContext(ExecutionContext executionContext) {
            this.executionContext = executionContext;
            return this;
        }

        public Builder withMarkMessageAsRead(MarkMessageAsRead markMessageAsRead) {
            this.markMessageAsRead = markMessageAsRead;
            return this;
        }

        public Builder withSplitParametersUtil(SplitParameters splitParameters) {
            this.splitParameters = splitParameters;
            return this;
        }

        public Builder withEnterToConversation(boolean enterToConversation) {
            this.enterToConversation = enterToConversation;
            return this;
        }

        public Builder withMarkConversationAsRead(MarkConversationAsRead markConversationAsRead) {
            this.markConversationAsRead = markConversationAsRead;
            return this;
        }

        /**
         * Defaults are applied after validation: observing happens on the main thread, work runs
         * on io, and the item is derived from createConversationData when none was given.
         */
        public ConversationPresenter build() {
            validateDependencies();
            if (this.scheduler == null) {
                this.scheduler = AndroidSchedulers.mainThread();
            }
            // An item is derived from the creation data only when none was given; an explicit item
            // wins.
            if (conversationItem == null && createConversationData != null) {
                conversationItem = ConversationItem.create(createConversationData.getItemType(), createConversationData.getItemId());
            }
            if (this.executionContext == null) {
                // An explicit ExecutionContext wins; the observer scheduler still goes to the
                // presenter separately for RTM and newest-message results.
                executionContext = new ExecutionContext(Schedulers.io(), scheduler);
            }
            return new ConversationPresenter(errorFactory,
                    errorResolver,
                    ui,
                    executionContext,
                    scheduler,
                    blockingUseCase,
                    conversationUseCase,
                    deleteConversation,
                    countUnreadMessages,
                    notificationHandlerPool,
                    getItemInfoInterface,
                    validateAttachments,
                    getRealTimeStatus,
                    sendEvent,
                    sendMessage,
                    fileOpener,
                    timeProvider,
                    conversationHeaderProvider,
                    attachmentProviders,
                    markConversationAsRead,
                    conversationItem,
                    generateDisplayMessage,
                    extraTrackingData,
                    isActiveTypingIndicator,
                    isActivePresenceIndicator,
                    conversationId,
                    partnerId,
                    subject,
                    createConversationData,
                    markMessageAsRead, splitParameters, enterToConversation);

        }

        public Builder withGetItemInfoInterface(GetItemInfoInterface getItemInfoUseCase) {
            this.getItemInfoInterface = getItemInfoUseCase;
            return this;
        }

        public Builder withGetRealTimeStatus(GetRealTimeStatus getRealTimeStatus) {
            this.getRealTimeStatus = getRealTimeStatus;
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

        public Builder withSendMessage(SendMessage sendMessage) {
            this.sendMessage = sendMessage;
            return this;
        }

        public Builder withCreateConversationData(CreateConversationData createConversationData) {
            this.createConversationData = createConversationData;
            return this;
        }

        public Builder withFileOpener(FileOpener fileOpener) {
            this.fileOpener = fileOpener;
            return this;
        }

        public Builder withPermissionResolver(PermissionResolver permissionResolver) {
            this.permissionResolver = permissionResolver;
            return this;
        }

        public Builder withValidateAttachments(ValidateAttachments validateAttachments) {
            this.validateAttachments = validateAttachments;
            return this;
        }

        public Builder withExtraTrackingData(String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }

        /**
         * Runs the checks in a fixed order, so the first missing dependency decides which
         * exception is thrown. Checks mix IllegalStateException and IllegalArgumentException, and
         * a few install defaults instead of throwing.
         */
        private void validateDependencies() {
            validateBlockingUseCase();
            validateConversationUseCase();
            validateSendMessage();
            validateErrorFactory();
            validateErrorResolver();
            validateSendEvent();
            validateTimeProvider();
            validateDeleteConversation();
            validateCreateConversationData();
            validateGenerateDisplayMessage();
            validateFileOpener();
            validateGetConfiguration();
            validatePermissionResolver();
            validateExtractAttachments();
            validateConversationHeaderProvider();
            validateMarkConversationAsRead();
        }

        private void validateMarkConversationAsRead() {
            if(markConversationAsRead == null){
                throw new IllegalStateException("ConversationPresenter needs a valid MarkConversationAsRead to be built");
            }
        }

        private void validateConversationHeaderProvider() {
            if (conversationHeaderProvider == null) {
                throw new IllegalStateException("ConversationPresenter needs a valid ConversationHeaderProvider to be built");
            }
        }

        private void validateGetConfiguration() {
            if (getConfiguration == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid GetConfiguration to be built");
            }
        }

        private void validatePermissionResolver() {
            if (permissionResolver == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid PermissionResolver to be built");
            }
        }

        private void validateExtractAttachments() {
            if (validateAttachments == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid ValidateAttachments to be built");
            }
        }

        private void validateFileOpener() {
            if (generateDisplayMessage == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid FileOpener to be built");
            }
        }

        private void validateGenerateDisplayMessage() {
            if (generateDisplayMessage == null) {
                throw new IllegalArgumentException("ConversationPresenter needs a valid GenerateDisplayMessage to be built");
            }
        }

        /**
         * Construction needs either a conversationId or createConversationData; having neither
         * throws.
         */
        private void validateCreateConversationData() {
            // For example, a conversationId of an empty string with no creation data throws, while
            // creation data alone passes.
            if (createConversationData == null && StringUtils.isEmpty(conversationId)) {
                throw new IllegalStateException("ConversationPresenter needs a createConversationData and a conversationId to be built");
            }
        }

        /**
         * Named as a validation but never throws; it falls back to the system clock.
         */
        private void validateTimeProvider() {
            if (timeProvider == null) {
                timeProvider = new SystemTimeProvider();
            }
        }

        private void validateDeleteConversation() {
            if (deleteConversation == null) {
                throw new IllegalStateException("ConversationPresenter needs an deleteConversation to be built");
            }
        }

        private void validateSendEvent() {
            if (sendEvent == null) {
                throw new IllegalStateException("ConversationPresenter needs an sendEvent to be built");
            }
        }

        private void validateSendMessage() {
            if (sendMessage == null) {
                throw new IllegalStateException("ConversationPresenter needs an SendMessage to be built");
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
         * Falls back to a factory that yields no UiError.
         */
        private void validateErrorFactory() {
            if (errorFactory == null) {
                errorFactory = new ErrorFactory() {
                    @Override
                    protected UiError createConcreteError(Throwable throwable) {
                        // The fallback factory ignores the throwable and always returns null.
                        return null;
                    }
                };
            }
        }

        /**
         * Falls back to a ConversationErrorResolver.
         */
        private void validateErrorResolver() {
            if (errorResolver == null) {
                // The default resolver is created only when none was supplied.
                errorResolver = new ConversationErrorResolver();
            }
        }

    }
}
