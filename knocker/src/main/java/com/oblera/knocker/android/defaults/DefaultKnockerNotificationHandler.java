/*
 * Posts a system notification for each received KnockerNotification. The Builder sets the small
 * icon, whether to skip foreground deliveries, how to build the tap intent, and optional snooze
 * settings. handleNotificationReceived titles the notification with the app label and uses the
 * notification's service id as the channel id. It wraps the creator's intent in a back-stack
 * PendingIntent, adds the snooze action and a dismiss intent, and posts only when notifications
 * are enabled. build supplies a launch-activity intent creator if none was set.
 */
package com.oblera.knocker.android.defaults;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.oblera.knocker.android.KnockerNotificationHandler;
import com.oblera.knocker.android.KnockerUtils;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.notification.R;

public class DefaultKnockerNotificationHandler implements KnockerNotificationHandler {

    private static final String TAG = DefaultKnockerNotificationHandler.class.getSimpleName();

    private final boolean onlyInBackground;
    private final NotificationIntentCreator notificationIntentCreator;
    private final int iconRes;
    private final SnoozeParams snoozeParams;

    private DefaultKnockerNotificationHandler(DefaultKnockerNotificationHandler.Builder builder) {
        iconRes = DefaultKnockerNotificationHandler.Builder.readIconRes(builder);
        onlyInBackground = DefaultKnockerNotificationHandler.Builder.readOnlyInBackground(builder);
        notificationIntentCreator = Builder.readNotificationIntentCreator(builder);
        snoozeParams = Builder.readSnoozeParams(builder);
    }

    /**
     * If labelRes cannot be resolved, for example when it is 0 because the label is a literal
     * string, the label is read through PackageManager instead.
     */
    private String getAppLabel(Context context) {
        try {
            return context.getString(context.getApplicationInfo().labelRes);
        } catch (Resources.NotFoundException ignored) {
            Log.w(TAG, "Application label not found, falling back to PackageManager method");
            return getAppLabelFromPackageManager(context);
        }
    }

    private String getAppLabelFromPackageManager(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(context.getApplicationInfo().packageName,
                    0)).toString();
        } catch (PackageManager.NameNotFoundException ignored) {
            Log.e(TAG, "Application info not found, can't get app's name");
            // An empty string lets the notification still post, just with an empty title.
            return "";
        }
    }

    @Override
    public void handleNotificationReceived(Context context, KnockerNotification notification,
                                           boolean appInForeground) {
        // Foreground deliveries are dropped only for handlers built with onlyInBackground(true);
        // with the default false every notification is posted.
        if (this.onlyInBackground && appInForeground) {
            return;
        }

        String appName = getAppLabel(context);

        // The service id serves as the channel id, so on Android 8 and later a channel with that
        // id must already exist for the notification to show.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                notification.getServiceId())
                .setSmallIcon(iconRes);

        notificationBuilder.setContentTitle(appName);
        notificationBuilder.setContentText(notification.getContent());
        notificationBuilder.setAutoCancel(true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // After build the creator is not null, but it may return null, such as the default one
        // when the package has no launch activity; the notification then has no content intent.
        if (notificationIntentCreator != null) {
            final Intent intent = this.notificationIntentCreator
                    .createIntent(context, notification, appInForeground);

            if (intent != null) {

                intent.putExtra("knocker_notification_read_id", notification.getNotificationId());

                // addParentStack reads the parent activity chain declared for this component, so
                // the intent needs an explicit component.
                stackBuilder.addParentStack(intent.getComponent());
                stackBuilder.addNextIntent(intent);

                // A distinct request code per notification keeps each PendingIntent's extras
                // separate.
                final PendingIntent pendingIntent = stackBuilder
                        .getPendingIntent(KnockerUtils.getNextId(), KnockerUtils.addImmutableFlagIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT));

                notificationBuilder.setContentIntent(pendingIntent);
            }
        }

        // A fresh id for each posted notification keeps earlier ones from being replaced. The same
        // id goes to the snooze action together with the Knocker notification id.
        final int notificationId = KnockerUtils.getNextId();

        if (snoozeParams != null) {
            NotificationCompat.Action action = KnockerUtils.createSnoozeAction(context, notificationId,
                    notification.getNotificationId(), snoozeParams);
            notificationBuilder.addAction(action);
        }

        // The delete intent is sent when the user clears the notification, and it is built from
        // the Knocker notification id.
        notificationBuilder.setDeleteIntent(KnockerUtils.createDismissIntent(context,
                notification.getNotificationId()));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // When the user has turned notifications off for the app, the built notification is
        // discarded and only a log line is written.
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        } else {
            Log.i(TAG, "Notifications not enabled");
        }

    }

    public static class Builder {

        /**
         * Defaults are the library's notification icon, posting in both foreground and background,
         * no snooze action, and the launch-intent creator filled in by build.
         */
        private int iconRes = R.drawable.ic_knocker_notif;
        private boolean onlyInBackground = false;
        private NotificationIntentCreator notificationIntentCreator;
        private SnoozeParams snoozeParams;

        public Builder() {
        }

        public Builder(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
        }

        @NonNull
        private static NotificationIntentCreator getDefaultIntentCreator() {
            // The default creator ignores the notification and the foreground flag and returns the
            // app's launch intent, or null when the package has none.
            return (context, knockerNotification, appInForeground) -> {
                String packageName = context.getPackageName();
                PackageManager pm = context.getPackageManager();
                return pm.getLaunchIntentForPackage(packageName);
            };
        }

        static int readIconRes(Builder builder) {
            return builder.iconRes;
        }

        static NotificationIntentCreator readNotificationIntentCreator(Builder builder) {
            return builder.notificationIntentCreator;
        }

        static boolean readOnlyInBackground(Builder builder) {
            return builder.onlyInBackground;
        }

        static SnoozeParams readSnoozeParams(Builder builder) {
            return builder.snoozeParams;
        }

        public DefaultKnockerNotificationHandler build() {

            // If there is no custom intent creator given, just use the default one,
            // which creates an intent that opens the app's launch activity
            if (notificationIntentCreator == null) {
                notificationIntentCreator = getDefaultIntentCreator();
            }

            return new DefaultKnockerNotificationHandler(this);
        }

        public Builder onlyInBackground(boolean onlyInBackground) {
            this.onlyInBackground = onlyInBackground;
            return this;
        }

        public Builder withIntentCreator(NotificationIntentCreator notificationIntentCreator) {
            this.notificationIntentCreator = notificationIntentCreator;
            return this;
        }

        /**
         * Passing null, which is the default, leaves the notification without a snooze action.
         */
        public Builder withSnoozeParams(SnoozeParams snoozeParams) {
            this.snoozeParams = snoozeParams;
            return this;
        }
    }
}
