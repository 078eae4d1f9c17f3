/*
 * Contract for showing an error notification for a NotificationMessage, used when a direct reply
 * fails.
 */
package com.oblera.domain.messaging.ui.notification;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public interface MessagingNotificationErrorCreator {
    void createNotificationError(@NonNull NotificationMessage notificationMessage);
}
