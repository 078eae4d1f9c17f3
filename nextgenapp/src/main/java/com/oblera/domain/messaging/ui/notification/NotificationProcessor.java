/*
 * Decides whether a raw push payload is a messaging push and, if so, passes it on. The payload's
 * value under the configured key must equal the configured value. Only then is a
 * MessagingNotification built from the whole map plus the notification id and handed to the
 * NotificationCenter.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;

import java.util.Map;

public class NotificationProcessor {
    private final NotificationCenter notificationCenter;

    private final String messagingPushKey;

    private final String messagingPushValue;

    public NotificationProcessor(NotificationCenter notificationCenter,
                                 String messagingPushKey,
                                 String messagingPushValue) {

        this.notificationCenter = notificationCenter;
        this.messagingPushKey = messagingPushKey;
        this.messagingPushValue = messagingPushValue;
    }

    public boolean processNotification(Map<String, String> data, String notificationId) {

        String pushType = data.get(messagingPushKey);

        // A missing key gives a null type, which never equals the configured value, so the push is
        // declined with false.
        if (!messagingPushValue.equals(pushType)) {
            return false;
        }

        MessagingNotification messagingNotification = MessagingNotification
                .builder()
                .withData(data)
                .setNotificationId(notificationId)
                .build();

        notificationCenter.processNotification(messagingNotification);
        // True only means the push was accepted; delivery to a handler happens later and
        // asynchronously.
        return true;
    }
}
