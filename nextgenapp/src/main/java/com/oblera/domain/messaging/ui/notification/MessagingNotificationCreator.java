/*
 * Contract for turning a NotificationMessage into a notification: either a compat builder for the
 * caller to finish, or shown at once with a boolean outcome.
 */
package com.oblera.domain.messaging.ui.notification;

import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public interface MessagingNotificationCreator {

    NotificationCompat.Builder createNotification(@NonNull NotificationMessage notificationMessage);
    boolean createAndShowNotification(@NonNull NotificationMessage notificationMessage);
}
