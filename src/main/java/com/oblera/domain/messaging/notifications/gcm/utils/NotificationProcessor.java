/*
 * Turns a push data bundle into a MessagingNotification and hands it to a NotificationCenter, but
 * only when the bundle carries the messaging marker. The value stored under the configured push
 * key must equal the configured push value. The boolean result tells the caller whether the push
 * was consumed.
 */
package com.oblera.domain.messaging.notifications.gcm.utils;

import android.os.Bundle;
import android.util.Log;

import com.oblera.domain.messaging.MessagingConfiguration;
import com.oblera.domain.messaging.notifications.MessagingNotification;
import com.oblera.domain.messaging.notifications.NotificationCenter;

public class NotificationProcessor {
    private static final String FROM_USER_NAME = "fromUserName";
    private static final String TO_USER_ID = "toUserId";
    private static final String MESSAGE = "message";

    private final NotificationCenter notificationCenter;

    private static final String TAG = NotificationProcessor.class.getSimpleName();

    public NotificationProcessor(NotificationCenter notificationCenter) {
        this.notificationCenter = notificationCenter;
    }

    public boolean processNotification(String from, Bundle data) {
        boolean isNotificationProcessed = false;
        String key = MessagingConfiguration.getMessagingPushKey();
        String value = MessagingConfiguration.getMessagingPushValue();
        String pushType = data.getString(key);
        // Calling equals on the configured value means a bundle without the key, where pushType is
        // null, takes the rejection path.
        if (!value.equals(pushType)) {
            Log.d(TAG, "processNotification: Notification not processed.");
            return isNotificationProcessed;
        }
        // Message, sender name and recipient id are read from fixed bundle keys, and
        // Bundle.getString yields null for any key that is absent.
        MessagingNotification messagingNotification = MessagingNotification.builder()
                .withMessage(data.getString(MESSAGE))
                .withFromUserName(data.getString(FROM_USER_NAME))
                .withToUserId(data.getString(TO_USER_ID))
                .build();

        notificationCenter.processNotification(messagingNotification);
        isNotificationProcessed = true;
        Log.d(TAG, "processNotification: The notification has been processed successfully.");
        return isNotificationProcessed;
    }
}
