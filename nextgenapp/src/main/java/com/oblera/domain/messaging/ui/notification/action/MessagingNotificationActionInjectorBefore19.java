/*
 * No-op action injector: it returns the builder untouched, so notifications built with it carry no
 * reply action.
 */
package com.oblera.domain.messaging.ui.notification.action;

import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public class MessagingNotificationActionInjectorBefore19 implements NotificationActionInjector {

    @Override
    @NonNull
    public NotificationCompat.Builder execute(@NonNull NotificationCompat.Builder builder, @NonNull NotificationMessage notification) {
        return builder;
    }
}
