/*
 * Drives one inbox row. render stores a DisplayConversation, and update redraws the title, partner
 * name, unseen counter, last message preview, avatar and item image through the Ui. update also
 * rebuilds up to three live feeds: bus listeners for start- and stop-composing messages from
 * RtmMessageBus, and a five-second poll of RealTimeStatusUseCase. Together these switch the
 * preview line between a typing indicator and the last message. Each feed is cancelled before it
 * is recreated, so repeated renders do not stack listeners, and pause cancels all three.
 */
package com.oblera.domain.messaging.presenters;

import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.model.RealTimeStatus;
import com.oblera.domain.messaging.model.rtm.in.RtmStartComposingInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmStopComposingInMessage;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.usecases.RealTimeStatusUseCase;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class InboxItemPresenter extends BasePresenter<InboxItemPresenter.Ui>
        implements InboxItemPresenterInterface {

    /**
     * Gates both the start-composing listener and the status poll.
     */
    private final boolean isActiveTypingIndicator;
    /**
     * Gates only the stop-composing listener.
     */
    private final boolean isActivePresenceIndicator;
    /**
     * When false, the avatar is removed from the row instead of drawn.
     */
    private final boolean isActiveDisplayAvatars;
    /**
     * Set only by render; every drawing step and listener callback reads it, so render must run
     * before update.
     */
    private DisplayConversation displayConversation;
    private RealTimeStatusUseCase realTimeStatusUseCase;
    private ExecutionContext executionContext;
    /**
     * Handles for the live feeds, kept so update can cancel the previous one before subscribing
     * again and pause can cancel them all.
     */
    private Subscription startComposingSubscription;
    private Subscription stopComposingSubscription;
    private Subscription rtmStatusSubscription;

    public InboxItemPresenter(Ui ui, ExecutionContext executionContext,
            InboxItemPresenterBinder presenterBinder, RealTimeStatusUseCase realTimeStatusUseCase,
            boolean activeTypingIndicator,
            boolean activePresenceIndicator, boolean isActiveDisplayedAvatars) {
        super(new ErrorFactory() {
            @Override
            protected UiError createConcreteError(Throwable throwable) {
                return null;
            }
        }, ui, executionContext);
        this.executionContext = executionContext;
        this.realTimeStatusUseCase = realTimeStatusUseCase;
        isActiveTypingIndicator = activeTypingIndicator;
        isActivePresenceIndicator = activePresenceIndicator;
        isActiveDisplayAvatars = isActiveDisplayedAvatars;

        // Binding comes last, after every field has been assigned.
        presenterBinder.bind(this);
    }

    /**
     * Static row content is drawn before the feeds start, so the preview is in place until a
     * typing event or poll result replaces it.
     */
    @Override public void update() {
        super.update();
        setTitle();
        setPartnerName();
        highlightPartnerName();
        showLastMessagePreview();
        subscribeStartComposing();
        subscriptStopComposing();
        syncRealTimeStatus();
        displayCountersBubble();
        showAvatar();
        setAdImageViewSource();
    }

    /**
     * Polls status immediately and then every five seconds on the subscribe scheduler; an earlier
     * poll is cancelled only inside the flag check, and no poll exists while the flag is off.
     */
    private void syncRealTimeStatus() {
        if (isActiveTypingIndicator) {
            if (rtmStatusSubscription != null && !rtmStatusSubscription.isUnsubscribed()) {
                rtmStatusSubscription.unsubscribe();
            }
            // flatMap merges the answers of each tick in arrival order. Any error from a status
            // request ends the stream silently through onErrorResumeNext, and polling resumes only
            // when the next update subscribes again.
            rtmStatusSubscription = Observable.interval(0, 5, TimeUnit.SECONDS,
                    executionContext.getSubscribeScheduler())
                    .subscribeOn(executionContext.getSubscribeScheduler())
                    .observeOn(executionContext.getObserveScheduler())
                    .flatMap(new Func1<Long, Observable<RealTimeStatus>>() {
                        @Override public Observable<RealTimeStatus> call(Long aLong) {
                            // Partner and ad ids are read at tick time, so they follow the
                            // conversation most recently stored by render.
                            return realTimeStatusUseCase
                                    .getStatus(displayConversation.getPartnerId(),
                                            displayConversation.getAdId());
                        }

                    })
                    .onErrorResumeNext(Observable.<RealTimeStatus>empty())
                    .subscribe(setUserStatus());
        }
    }

    /**
     * TYPING shows the typing indicator; every other status, including null, restores the last
     * message preview.
     */
    private Action1<RealTimeStatus> setUserStatus() {
        return new Action1<RealTimeStatus>() {
            @Override public void call(RealTimeStatus status) {
                if (status == RealTimeStatus.TYPING) {
                    showIsTyping();
                } else {
                    showLastMessagePreview();
                }
            }
        };
    }

    /**
     * Synchronized on the presenter, so concurrent render calls store and redraw one at a time.
     */
    @Override public synchronized void render(DisplayConversation displayConversation) {
        this.displayConversation = displayConversation;
        update();
    }

    /**
     * Listens on the shared RtmMessageBus for start-composing messages, delivered on the observe
     * scheduler. The previous listener is cancelled even when typing indicators are off.
     */
    private void subscribeStartComposing() {
        if (startComposingSubscription != null && !startComposingSubscription.isUnsubscribed()) {
            startComposingSubscription.unsubscribe();
        }
        if (isActiveTypingIndicator) {
            startComposingSubscription = RtmMessageBus.getInstance()
                    .register(RtmStartComposingInMessage.class,
                            new Action1<RtmStartComposingInMessage>() {
                                @Override public void call(
                                        RtmStartComposingInMessage startComposingMessage) {
                                    if (isThisConversation(startComposingMessage)) {
                                        showIsTyping();
                                    }
                                }
                            }, executionContext.getObserveScheduler());
        }
    }

    /**
     * Follows the same pattern for stop-composing messages but is gated by the presence flag; a
     * matching sender restores the last message preview.
     */
    private void subscriptStopComposing() {
        if (stopComposingSubscription != null && !stopComposingSubscription.isUnsubscribed()) {
            stopComposingSubscription.unsubscribe();
        }
        if (isActivePresenceIndicator) {

            stopComposingSubscription = RtmMessageBus.getInstance()
                    .register(RtmStopComposingInMessage.class,
                            new Action1<RtmStopComposingInMessage>() {
                                @Override
                                public void call(
                                        RtmStopComposingInMessage xmppPresenceMessage) {
                                    if (isThisUser(xmppPresenceMessage)) {
                                        showLastMessagePreview();
                                    }
                                }
                            }, executionContext.getObserveScheduler());
        }
    }

    /**
     * Matches on sender only, so a stop message from this partner clears the indicator whichever
     * item it concerns.
     */
    private boolean isThisUser(RtmStopComposingInMessage xmppPresenceMessage) {
        return xmppPresenceMessage.getFromUserId().equals(displayConversation.getPartnerId());
    }

    /**
     * Both ids must be non-empty and equal the partner id and ad id. For example, the same partner
     * typing about a different ad is ignored.
     */
    private boolean isThisConversation(RtmStartComposingInMessage rtmComposingInMessage) {
        return !StringUtils.isEmpty(rtmComposingInMessage.getFromUserId()) &&
                !StringUtils.isEmpty(rtmComposingInMessage.getItemId()) &&
                rtmComposingInMessage.getItemId().equals(displayConversation.getAdId()) &&
                rtmComposingInMessage.getFromUserId().equals(displayConversation.getPartnerId());
    }

    private void showAvatar() {
        if (isActiveDisplayAvatars) {
            setAvatarImage();
        } else {
            getUi().removeAvatar();
        }
    }

    /**
     * An unseen count of 3 sets the bubble text to "3" and shows the bubble; zero or a negative
     * count hides it.
     */
    private void displayCountersBubble() {
        if (displayConversation.getUnseenCounter() > 0) {
            getUi().setCounterBubbleText(String.valueOf(displayConversation.getUnseenCounter()));
            getUi().enableCounterBubble(true);
        } else {
            getUi().enableCounterBubble(false);
        }
    }

    private void showIsTyping() {
        getUi().showIsTyping();
    }

    /**
     * Shows HH:mm when the message falls on the current day of the year in the current year,
     * otherwise MM/dd. For example, a message sent at 09:30 today shows 09:30, while one from the
     * same calendar day last year shows month and day.
     */
    private void showLastMessagePreview() {
        DateTime messageDate = displayConversation.getLastMessageDate();
        DateTime now = DateTime.now();
        String timeToShow = messageDate.toString("MM/dd");
        if (now.getDayOfYear() == messageDate.getDayOfYear()
                && now.getYear() == messageDate.getYear()) {
            timeToShow = messageDate.toString("HH:mm");
        }
        String messagePreview = displayConversation.getLastMessagePreview();
        getUi().showLastMessagePreview(timeToShow, messagePreview);
    }

    /**
     * Uses the same unseen-count test as the counter bubble, so the highlight and the bubble
     * appear together.
     */
    private void highlightPartnerName() {
        if (displayConversation.getUnseenCounter() > 0) {
            getUi().highlightPartnerName(true);
        } else {
            getUi().highlightPartnerName(false);
        }
    }

    private void setPartnerName() {
        getUi().setPartnerName(displayConversation.getPartnerName());
    }

    private void setTitle() {
        getUi().setTitle(displayConversation.getAdTitle());
    }

    /**
     * A picture URL that StringUtils judges empty falls back to the placeholder avatar.
     */
    private void setAvatarImage() {
        if (StringUtils.isEmpty(displayConversation.getPartnerProfilePictureUrl())) {
            getUi().showPlaceHolderAvatar();
        } else {
            getUi().showRemoteProfileImage(displayConversation.getPartnerProfilePictureUrl());
        }
    }

    /**
     * Null and empty image strings both get the item placeholder.
     */
    private void setAdImageViewSource() {
        if (displayConversation.getAdImage() != null && !displayConversation.getAdImage()
                .isEmpty()) {
            getUi().showItemImage(displayConversation.getAdImage());
        } else {
            getUi().showItemPlaceholder();
        }
    }

    /**
     * Cancels the three feeds after the base pause, so no bus event or poll result reaches the Ui
     * while paused; the next update recreates them.
     */
    @Override public void pause() {
        super.pause();
        if (startComposingSubscription != null && !startComposingSubscription.isUnsubscribed()) {
            startComposingSubscription.unsubscribe();
        }
        if (stopComposingSubscription != null && !stopComposingSubscription.isUnsubscribed()) {
            stopComposingSubscription.unsubscribe();
        }
        if (rtmStatusSubscription != null && !rtmStatusSubscription.isUnsubscribed()) {
            rtmStatusSubscription.unsubscribe();
        }
    }

    /**
     * Row view contract, called from update and from the feed callbacks on the observe scheduler.
     */
    public interface Ui extends BasePresenter.Ui {
        public void setPartnerName(String partnerName);

        void setTitle(String adTitle);

        void showLastMessagePreview(String lastMessageDate, String messagePreview);

        void setCounterBubbleText(String text);

        void enableCounterBubble(boolean enable);

        void highlightPartnerName(boolean highlight);

        void showRemoteProfileImage(String url);

        void showPlaceHolderAvatar();

        void removeAvatar();

        void showIsTyping();

        void showItemImage(String imageUrl);

        void showItemPlaceholder();
    }
}
