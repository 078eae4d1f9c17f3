/*
 * Forwards every incoming GCM push, with its sender and data bundle, to a NotificationProcessor.
 * The subclass is asked for that processor each time a message arrives.
 */
package com.oblera.domain.messaging.notifications.gcm;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.oblera.domain.messaging.notifications.gcm.utils.NotificationProcessor;

@Deprecated
public abstract class NotificationsService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {
        final NotificationProcessor notificationProcessor = provideNotificationProcessor();
        notificationProcessor.processNotification(from, data);
    }

    protected abstract NotificationProcessor provideNotificationProcessor();

}
