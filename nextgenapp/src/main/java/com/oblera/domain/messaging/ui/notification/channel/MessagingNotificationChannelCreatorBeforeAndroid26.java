package com.oblera.domain.messaging.ui.notification.channel;

/**
 * Used below API 26, where notifications carry no channel, so execute has nothing to do.
 */
public class MessagingNotificationChannelCreatorBeforeAndroid26 implements NotificationChannelCreator {

    @Override
    public void execute() {
        // Versions before Android 8.0 do not require a channel
    }
}
