/*
 * Presents the messaging inbox as a paged list and keeps it current. A first page comes from
 * loadConversations. Newer conversations are fetched from newestPageHash and older pages from
 * oldestPageHash. A changed unread count, a real-time new-message event, or a notification each
 * trigger loadNewestConversations. The same presenter handles blocking and unblocking users,
 * single and bulk deletion, and row clicks, and reports each action through TrackerManager with an
 * INBOX origin. update() registers with the notification pool and starts loading and
 * subscriptions; pause() unregisters, stores the scroll position and pauses bound row presenters.
 * The paging cursors, the hasPreviousPage flag and the per-request Disposables are shared by all
 * load paths.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.DisplayInbox;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.action.SplitParameters;
import com.oblera.domain.messaging.exceptions.ConversationNotFoundException;
import com.oblera.domain.messaging.exceptions.DeleteConversationException;
import com.oblera.domain.messaging.exceptions.ServerException;
import com.oblera.domain.messaging.model.rtm.in.RtmDeleteConversationInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmNewInMessage;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.BlockUserEvent;
import com.oblera.domain.messaging.tracking.events.DeleteConversationEvent;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.tracking.events.NavigateFromInboxToConversationEvent;
import com.oblera.domain.messaging.tracking.events.OpenMenuView;
import com.oblera.domain.messaging.tracking.events.UnblockUserEvent;
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;
import com.oblera.domain.messaging.ui.errors.InboxErrorResolver;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.usecases.AddToBulkSelection;
import com.oblera.domain.messaging.usecases.BlockingUseCase;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.DeleteBulkSelection;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import com.oblera.domain.messaging.usecases.GetSizeOfBulkSelection;
import com.oblera.domain.messaging.usecases.InboxUseCase;
import com.oblera.domain.messaging.usecases.IsActiveBulkSelection;
import com.oblera.domain.messaging.usecases.RemoveFromBulkSelection;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.LinkedList;
import java.util.List;

/**
 * Implements NotificationHandler so the pool can call notify, and InboxItemPresenterBinder so row
 * presenters can bind themselves and forward clicks and bulk-selection changes to this presenter.
 */
@SuppressWarnings("unchecked")
public class InboxPresenter extends BasePresenter<InboxPresenter.Ui>
        implements NotificationHandler, InboxItemPresenterBinder {

    /**
     * Log tag; the only log call is the debug line written when the unread counter stream fails.
     */
    private static final String TAG = "InboxPresenter";

    /**
     * Row presenters registered through bind(); pause() pauses each one in insertion order and
     * then empties the list, so rows must bind again after resuming.
     */
    @NonNull
    private final List<InboxItemPresenter> boundPresenters = new LinkedList<>();
    @NonNull
    private final BlockingUseCase blockingUseCase;
    @NonNull
    private final InboxUseCase inboxUseCase;
    @NonNull
    private final CountUnreadMessages countUnreadMessages;
    @NonNull
    private final RegisterToNotificationHandlerPool registerToNotificationHandlerPool;
    @NonNull
    private final ErrorResolver<Ui> errorResolver;
    @NonNull
    private final DeleteConversation deleteConversation;
    @NonNull
    private final DeleteBulkSelection deleteBulkSelection;
    @NonNull
    private final AddToBulkSelection addToBulkSelection;
    @NonNull
    private final GetSizeOfBulkSelection getSizeOfBulkSelection;
    /**
     * Turns the previous-page parameters of a DisplayInbox into the page hash that
     * loadMoreConversations sends as its cursor.
     */
    @NonNull
    private final SplitParameters splitParameters;
    @NonNull
    private final RemoveFromBulkSelection removeFromBulkSelection;
    @NonNull
    private final IsActiveBulkSelection isActiveBulkSelection;
    /**
     * Null until setState is first called; updateStateUi treats null like LOADING and shows the
     * loading container.
     */
    State state;
    /**
     * Page hash of the first conversation of the latest list passed to prependOrUpdate. While it
     * is null or empty, loadNewestConversations falls back to a full loadConversations.
     */
    @Nullable
    private String newestPageHash;
    /**
     * Cursor for the next older page. It is only overwritten when the server reports a previous
     * page, so after the last page it keeps its old value and hasPreviousPage alone stops further
     * paging.
     */
    @Nullable
    private String oldestPageHash;
    /**
     * Scroll position captured in pause() and reload() and handed back to the UI once
     * loadConversations completes.
     */
    private int firstViewIndex;
    /**
     * Starts true, but loadMoreConversations also needs a non-empty oldestPageHash, so no older
     * page is requested before the first load has set that cursor.
     */
    private boolean hasPreviousPage = true;
    /**
     * Each load path keeps its own Disposable; a new request is started only when the previous one
     * is null or disposed, so repeated triggers while a request runs are ignored.
     */
    @Nullable
    private Disposable loadConversationsSubscription;
    @Nullable
    private Disposable loadNewestConversationSubscription;
    @Nullable
    private Disposable loadMoreConversationsSubscription;
    /**
     * Replaced on every loadUnreadMessagesCounter call after the previous stream is disposed, so
     * at most one counter stream is held here.
     */
    @Nullable
    private Disposable counterSubscription;
    /**
     * Sentinel -1 cannot equal a real count, so the first value of a fresh counter stream, even 0,
     * passes the change filter.
     */
    private long pendingMessages = -1;

    public InboxPresenter(ExecutionContext executionContext,
                          @NonNull BlockingUseCase blockingUseCase,
                          @NonNull InboxUseCase inboxUseCase,
                          @NonNull CountUnreadMessages countUnreadMessages,
                          Ui ui,
                          @NonNull RegisterToNotificationHandlerPool registerToNotificationHandlerPool,
                          @NonNull ErrorResolver<Ui> errorResolver,
                          @NonNull DeleteConversation deleteConversation,
                          @NonNull DeleteBulkSelection deleteBulkSelection,
                          @NonNull AddToBulkSelection addToBulkSelection,
                          @NonNull GetSizeOfBulkSelection getSizeOfBulkSelection,
                          @NonNull SplitParameters splitParameters,
                          @NonNull RemoveFromBulkSelection removeFromBulkSelection,
                          @NonNull IsActiveBulkSelection isActiveBulkSelection) {
        // createConcreteError returns null for every throwable; the callbacks in this class report
        // failures through errorResolver or dedicated Ui methods.
        super(new ErrorFactory() {
            @Override
            protected UiError createConcreteError(Throwable throwable) {
                return null;
            }
        }, ui, executionContext);
        this.blockingUseCase = blockingUseCase;
        this.inboxUseCase = inboxUseCase;
        this.countUnreadMessages = countUnreadMessages;
        this.registerToNotificationHandlerPool = registerToNotificationHandlerPool;
        this.errorResolver = errorResolver;
        this.deleteConversation = deleteConversation;
        this.deleteBulkSelection = deleteBulkSelection;
        this.addToBulkSelection = addToBulkSelection;
        this.getSizeOfBulkSelection = getSizeOfBulkSelection;
        this.splitParameters = splitParameters;
        this.removeFromBulkSelection = removeFromBulkSelection;
        this.isActiveBulkSelection = isActiveBulkSelection;
    }

    /**
     * Entry point for the Builder; it rejects a null ui immediately.
     */
    public static Builder builder(Ui ui) {
        return new InboxPresenter.Builder(ui);
    }

    /**
     * Forwards the Boolean result to the UI. A ConversationNotFoundException counts as "not
     * blocked"; any other failure shows the blocked-check error for that user.
     */
    public void checkUserBlocked(final String blockUserId) {
        executeUseCase(blockingUseCase.isBlockedUser(blockUserId),
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) {
                        getUi().didUserCheckedIsBlocked(blockUserId, success);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (throwable instanceof ConversationNotFoundException) {
                            getUi().didUserCheckedIsNotBlocked(blockUserId);
                        } else {
                            getUi().showErrorIsUserBlocked(blockUserId);
                        }
                    }
                });
    }

    /**
     * Tracks EXECUTING before the request and COMPLETED or FAILED in the callbacks, each time with
     * the same partnerId. On success the confirmation message carries an undo action.
     */
    public void blockUser(final String partnerId) {
        trackEvent(BlockUserEvent.builder()
                .withPartnerId(partnerId)
                .withStatus(MessagingBaseEvent.Status.EXECUTING));
        executeUseCase(blockingUseCase.blockUser(partnerId),
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) {
                        trackEvent(BlockUserEvent.builder()
                                .withPartnerId(partnerId)
                                .withStatus(MessagingBaseEvent.Status.COMPLETED));
                        // The undo action calls unblockUser with the same partnerId, which runs a
                        // full unblock request with its own tracking and messages.
                        getUi().showMessage(R.string.mc_inbox_user_has_been_blocked, new UndoAction() {
                            @Override
                            public void execute() {
                                unblockUser(partnerId);
                            }
                        });
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        trackEvent(BlockUserEvent.builder()
                                .withPartnerId(partnerId)
                                .withStatus(MessagingBaseEvent.Status.FAILED));
                        getUi().showErrorBlockingUser(partnerId);
                    }
                });
    }

    /**
     * Mirrors blockUser with UnblockUserEvent tracking. The success message has no undo action.
     */
    public void unblockUser(final String partnerId) {
        trackEvent(UnblockUserEvent.builder()
                .withPartnerId(partnerId)
                .withStatus(MessagingBaseEvent.Status.EXECUTING));
        executeUseCase(blockingUseCase.unblockUser(partnerId),
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) {
                        trackEvent(UnblockUserEvent.builder()
                                .withPartnerId(partnerId)
                                .withStatus(MessagingBaseEvent.Status.COMPLETED));
                        getUi().showMessage(R.string.mc_inbox_user_has_been_unblocked);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        trackEvent(UnblockUserEvent.builder()
                                .withPartnerId(partnerId)
                                .withStatus(MessagingBaseEvent.Status.FAILED));
                        getUi().showErrorUnblockingUser(partnerId);
                    }
                });
    }

    /**
     * Restarts the unread-count stream and fetches newest conversations whenever the count changes
     * to a positive value.
     */
    public void loadUnreadMessagesCounter() {
        // Disposing the earlier stream first keeps two counter streams from each triggering
        // loadNewestConversations.
        if (counterSubscription != null && !counterSubscription.isDisposed()) {
            counterSubscription.dispose();
        }
        // Resetting the sentinel lets the first count of the new stream through, even if it equals
        // the last count seen by the old stream.
        pendingMessages = -1;
        counterSubscription = executeUseCase(
                countUnreadMessages.getScheduledPendingMessages()
                        // only react when the unread count has changed
                        .filter(new Predicate<Long>() {
                            @Override
                            public boolean test(Long unreadMessageResponse) {
                                // Drops repeats of the last count. For the emissions 3, 3, 5, 0,
                                // the values 3, 5 and 0 pass and the second 3 is dropped. Long is
                                // unboxed for the comparison.
                                return !(unreadMessageResponse == pendingMessages);
                            }
                        }).doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long unreadMessageResponse) {
                        // Records the value before the subscriber runs, so the next emission is
                        // compared with it.
                        pendingMessages = unreadMessageResponse;
                    }
                }),
                new Consumer<Long>() {
                    @Override
                    public void accept(Long unreadMessages) {
                        // Counts of zero are stored but cause no fetch; in the example above, 3
                        // and 5 trigger loadNewestConversations and 0 does not.
                        if (unreadMessages > 0) {
                            loadNewestConversations();
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.d(TAG, "Error getting counter");
                    }
                });
    }

    /**
     * Loads the first inbox page and sets both paging cursors. Calls made while a previous load is
     * still running are ignored.
     */
    public void loadConversations() {
        if (loadConversationsSubscription == null || loadConversationsSubscription.isDisposed()) {
            // Shows the loading container through setState before the request starts.
            setState(State.LOADING);
            loadConversationsSubscription = executeUseCase(inboxUseCase.getConversations(),
                    new Consumer<DisplayInbox>() {
                        @Override
                        public void accept(DisplayInbox displayInbox) {
                            // The flag is refreshed on every page; oldestPageHash is only replaced
                            // when a previous page exists.
                            hasPreviousPage = displayInbox.hasPrevious();
                            if (displayInbox.hasPrevious()) {
                                assert displayInbox.getPreviousParams() != null;
                                oldestPageHash = splitParameters.extractPageHash(displayInbox.getPreviousParams());
                            }
                            // Stores the newest hash from this page before the list reaches the
                            // UI; an empty page leaves the earlier hash in place.
                            saveNewestPageHash(displayInbox.getConversations());
                            getUi().prependOrUpdate(displayInbox.getConversations());
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Wraps the failure in a MessagingException for display. The state
                            // becomes LOGIN_REQUIRED_ERROR when the resolver classifies the
                            // original throwable as a login error, and ERROR otherwise.
                            errorResolver.displayError(new MessagingException(throwable), getUi());
                            setState(errorResolver.isLoginError(throwable) ? State.LOGIN_REQUIRED_ERROR : State.ERROR);
                        }
                    },
                    new Action() {
                        @Override
                        public void run() {
                            // Marks the list as loaded, notifies the UI and restores the saved
                            // scroll position. The list is then topped up with anything newer than
                            // newestPageHash.
                            setState(State.LOADED);
                            getUi().onConversationsLoaded();
                            getUi().setScrollPosition(firstViewIndex);
                            // Without a hash the method stops here, because
                            // loadNewestConversations would fall straight back into
                            // loadConversations.
                            if (StringUtils.isEmpty(newestPageHash)) return;
                            loadNewestConversations();
                        }
                    }
            );
        }
    }

    /**
     * Takes the page hash of element 0 of the given list. An empty list keeps the previous hash
     * instead of clearing it.
     */
    private void saveNewestPageHash(List<DisplayConversation> conversations) {
        if (conversations.size() > 0) {
            newestPageHash = conversations.get(0).getPageHash();
        }
    }

    /**
     * The scroll position is read before clear() and the new load, so the completion of
     * loadConversations can restore it.
     */
    public void reload() {
        firstViewIndex = getUi().getScrollPosition();
        inboxUseCase.clear();
        loadConversations();
    }

    /**
     * Fetches conversations newer than newestPageHash. With no hash yet it delegates to
     * loadConversations; while a newest request is running, further calls are ignored.
     */
    public void loadNewestConversations() {
        if (loadNewestConversationSubscription == null || loadNewestConversationSubscription.isDisposed()) {
            if (StringUtils.isEmpty(newestPageHash)) {
                loadConversations();
            } else {
                loadNewestConversationSubscription = executeUseCase(
                        inboxUseCase.getNewestConversations(newestPageHash),
                        new Consumer<DisplayInbox>() {
                            @Override
                            public void accept(DisplayInbox displayInbox) {
                                // The UI receives the list first, then the hash moves to its first
                                // conversation, so the next newest request starts from there.
                                getUi().prependOrUpdate(displayInbox.getConversations());
                                saveNewestPageHash(displayInbox.getConversations());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Errors are only displayed; state is not changed, so an already
                                // loaded list stays on screen.
                                errorResolver.displayError(new MessagingException(throwable), getUi());

                            }
                        },
                        new Action() {
                            @Override
                            public void run() {
                                getUi().onNewConversationsLoaded();
                            }
                        });


            }
        }
    }

    /**
     * Needs three things before requesting the next older page: a previous page exists, no
     * older-page request is running, and a cursor is known. If any is missing, the call does
     * nothing.
     */
    public void loadMoreConversations() {
        if (hasPreviousPage && (loadMoreConversationsSubscription == null || loadMoreConversationsSubscription.isDisposed()) && !StringUtils.isEmpty(oldestPageHash)) {
            loadMoreConversationsSubscription = executeUseCase(
                    inboxUseCase.getMoreConversations(oldestPageHash),
                    new Consumer<DisplayInbox>() {
                        @Override
                        public void accept(DisplayInbox displayInbox) {
                            // Same cursor handling as the first load. Once hasPrevious is false,
                            // later calls stop at the guard above.
                            hasPreviousPage = displayInbox.hasPrevious();
                            if (displayInbox.hasPrevious()) {
                                assert displayInbox.getPreviousParams() != null;
                                oldestPageHash = splitParameters.extractPageHash(displayInbox.getPreviousParams());
                            }
                            // Older pages are appended, not prepended, and newestPageHash is left
                            // untouched.
                            getUi().appendOrUpdate(displayInbox.getConversations());
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            errorResolver.displayError(new MessagingException(throwable), getUi());
                        }
                    });
        }
    }

    /**
     * Only forwards to the UI; no state changes here.
     */
    public void loginRequiredClicked() {
        getUi().goToLoginScreen();
    }

    /**
     * The UI hears of the deletion before the request and EXECUTING is tracked. The three
     * callbacks then handle the Boolean result, a failure and completion.
     */
    public void deleteConversation(@NonNull final DisplayConversation conversation) {
        getUi().willDeleteConversation(conversation);
        trackEvent(DeleteConversationEvent.builder()
                .withConversationId(conversation.getConversationId())
                .withPartnerId(conversation.getPartnerId())
                .withStatus(MessagingBaseEvent.Status.EXECUTING));

        executeUseCase(deleteConversation.execute(conversation.getConversationId()),
                onDeletingConversation(conversation),
                onErrorDeletingConversation(conversation),
                onConversationDeleted(conversation));
    }

    /**
     * Tracks COMPLETED for the deleted conversation when the deletion stream's final Action runs.
     */
    @NonNull
    private Action onConversationDeleted(@NonNull final DisplayConversation conversation) {
        return new Action() {
            @Override
            public void run() {
                trackEvent(DeleteConversationEvent.builder()
                        .withConversationId(conversation.getConversationId())
                        .withPartnerId(conversation.getPartnerId())
                        .withStatus(MessagingBaseEvent.Status.COMPLETED));
            }
        };
    }

    /**
     * Tracks FAILED and shows the error wrapped in a DeleteConversationException. It is also
     * reused when the server answers false.
     */
    @NonNull
    private Consumer<Throwable> onErrorDeletingConversation(final DisplayConversation displayConversation) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                trackEvent(DeleteConversationEvent.builder()
                        .withConversationId(displayConversation.getConversationId())
                        .withPartnerId(displayConversation.getPartnerId())
                        .withStatus(MessagingBaseEvent.Status.FAILED));
                errorResolver.displayError(new DeleteConversationException(throwable), getUi());
            }
        };
    }

    /**
     * A true result tells the UI the conversation was removed. A false result is treated as a
     * ServerException and sent through the error handler.
     */
    @NonNull
    private Consumer<Boolean> onDeletingConversation(@NonNull final DisplayConversation displayConversation) {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                if (success) {
                    getUi().didDeleteConversation(displayConversation);
                } else {
                    // A fresh error consumer is created for this call, so FAILED is tracked and
                    // the deletion error is displayed exactly as for a thrown error.
                    onErrorDeletingConversation(displayConversation).accept(new ServerException());
                }
            }
        };
    }

    /**
     * Every tracked event passes through here and is stamped with the INBOX origin before it is
     * built and sent.
     */
    private void trackEvent(MessagingBaseEvent.Builder builder) {
        TrackerManager.getInstance().trackEvent(builder.withFrom(MessagingBaseEvent.From.INBOX).build());
    }

    /**
     * A non-null savedState means the screen is being restored, so ViewPresentedEvent is tracked
     * only when it is created afresh.
     */
    @Override
    public void initialize(Bundle savedState) {
        super.initialize(savedState);
        if (savedState == null) trackEvent(new ViewPresentedEvent.Builder());
    }

    /**
     * Registers for notifications and redraws the current state before loading. It then starts the
     * counter and real-time subscriptions and syncs the action bar with the bulk-selection state.
     */
    @Override
    public void update() {
        registerToNotificationHandlerPool.register(this);
        updateStateUi();
        loadConversations();
        loadUnreadMessagesCounter();
        subscribeToRtmNewMessagesEvents();
        subscribeToRtmDeleteConversationEvents();
        updateActionBar();
    }

    /**
     * Each RtmNewInMessage triggers loadNewestConversations on the execution context's subscribe
     * scheduler. The Disposable goes into the base presenter's composite disposable.
     */
    private void subscribeToRtmNewMessagesEvents() {
        addToCompositeDisposable(RtmMessageBus.getInstance().register(RtmNewInMessage.class,
                new Consumer<RtmNewInMessage>() {
                    @Override
                    public void accept(RtmNewInMessage xmppPresenceMessage) {
                        loadNewestConversations();
                    }
                }, executionContext.getSubscribeScheduler()));
    }

    /**
     * A real-time delete event removes the conversation from the view by id, with no request and
     * no tracking.
     */
    private void subscribeToRtmDeleteConversationEvents() {
        addToCompositeDisposable(RtmMessageBus.getInstance().register(RtmDeleteConversationInMessage.class,
                new Consumer<RtmDeleteConversationInMessage>() {
                    @Override
                    public void accept(RtmDeleteConversationInMessage deleteConversationMessage) {
                        getUi().removeConversationFromView(deleteConversationMessage.getConversationId());
                    }
                }, executionContext.getSubscribeScheduler()));
    }

    /**
     * Stores the scroll position, leaves the notification pool, then pauses and drops every bound
     * row presenter.
     */
    @Override
    public void pause() {
        super.pause();
        firstViewIndex = getUi().getScrollPosition();
        registerToNotificationHandlerPool.unregister(this);
        for (BasePresenter presenter : boundPresenters) {
            presenter.pause();
        }
        boundPresenters.clear();
    }

    /**
     * Treats any notification as a signal to fetch newer conversations and returns false in every
     * case.
     */
    @Override
    public boolean notify(MessagingNotification notification) {
        loadNewestConversations();
        return false;
    }

    /**
     * Every state change goes through here so the stored state and the visible container stay in
     * step.
     */
    private void setState(State state) {
        this.state = state;
        updateStateUi();
    }

    /**
     * Only null, LOADING, LOADED and ERROR change the UI. LOGIN_REQUIRED_ERROR and LOADING_MORE
     * leave the containers as they were.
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
     * Called by row presenters so pause() can pause them; duplicates are not filtered.
     */
    @Override
    public void bind(InboxItemPresenter inboxItemPresenter) {
        boundPresenters.add(inboxItemPresenter);
    }

    /**
     * The first selected conversation switches the UI into bulk mode. The selection count is
     * updated after the item is added, and the item's own flag is set last.
     */
    @Override
    public void addToBulkSelection(DisplayConversation displayConversation) {
        if (!isActiveBulkSelection.execute()) {
            activateBulkSelection();
        }
        addToBulkSelection.execute(displayConversation);
        getUi().updateBulkSelection(getSizeOfBulkSelection.execute());
        displayConversation.setSelectedToBulkDeletion(true);
    }

    /**
     * Removes the item and clears its flag, then shows the new count. Bulk mode is not left here
     * even when the count reaches zero.
     */
    @Override
    public void removeFromBulkSelection(DisplayConversation displayConversation) {
        removeFromBulkSelection.execute(displayConversation);
        displayConversation.setSelectedToBulkDeletion(false);
        getUi().updateBulkSelection(getSizeOfBulkSelection.execute());
    }

    @Override
    public void removePreviousSelection() {
        getUi().removePreviousSelection();
    }

    /**
     * In bulk mode a click toggles the item's selection and the method returns true. Otherwise it
     * opens the conversation, tracks the navigation and returns false.
     */
    @Override
    public boolean onConversationClicked(@NonNull DisplayConversation displayConversation) {
        boolean isSelectedToBulkDeletion = false;
        if (isActiveBulkSelection.execute()) {
            if (displayConversation.isSelectedToBulkDeletion()) {
                removeFromBulkSelection(displayConversation);
            } else {
                addToBulkSelection(displayConversation);
            }
            isSelectedToBulkDeletion = true;
        } else {
            getUi().launchConversationScreen(displayConversation);
            trackEvent(NavigateFromInboxToConversationEvent.builder()
                    .withConversationId(displayConversation.getConversationId())
                    .withStatus(MessagingBaseEvent.Status.COMPLETED)
                    .withPartnerId(displayConversation.getPartnerId()));
        }
        return isSelectedToBulkDeletion;
    }

    /**
     * Tracks the menu opening with item id, item type and partner id before the UI shows the menu.
     */
    @Override
    public void onMenuItemClick(View view, DisplayConversation displayConversation) {
        trackEvent(OpenMenuView.builder()
                .withStatus(MessagingBaseEvent.Status.COMPLETED)
                .withConversationId(displayConversation.getConversationId())
                .withItemId(displayConversation.getItemId())
                .withItemType(displayConversation.getItemType())
                .withPartnerId(displayConversation.getPartnerId()));
        getUi().onMenuItemClick(view, displayConversation);
    }


    /**
     * Activation goes through isActiveBulkSelection while deactivation goes through
     * removeFromBulkSelection; both refresh the action bar from the resulting state.
     */
    public void onActivateBulkSelectionClicked() {
        isActiveBulkSelection.activate();
        updateActionBar();
    }

    public void onDeactivateBulkSelectionClicked() {
        removeFromBulkSelection.deactivate();
        updateActionBar();
    }

    /**
     * Only shows the confirmation dialog; deletion starts in
     * onDeleteBulkConversationAfterVerificationClicked.
     */
    @SuppressWarnings("unused")
    public void onAttemptsToDeleteBulkConversations() {
        getUi().showBulkDeletionConfirmationDialog();
    }

    /**
     * Each emission is a conversation paired with its result. At completion, bulk mode is left
     * only if the selection is empty; conversations still selected keep the mode active.
     */
    public void onDeleteBulkConversationAfterVerificationClicked() {
        executeUseCase(deleteBulkSelection.execute(),
                onDeletingBulkConversations(),
                onErrorDeletingBulkConversations(),
                new Action() {
                    @Override
                    public void run() {
                        if (getSizeOfBulkSelection.isEmpty()) {
                            removeFromBulkSelection.deactivate();
                            updateActionBar();
                        }
                    }
                });
    }

    @NonNull
    private Consumer<Pair<DisplayConversation, Boolean>> onDeletingBulkConversations() {
        return new Consumer<Pair<DisplayConversation, Boolean>>() {
            @Override
            public void accept(Pair<DisplayConversation, Boolean> displayConversationBooleanPair) throws Exception {
                DisplayConversation conversation = displayConversationBooleanPair.first;
                Boolean success = displayConversationBooleanPair.second;
                // Success tracks a DeleteConversationEvent with no status set and removes the
                // conversation from the view.
                if (success) {
                    trackEvent(DeleteConversationEvent.builder()
                            .withConversationId(conversation.getConversationId())
                            .withPartnerId(conversation.getPartnerId()));
                    getUi().didDeleteConversation(conversation);
                } else {
                    // A false result reuses the bulk error handler with a ServerException. That
                    // handler does not identify which conversation failed.
                    onErrorDeletingBulkConversations().accept(new ServerException());
                }
            }
        };
    }

    @NonNull
    private Consumer<Throwable> onErrorDeletingBulkConversations() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                errorResolver.displayError(new DeleteConversationException(throwable), getUi());
                // The count is refreshed after an error so the UI shows how many conversations
                // remain selected.
                getUi().updateBulkSelection(getSizeOfBulkSelection.execute());
            }
        };
    }

    /**
     * Reads the bulk-selection state and shows either the bulk action bar with its count or the
     * normal one.
     */
    public void updateActionBar() {
        if (isActiveBulkSelection.execute()) {
            activateBulkSelection();
        } else {
            deactivateBulkSelection();
        }
    }

    private void deactivateBulkSelection() {
        getUi().deactivateBulkSelection();
    }

    /**
     * Switches the UI into bulk mode and immediately shows the current selection size.
     */
    @SuppressWarnings("all")
    private void activateBulkSelection() {
        getUi().activateBulkSelection();
        getUi().updateBulkSelection(getSizeOfBulkSelection.execute());
    }

    /**
     * The ui is required by the constructor, and blockingUseCase, countUnreadMessages and
     * inboxUseCase reject null as soon as they are set. The other dependencies are checked only in
     * build().
     */
    @SuppressWarnings("all")
    public static class Builder {
        private final Ui ui;
        private BlockingUseCase blockingUseCase;
        private InboxUseCase inboxUseCase;
        private CountUnreadMessages countUnreadMessages;
        private RegisterToNotificationHandlerPool registerToNotificationHandlerPool;
        private ErrorResolver<Ui> errorResolver;
        private DeleteConversation deleteConversation;
        private ExecutionContext executionContext;
        private DeleteBulkSelection deleteBulkSelection;
        private AddToBulkSelection addToBulkSelection;
        private SplitParameters splitParameters;
        private RemoveFromBulkSelection removeFromBulkSelection;
        private GetSizeOfBulkSelection getSizeOfBulkSelection;
        private IsActiveBulkSelection isActiveBulkSelection;

        public Builder(Ui ui) {
            if (ui == null) {
                throw new IllegalArgumentException("Inbox Presenter needs a valid ui to be build");
            }
            this.ui = ui;
        }

        public Builder withExecutionContext(ExecutionContext executionContextLocal) {
            this.executionContext = executionContextLocal;
            return this;
        }

        public Builder withDeleteBulkConversations(DeleteBulkSelection deleteBulkSelectionLocal) {
            this.deleteBulkSelection = deleteBulkSelectionLocal;
            return this;
        }

        public Builder withActiveBulkSelection(IsActiveBulkSelection isActiveBulkSelectionLocal) {
            this.isActiveBulkSelection = isActiveBulkSelectionLocal;
            return this;
        }

        public Builder withGetSizeOfBulkSelection(GetSizeOfBulkSelection getSizeOfBulkSelectionLocal) {
            this.getSizeOfBulkSelection = getSizeOfBulkSelectionLocal;
            return this;
        }

        public Builder withSplitParametersUtil(SplitParameters splitParametersLocal) {
            this.splitParameters = splitParametersLocal;
            return this;
        }

        public Builder withRemoveFromBulkSelection(RemoveFromBulkSelection removeFromBulkSelectionLocal) {
            this.removeFromBulkSelection = removeFromBulkSelectionLocal;
            return this;
        }

        public Builder withAddToBulkSelection(AddToBulkSelection addToBulkSelectionLocal) {
            this.addToBulkSelection = addToBulkSelectionLocal;
            return this;
        }

        public Builder withDeleteConversation(DeleteConversation deleteConversationLocal) {
            this.deleteConversation = deleteConversationLocal;
            return this;
        }

        public Builder registerNotificationHandlerPool(RegisterToNotificationHandlerPool registerToNotificationHandlerPoolLocal) {
            this.registerToNotificationHandlerPool = registerToNotificationHandlerPoolLocal;
            return this;
        }

        /**
         * Null here throws IllegalArgumentException at once; a dependency never set is caught
         * later in build() as IllegalStateException.
         */
        public Builder blockingUseCase(BlockingUseCase blockingUseCaseLocal) {
            if (blockingUseCaseLocal == null) {
                throw new IllegalArgumentException("InboxPresenter needs a valid BlockingUseCase to be build");
            }
            this.blockingUseCase = blockingUseCaseLocal;
            return this;
        }

        public Builder errorResolver(ErrorResolver<Ui> errorResolverLocal) {
            this.errorResolver = errorResolverLocal;
            return this;
        }

        public Builder countUnreadMessages(CountUnreadMessages countUnreadMessagesLocal) {
            if (countUnreadMessagesLocal == null) {
                throw new IllegalArgumentException("InboxPresenter needs a valid CountUnreadMessages to be build");
            }
            this.countUnreadMessages = countUnreadMessagesLocal;
            return this;
        }

        public Builder inboxUseCase(InboxUseCase inboxUseCaseLocal) {
            if (inboxUseCaseLocal == null) {
                throw new IllegalArgumentException("InboxPresenter needs a valid InboxUseCase to be build");
            }
            this.inboxUseCase = inboxUseCaseLocal;
            return this;
        }

        /**
         * Dependencies are validated first, so build() throws on the first missing one. A missing
         * executionContext is replaced with a new ExecutionContext.
         */
        public InboxPresenter build() {
            validateDependencies();
            if (executionContext == null) executionContext = new ExecutionContext();
            return new InboxPresenter(executionContext,
                    blockingUseCase,
                    inboxUseCase,
                    countUnreadMessages,
                    ui,
                    registerToNotificationHandlerPool,
                    errorResolver,
                    deleteConversation,
                    deleteBulkSelection,
                    addToBulkSelection,
                    getSizeOfBulkSelection,
                    splitParameters,
                    removeFromBulkSelection,
                    isActiveBulkSelection);
        }

        /**
         * Checks run in a fixed order, and the first missing dependency determines the exception
         * message. validateErrorResolver never throws.
         */
        private void validateDependencies() {
            validateInboxUserCase();
            validateBlockingUseCase();
            validateCounterUseCase();
            validateRegistrationNotificationPool();
            validateErrorResolver();
            validateDeleteConversations();
            validateDeleteBulkConversations();
            validateAddToBulkSelection();
            validateIsActiveBulkSelection();
            validateGetSizeOfBulkSelection();
            validateRemoveFromBulkSelection();
        }

        private void validateAddToBulkSelection() {
            if (addToBulkSelection == null) {
                throw new IllegalStateException("InboxPresenter needs a valid AddToBulkSelection to be build");
            }
        }

        private void validateGetSizeOfBulkSelection() {
            if (getSizeOfBulkSelection == null) {
                throw new IllegalStateException("InboxPresenter needs a valid GetSizeOfBulkSelection to be build");
            }
        }

        private void validateIsActiveBulkSelection() {
            if (isActiveBulkSelection == null) {
                throw new IllegalStateException("InboxPresenter needs a valid IsActiveBulkSelection to be build");
            }
        }

        private void validateRemoveFromBulkSelection() {
            if (removeFromBulkSelection == null) {
                throw new IllegalStateException("InboxPresenter needs a valid RemoveFromBulkSelection to be build");
            }
        }

        private void validateDeleteConversations() {
            if (deleteConversation == null) {
                throw new IllegalStateException("InboxPresenter needs a valid DeleteConversation to be build");
            }
        }

        private void validateDeleteBulkConversations() {
            if (deleteBulkSelection == null) {
                throw new IllegalStateException("InboxPresenter needs a valid DeleteBulkConversation to be build");
            }
        }

        private void validateRegistrationNotificationPool() {
            if (registerToNotificationHandlerPool == null) {
                throw new IllegalStateException("InboxPresenter needs a valid RegisterToNotificationPool Usecase");
            }
        }

        private void validateCounterUseCase() {
            if (countUnreadMessages == null) {
                throw new IllegalStateException("InboxPresenter needs a valid CountUnreadMessages to be build");
            }
        }

        private void validateBlockingUseCase() {
            if (blockingUseCase == null) {
                throw new IllegalStateException("InboxPresenter needs a valid BlockingUseCase to be build");
            }
        }

        private void validateInboxUserCase() {
            if (inboxUseCase == null) {
                throw new IllegalStateException("InboxPresenter InboxUseCase to be build");
            }
        }

        /**
         * Missing error resolver is filled with an InboxErrorResolver instead of failing the
         * build.
         */
        private void validateErrorResolver() {
            if (errorResolver == null) {
                this.errorResolver = new InboxErrorResolver();
            }
        }
    }

    /**
     * Held in the state field; updateStateUi reacts to LOADING, LOADED and ERROR.
     */
    public enum State {
        LOADING, LOADING_MORE, LOADED, ERROR, LOGIN_REQUIRED_ERROR
    }

    /**
     * View contract the presenter drives. List updates come through prependOrUpdate for first and
     * newest pages and appendOrUpdate for older pages, and getScrollPosition and setScrollPosition
     * carry firstViewIndex.
     */
    public interface Ui extends BasePresenter.Ui {
        void goToLoginScreen();

        void onConversationsLoaded();

        void launchConversationScreen(DisplayConversation displayConversation);

        void showConnectionError(Throwable throwable);

        void showDeleteConversationError(Throwable throwable);

        void didUserCheckedIsNotBlocked(String partnerId);

        void didUserCheckedIsBlocked(String partnerId, boolean userIsBlocked);

        void showErrorIsUserBlocked(String partnerId);

        void didDeleteConversation(DisplayConversation displayConversation);

        void willDeleteConversation(DisplayConversation displayConversation);

        void showLoadingContainer();

        void hideLoadingContainer();

        void updateBulkSelection(int size);

        void showEmptyListPanel();

        void didUnblock(String partnerId, boolean userHasBeenUnblocked);

        void showErrorUnblockingUser(String partnerId);

        void showErrorBlockingUser(String partnerId);

        void didBlock(String partnerId, boolean userHasBeenBlocked);

        void showErrorPanel();

        void loginRequired();

        void deactivateBulkSelection();

        void showBulkDeletionConfirmationDialog();

        void removeConversationFromView(String conversationId);
        void removePreviousSelection();

        void activateBulkSelection();

        void prependOrUpdate(List<DisplayConversation> result);

        void onNewConversationsLoaded();

        void appendOrUpdate(List<DisplayConversation> result);

        void showMessage(int message);

        void showMessage(int message, UndoAction undoAction);

        void onMenuItemClick(View view, DisplayConversation displayConversation);

        int getScrollPosition();

        void setScrollPosition(int position);
    }

    /**
     * Passed with showMessage after a block; its execute calls unblockUser for the same partner.
     */
    public interface UndoAction {
        void execute();
    }
}
