/*
 * Handles the inline-reply action of a messaging notification. newIntent packs a
 * NotificationMessage and the reply action into an intent aimed at this receiver. onReceive
 * validates that intent and reads the typed text through RemoteInput. When text is present, it
 * looks up its collaborators from the MessagingUI object locator, marks the conversation's
 * notifications as read, and separately sends the reply through DirectReply. Each send is tracked
 * as executing, then as either completed with a refreshed notification or failed with an error
 * notification.
 */
package com.oblera.domain.messaging.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.RemoteInput;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.tracking.events.SendMessageEvent;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.actions.DirectReply;
import com.oblera.domain.messaging.ui.actions.MarkNotificationAsRead;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.BundleExtras;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DirectReplyBroadcastReceiver extends BroadcastReceiver {

    /**
     * Null until onReceive fetches them from the object locator; the private helpers below
     * dereference them, so they may only run after that lookup.
     */
    private DirectReply directReply;
    private MarkNotificationAsRead markNotificationAsRead;
    private MessagingNotificationCreator messagingNotificationCreator;
    private MessagingNotificationErrorCreator messagingNotificationErrorCreator;

    /**
     * Sets the reply action that onReceive checks, and stores the message under the same key
     * onReceive reads it back from.
     */
    public static Intent newIntent(Context context, @NonNull NotificationMessage notificationMessage) {
        Intent intent = new Intent(context, DirectReplyBroadcastReceiver.class);
        intent.setAction(BundleExtras.REPLY_ACTION);
        intent.putExtra(BundleExtras.KEY_NOTIFICATION, notificationMessage);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage notificationMessage = intent.getParcelableExtra(BundleExtras.KEY_NOTIFICATION);

        // Any other action, a missing message or an empty message id makes the broadcast a no-op.
        if (BundleExtras.REPLY_ACTION.equals(intent.getAction())
                && notificationMessage != null
                && !StringUtils.isEmpty(notificationMessage.getMessageId())) {

            String message = getReplyMessageContent(intent);
            // An absent RemoteInput bundle or an empty reply gives null or empty here, and then
            // nothing is marked or sent.
            if (!StringUtils.isEmpty(message)) {

                MessagingUIObjectLocator mObjectLocator = MessagingUI.getInstance().getObjectLocator();
                markNotificationAsRead = mObjectLocator.provideMarkNotificationAsRead();
                directReply = mObjectLocator.provideDirectReply();
                messagingNotificationCreator = mObjectLocator.provideNotificationCreator(context);
                messagingNotificationErrorCreator = mObjectLocator.provideMessagingNotificationErrorCreator(context);

                // The mark-as-read call is started but not awaited, so the send below does not
                // depend on it succeeding.
                markNotificationsAsRead(notificationMessage);
                sendMessage(notificationMessage, message);
            }
        }
    }

    private void markNotificationsAsRead(NotificationMessage notificationMessage) {
        String conversationId = notificationMessage.getConversationId();
        // Runs on the io scheduler and delivers on the main thread; both its result and any error
        // are discarded.
        markNotificationAsRead.execute(conversationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NotificationMessage>() {
                    @Override
                    public void accept(NotificationMessage notificationMessage) {
                        // Onsuccess do nothing.
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Fail silently.
                    }
                });
    }

    /**
     * Shows the notification emitted by the reply stream, not the one that came with the intent.
     * It tracks COMPLETED with that emitted value's id and text.
     */
    private Consumer<NotificationMessage> sendMessageOnNext() {
        return new Consumer<NotificationMessage>() {
            @Override
            public void accept(@NonNull NotificationMessage notification) {
                messagingNotificationCreator.createAndShowNotification(notification);
                trackSendingMessage(notification, MessagingBaseEvent.Status.COMPLETED);
            }
        };
    }

    private void sendMessage(NotificationMessage notificationMessage, String message) {
        // EXECUTING is tracked before the request starts, so every attempt is recorded even when
        // it then fails.
        trackSendingMessage(notificationMessage, MessagingBaseEvent.Status.EXECUTING);
        directReply.execute(message, null, notificationMessage.getConversationId(), notificationMessage)
                .subscribe(sendMessageOnNext(), sendMessageOnError(notificationMessage));
    }

    /**
     * Captures the original message, because a failed stream emits no replacement, and uses it for
     * both the error notification and the FAILED event.
     */
    private Consumer<Throwable> sendMessageOnError(NotificationMessage notificationMessage) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                messagingNotificationErrorCreator.createNotificationError(notificationMessage);
                trackSendingMessage(notificationMessage, MessagingBaseEvent.Status.FAILED);
            }
        };
    }

    /**
     * All status events share one shape: the source is marked as the direct-reply UI, and the
     * message id, text and ad subject come from the given message.
     */
    private void trackSendingMessage(NotificationMessage notificationMessage, MessagingBaseEvent.Status status) {
        TrackerManager.getInstance().trackEvent(
                new SendMessageEvent.Builder(notificationMessage.getMessageId(), notificationMessage.getMessage(), false)
                        .withFrom(MessagingBaseEvent.From.DIRECT_REPLY_ANDROID_UI)
                        .withSubject(notificationMessage.getAdSubject())
                        .withStatus(status)
                        .build());
    }

    protected String getReplyMessageContent(Intent intent) {
        // The reply text is read under the REPLY_ACTION constant, so the RemoteInput attached to
        // the notification action must use that same result key.
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        return remoteInput != null ? remoteInput.getString(BundleExtras.REPLY_ACTION) : null;
    }
}
