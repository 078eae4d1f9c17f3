/*
 * Turns a push message's key-value data into a KnockerNotification, with one entry point for
 * Firebase messages and one for Huawei messages; both defer to KnockerNotification.fromData, which
 * may throw NonValidNotificationException.
 */
package com.oblera.knocker.android;

import com.huawei.hms.push.RemoteMessage;
import com.oblera.knocker.android.exceptions.NonValidNotificationException;
import com.oblera.knocker.android.model.KnockerNotification;

class NotificationMessageExtractor {
    KnockerNotification extract(com.google.firebase.messaging.RemoteMessage remoteMessage)
        throws NonValidNotificationException {
        return KnockerNotification.fromData(remoteMessage.getData());
    }

    KnockerNotification extractHuawei(RemoteMessage remoteMessage)
        throws NonValidNotificationException {
        return KnockerNotification.fromData(remoteMessage.getDataOfMap());
    }
}
