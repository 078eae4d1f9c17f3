/*
 * Posts a failure notification for a conversation. The notification id comes from
 * NotificationErrorIdProvider, keyed on the conversation id, not from the provider used for
 * message notifications. No channel is created here; the builder only names the configured channel
 * id when one exists.
 */
package com.oblera.domain.messaging.ui.notification.creator;

import android.app.NotificationManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

/**
 * Posts a plain notification that holds only the configured error text and a platform error
 * icon, with no title or content intent.
 */
public class DefaultMessagingNotificationErrorCreator implements MessagingNotificationErrorCreator {

    @NonNull
    private final MessagingNotificationResourceProvider resourceProvider;

    @NonNull
    private final Context context;

    @NonNull
    private final NotificationErrorIdProvider notificationErrorIdProvider;


    public DefaultMessagingNotificationErrorCreator(@NonNull MessagingNotificationResourceProvider resourceProvider,
                                                    @NonNull Context context,
                                                    @NonNull NotificationErrorIdProvider notificationErrorIdProvider) {
        this.resourceProvider = resourceProvider;
        this.context = context;
        this.notificationErrorIdProvider = notificationErrorIdProvider;
    }


    @Override
    public void createNotificationError(@NonNull NotificationMessage errorNotificationMessage) {

        // Only null is tested here, so an empty id still selects the channel constructor.
        String notificationChannelId = resourceProvider.getNotificationChannelId();
        int notificationId = notificationErrorIdProvider.execute(errorNotificationMessage.getConversationId());
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;

        if (notificationChannelId != null) {
            builder = new NotificationCompat.Builder(context,
                    notificationChannelId);

        } else {
            builder = new NotificationCompat.Builder(context);

        }

        // Auto-cancel removes the notification when it is tapped, but with no content intent,
        // tapping it opens nothing.
        builder.setContentText(context.getString(resourceProvider.getNotificationErrorContent())).setAutoCancel(true);
        builder.setSmallIcon(android.R.drawable.stat_notify_error);

        // If the NotificationManager cannot be obtained, the error notification is dropped without
        // any signal to the caller, since this method returns void.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, builder.build());
        }

    }
}
