/*
 * Handles an incoming messaging notification in two steps. It records the notification in the data
 * source under its conversation id, then asks the creator to build and show it, and reports the
 * creator's outcome.
 */
package com.oblera.domain.messaging.ui.notification;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public class DefaultMessagingNotificationHandler implements NotificationHandler {

    @NonNull
    private final MessagingNotificationCreator notificationCreator;

    @NonNull
    private final NotificationDataSource notificationDataSource;

    public DefaultMessagingNotificationHandler(@NonNull MessagingNotificationCreator notificationCreator,
                                               @NonNull NotificationDataSource notificationDataSource) {
        this.notificationCreator = notificationCreator;
        this.notificationDataSource = notificationDataSource;
    }

    @Override
    public boolean notify(MessagingNotification messagingNotification) {
        // Stays false for a null notification, in which case nothing is stored or shown.
        boolean notificationNotified = false;

        if (messagingNotification != null) {
            NotificationMessage notificationMessage = NotificationMessage.builder()
                    .withMessagingNotification(messagingNotification)
                    .build();

            String conversationId = messagingNotification.getConversationId();
            // Storing happens before display, and it happens whether or not the creator later
            // manages to show anything.
            notificationDataSource.add(conversationId, messagingNotification);

            notificationNotified = notificationCreator.createAndShowNotification(notificationMessage);
        }
        return notificationNotified;
    }
}
