/*
 * Adds an inline reply action to a messaging notification. createReplyAction builds a reply field
 * whose label is optionally formatted with the sender's name, picks an icon by platform level, and
 * ties the action to a PendingIntent. That PendingIntent targets the direct-reply broadcast
 * receiver on Android N and later, or the direct-reply activity on older versions.
 */
package com.oblera.domain.messaging.ui.notification.action;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;
import android.text.TextUtils;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.notification.DirectReplyBroadcastReceiver;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.BundleExtras;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;

/**
 * Declares KITKAT as the minimum level for this class.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class MessagingNotificationActionInjector implements NotificationActionInjector {

    @NonNull
    private final Context context;

    @NonNull
    private final MessagingActivityClassProvider activityClassProvider;

    @NonNull
    private final MessagingNotificationResourceProvider resourceProvider;

    public MessagingNotificationActionInjector(@NonNull Context context,
                                               @NonNull MessagingActivityClassProvider activityClassProvider,
                                               @NonNull MessagingNotificationResourceProvider resourceProvider) {
        this.context = context;
        this.activityClassProvider = activityClassProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    @NonNull
    public NotificationCompat.Builder execute(@NonNull NotificationCompat.Builder builder, @NonNull NotificationMessage notification) {
        // The builder is changed in place and returned, so calls can be chained.
        return builder.addAction(createReplyAction(notification));
    }

    @NonNull
    protected NotificationCompat.Action createReplyAction(NotificationMessage notification) {
        final String userName = notification.getFromUserName();
        // Left empty when no hint resource is configured, so the action then has an empty title
        // and the reply field has no label.
        String replyLabel = "";

        // a hint resource of 0 means no label
        if (resourceProvider.getNotificationInlineReplyHint() != 0) {
            Resources resources = context.getResources();
            // The hint string is formatted with the sender name; a null or empty name is passed as
            // "" so the format argument is never null.
            replyLabel = resources.getString(resourceProvider.getNotificationInlineReplyHint(),
                    StringUtils.isEmpty(userName) ? "" : userName);
        }

        RemoteInput.Builder remoteInputBuilder = new RemoteInput.Builder(BundleExtras.REPLY_ACTION);
        if (!TextUtils.isEmpty(replyLabel)) {
            remoteInputBuilder.setLabel(replyLabel);
        }
        RemoteInput remoteInput = remoteInputBuilder.build();

        int replyActionIconId;
        // Lollipop and later use one drawable; earlier levels use a separate drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            replyActionIconId = R.drawable.ic_send_message_24dp;
        } else {
            replyActionIconId = R.drawable.ic_send_message_24dp_before_api_21;
        }

        // Allowing generated replies lets the system offer suggested reply choices for this reply
        // field.
        return new NotificationCompat.Action.Builder(replyActionIconId, replyLabel,
                createReplyActionPendingIntent(notification))
                .addRemoteInput(remoteInput)
                .setAllowGeneratedReplies(true)
                .build();
    }

    protected PendingIntent createReplyActionPendingIntent(NotificationMessage notification) {

        // Only reached with null by direct or subclass calls, since createReplyAction reads the
        // message before calling this.
        if (notification == null) {
            return null;
        }

        PendingIntent pendingIntent;

        // From N on, the reply is handled by a broadcast receiver without opening the app. On
        // older versions the PendingIntent opens the direct-reply activity instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Intent replyMessageIntent = DirectReplyBroadcastReceiver.newIntent(context, notification);

            // The request code is taken from the message, so each notification's reply action keeps
            // its own PendingIntent and extras.
            pendingIntent = PendingIntent.getBroadcast(context,
                    notification.hashCode(),
                    replyMessageIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {

            Intent replyMessageIntent = activityClassProvider.getDirectReplyActivityIntent(context, notification);
            pendingIntent = PendingIntent.getActivity(context,
                    notification.hashCode(),
                    replyMessageIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }
}
