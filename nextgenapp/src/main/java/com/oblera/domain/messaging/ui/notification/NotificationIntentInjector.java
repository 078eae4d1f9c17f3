/*
 * Contract for turning a notification message into the Intent that goes with it.
 */
package com.oblera.domain.messaging.ui.notification;

import android.content.Intent;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public interface NotificationIntentInjector {
    Intent execute(NotificationMessage notification);
}
