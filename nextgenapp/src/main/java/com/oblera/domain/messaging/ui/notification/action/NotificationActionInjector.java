/*
 * Contract for adding actions to a notification under construction.
 */
package com.oblera.domain.messaging.ui.notification.action;

import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public interface NotificationActionInjector {

    /**
     * Implementations return the builder they were given, after any changes, so the caller can
     * keep chaining.
     */
    @NonNull
    NotificationCompat.Builder execute(@NonNull NotificationCompat.Builder builder, @NonNull NotificationMessage notification);
}
