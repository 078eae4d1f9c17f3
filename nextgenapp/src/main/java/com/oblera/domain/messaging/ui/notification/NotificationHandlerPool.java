/*
 * Holds an ordered list of notification handlers and offers each push to them, newest registration
 * first, stopping at the first handler that returns true. The result tells the caller whether any
 * handler took it. Registration order matters: a handler added later can take pushes before
 * earlier ones.
 */
package com.oblera.domain.messaging.ui.notification;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationHandlerPool {

    @NonNull
    private List<NotificationHandler> notificationHandlers;

    public NotificationHandlerPool() {
        notificationHandlers = new ArrayList<>();
    }

    public boolean buildNotification(final MessagingNotification messagingNotification) {
        boolean handled = false;
        //Opposite iterator to notify first the last notification Handler
        for (int i = notificationHandlers.size() - 1; i >= 0; i--) {
            // Null entries are skipped. For handlers registered as A then B, B is asked first and
            // A only if B returns false.
            if (notificationHandlers.get(i) != null && notificationHandlers.get(i).notify(messagingNotification)) {
                handled = true;
                break;
            }
        }
        return handled;
    }

    public void register(final NotificationHandler notificationHandler) {
        // Duplicates are allowed; the same handler registered twice is stored twice.
        notificationHandlers.add(notificationHandler);
    }

    public void unregister(NotificationHandler notificationHandler) {
        // List.remove drops only the first matching entry, so a handler registered twice stays in
        // the pool after one unregister call.
        notificationHandlers.remove(notificationHandler);
    }

    public boolean contains(NotificationHandler notificationHandler) {
        return notificationHandlers.contains(notificationHandler);
    }

    public void clear() {
        notificationHandlers.clear();
    }
}
