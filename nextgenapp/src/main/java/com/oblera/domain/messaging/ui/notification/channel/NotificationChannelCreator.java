/*
 * A single execute() call sets up the channel; it takes no input and returns nothing.
 */
package com.oblera.domain.messaging.ui.notification.channel;

/**
 * Creates the notification channel messaging notifications are posted to (Android 8 and later).
 */
public interface NotificationChannelCreator {

    void execute();
}
