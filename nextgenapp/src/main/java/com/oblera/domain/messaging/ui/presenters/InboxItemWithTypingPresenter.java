/*
 * Adds live typing state to an inbox row from two sources. One is a real-time status stream from
 * GetRealTimeStatus, keyed by the row's partner and item ids; the other is composing events from
 * the RtmMessageBus. Each update reruns the base rendering and then ensures both subscriptions
 * exist. Both handlers switch the preview line between the typing indicator and the last-message
 * preview. The status subscription is replaced when the row's ids change, while the composing
 * subscription persists across rebinds and filters each event against the current
 * displayConversation.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.model.rtm.in.RtmComposingInMessage;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.usecases.GetRealTimeStatus;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class InboxItemWithTypingPresenter extends InboxItemPresenter {

    private Disposable rtmStatusSubscription;
    /**
     * Together with statusItemId, this holds the ids that the current rtmStatusSubscription was
     * opened for.
     */
    private String statusPartnerId;
    private String statusItemId;
    private Disposable composingSubscription;
    private GetRealTimeStatus getRealTimeStatus;
    /**
     * Kept so the bus registration can deliver events on the observe scheduler.
     */
    private ExecutionContext executionContext;

    public InboxItemWithTypingPresenter(InboxItemPresenter.Ui ui,
                                        ExecutionContext executionContext,
                                        InboxItemPresenterBinder inboxPresenter,
                                        GetRealTimeStatus getRealTimeStatus,
                                        MessagingMemCacheSelectedConversation memCacheSelectedConversation,
                                        MessagingElapsedTimeDisplay elapsedTimeDisplay,
                                        boolean isAvatarActive) {
        super(ui, executionContext, inboxPresenter, memCacheSelectedConversation, elapsedTimeDisplay,isAvatarActive);
        this.getRealTimeStatus = getRealTimeStatus;
        this.executionContext = executionContext;
    }

    @Override
    public void update() {
        // The base rendering runs first, so a typing signal arriving afterward can replace the
        // preview it drew.
        super.update();
        subscribeStartComposing();

        syncRealTimeStatus();
    }

    private void syncRealTimeStatus() {
        // Subscribed once per conversation; a row rebound to another conversation drops the old
        // subscription and subscribes again.
        String partnerId = displayConversation.getPartnerId();
        String itemId = displayConversation.getItemId();
        // TextUtils.equals treats two nulls as equal, so a row whose ids stay null keeps its
        // subscription.
        if (rtmStatusSubscription != null
                && (!TextUtils.equals(partnerId, statusPartnerId) || !TextUtils.equals(itemId, statusItemId))) {
            rtmStatusSubscription.dispose();
            rtmStatusSubscription = null;
        }
        if (rtmStatusSubscription == null) {
            this.rtmStatusSubscription = executeUseCase(
                    getRealTimeStatus.executeUntilUnsubscribe(partnerId, itemId),
                    setUserStatus());
            statusPartnerId = partnerId;
            statusItemId = itemId;
        }
    }

    @NonNull
    private Consumer<String> setUserStatus() {
        return new Consumer<String>() {
            @Override
            public void accept(String status) {
                // The match ignores case; any other status value restores the last-message
                // preview.
                if ("typing".equalsIgnoreCase(status)) {
                    showIsTyping();
                } else {
                    showLastMessagePreview();
                }
            }
        };
    }

    private void showIsTyping() {
        getUi().showIsTyping();
    }

    private void subscribeStartComposing() {
        // Registers only when absent or disposed. The handle goes to the base presenter's
        // composite disposable.
        if (composingSubscription == null || composingSubscription.isDisposed()) {
            composingSubscription = RtmMessageBus
                    .getInstance()
                    .register(RtmComposingInMessage.class, new Consumer<RtmComposingInMessage>() {
                        @Override
                        public void accept(RtmComposingInMessage composingMessage) {
                            if (isThisConversation(composingMessage) && composingMessage.isTyping()) {
                                showIsTyping();
                            } else if (isThisUser(composingMessage) && !composingMessage.isTyping()) {
                                showLastMessagePreview();
                            }
                        }
                    }, executionContext.getObserveScheduler());
            addToCompositeDisposable(composingSubscription);
        }
    }

    private boolean isThisUser(RtmComposingInMessage composingMessage) {
        // The sender id is compared to the partner id ignoring case; a null sender gives false.
        return composingMessage.getRtmInMessage().getFromUserId() != null
                && composingMessage.getRtmInMessage().getFromUserId().equalsIgnoreCase(displayConversation.getPartnerId());
    }

    private boolean isThisConversation(RtmComposingInMessage rtmComposingInMessage) {
        // Requires a non-empty sender and item id, an exact item match, and a case-insensitive
        // partner match.
        return !StringUtils.isEmpty(rtmComposingInMessage.getRtmInMessage().getFromUserId()) &&
                !StringUtils.isEmpty(rtmComposingInMessage.getItemId()) &&
                rtmComposingInMessage.getRtmInMessage().getFromUserId() != null &&
                rtmComposingInMessage.getItemId().equals(displayConversation.getItemId())
                &&
                rtmComposingInMessage.getRtmInMessage().getFromUserId().equalsIgnoreCase(displayConversation.getPartnerId())
                ;
    }


}
