/*
 * Turns a messaging notification into a system notification that opens DeepLinkingJumperActivity
 * with the messages deep link. The shown text is "sender: message", or a generic messages string
 * when the message is empty. The notification is posted under an id taken from the sender name, so
 * a newer notification from the same sender replaces the older one.
 */
package com.oblera.scm.nextgenapp.messaging.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.notifications.MessagingNotification;
import com.oblera.domain.messaging.notifications.NotificationHandler;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.DeepLinkingJumperActivity;
import com.oblera.scm.nextgenapp.config.ConfigContainer;

public class MessagingNotificationHandler implements NotificationHandler {

    private Context context;

    private static final String NOTIFICATION_GROUP = "messaging_notification_group";

    public MessagingNotificationHandler(Context context) {
        // Keeps the application context so the handler does not hold on to an activity that was
        // passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean notify(MessagingNotification notification) {

        Intent mainActivityIntent = new Intent(context, DeepLinkingJumperActivity.class);

        Uri uri = Uri.parse(context.getString(R.string.mc_message_deeplink));
        mainActivityIntent.setData(uri);

        // Request code and flags are both 0, so each notification gets an equivalent PendingIntent
        // carrying the same deep link.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mainActivityIntent, 0);

        String fromUserName = notification.getFromUserName();
        String message = notification.getMessage();

        String notificationTitle = context.getString(R.string.app_name);
        String messageContent = context.getString(R.string.mc_notification_messages);
        if (!StringUtils.isEmpty(message)) {
            messageContent = fromUserName + ": " + message;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // Every notification is the summary of one shared group, is dismissed when tapped, and
        // does not alert again when its id is reposted while it is still shown.
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(notificationTitle)
                .setContentText(messageContent)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setSmallIcon(ConfigContainer.getConfig().getIconNotification())
                .setTicker(notificationTitle)
                .setOnlyAlertOnce(true)
                .setGroup(NOTIFICATION_GROUP)
                .setGroupSummary(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(fromUserName.hashCode(), builder.build());

        // Always reports the notification as handled.
        return true;
    }
}
