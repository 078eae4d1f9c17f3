/*
 * Contract for one handler that may take a messaging notification; the pool treats a true result
 * as handled and stops there.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;

public interface NotificationHandler {

    boolean notify(MessagingNotification notification);
}
