/*
 * Builds and posts the notification for an incoming chat message, grouping it by conversation.
 * createNotification assembles the builder: it injects actions, applies flags and branding from
 * the resource provider, makes sure the channel exists, turns every stored message of the
 * conversation into a MessagingStyle, and attaches open and dismiss PendingIntents.
 * createAndShowNotification posts that builder under an id derived from the conversation id.
 * Because the id depends only on the conversation, a new message replaces the conversation's
 * earlier notification rather than adding another.
 */
package com.oblera.domain.messaging.ui.notification.creator;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter;
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.NotificationDismissedBroadcastReceiver;
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector;
import com.oblera.domain.messaging.ui.notification.UserNameProvider;
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.RequestCodes;

import java.util.Calendar;
import java.util.Collection;

public class DefaultMessagingNotificationCreator implements MessagingNotificationCreator {

    /**
     * Fallback group key, used when a message has no conversation id.
     */
    private static final String NOTIFICATION_GROUP = "messaging_notification_group";

    @NonNull
    private final Context context;

    @NonNull
    private final MessagingNotificationResourceProvider resourceProvider;

    @NonNull
    private final NotificationDataSource notificationDataSource;

    @NonNull
    private final NotificationIdProvider notificationIdProvider;

    @NonNull
    private final NotificationMessageFormatter notificationMessageFormatter;

    /**
     * This is the only nullable collaborator; extractUserName handles the null case.
     */
    @Nullable
    private final UserNameProvider userNameProvider;

    @NonNull
    private final NotificationIntentInjector notificationIntentInjector;

    @NonNull
    private final MessagingActivityClassProvider activityClassProvider;

    @NonNull
    private final NotificationChannelCreator notificationChannelCreator;

    @NonNull
    private final NotificationActionInjector notificationActionInjector;

    @NonNull
    private final ColorProviderWrapper colorProviderWrapper;

    public DefaultMessagingNotificationCreator(@NonNull Context context,
                                               @NonNull MessagingNotificationResourceProvider resourceProvider,
                                               @NonNull NotificationDataSource notificationDataSource,
                                               @NonNull NotificationIdProvider notificationIdProvider,
                                               @NonNull NotificationMessageFormatter notificationMessageFormatter,
                                               @Nullable UserNameProvider userNameProvider,
                                               @NonNull MessagingActivityClassProvider activityClassProvider,
                                               @NonNull NotificationIntentInjector notificationIntentInjector,
                                               @NonNull NotificationChannelCreator notificationChannelCreator,
                                               @NonNull NotificationActionInjector notificationActionInjector) {
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.notificationDataSource = notificationDataSource;
        this.notificationIdProvider = notificationIdProvider;
        this.notificationMessageFormatter = notificationMessageFormatter;
        this.userNameProvider = userNameProvider;
        this.notificationIntentInjector = notificationIntentInjector;
        this.activityClassProvider = activityClassProvider;
        this.notificationChannelCreator = notificationChannelCreator;
        this.notificationActionInjector = notificationActionInjector;
        // This wrapper is created here, not injected, so it cannot be replaced through the
        // constructor.
        this.colorProviderWrapper = new ColorProviderWrapper();
    }

    protected Intent createConversationActivityIntent(NotificationMessage notificationMessage) {
        return notificationIntentInjector.execute(notificationMessage);
    }

    @Nullable
    @SuppressWarnings("deprecation")
    protected NotificationCompat.Style createNotificationStyle(Collection<NotificationMessage> notifications) {

        NotificationCompat.MessagingStyle messagingStyle = null;

        if (notifications != null &&
                !notifications.isEmpty()) {

            String userDisplayName = extractUserName();
            messagingStyle = new NotificationCompat.MessagingStyle(userDisplayName);

            // One Calendar is read inside the loop, so every message gets a timestamp taken at the
            // time the style is built, not the time the message was sent.
            Calendar calendar = Calendar.getInstance();

            for (NotificationMessage notification : notifications) {
                String message = getMessageContent(notification);
                String userName = notificationMessageFormatter.extractUsernameForNotification(notification);
                messagingStyle.addMessage(message, calendar.getTime().getTime(), userName);
                // The title is set on each pass, so the last message's ad subject wins. With
                // subjects "Bike" then "Sofa", the title ends as "Sofa".
                messagingStyle.setConversationTitle(notification.getAdSubject());
            }
        }

        return messagingStyle;
    }

    @NonNull
    private String extractUserName() {
        // provideUserName() is called twice, and a null from either call falls back to the empty
        // string, which MessagingStyle receives as the user display name.
        return userNameProvider != null && userNameProvider.provideUserName() != null ?
                userNameProvider.provideUserName() : "";
    }

    @Override
    public boolean createAndShowNotification(@NonNull NotificationMessage notificationMessage) {
        // Returns false only when the system NotificationManager is unavailable; the builder is
        // still fully built first.
        boolean isNotificationBuilt = false;
        NotificationCompat.Builder builder = createNotification(notificationMessage);
        int notificationId = extraNotificationId(notificationMessage);
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // notify with an id that is already showing replaces that notification, which keeps
            // one notification per conversation.
            notificationManager.notify(notificationId, builder.build());
            isNotificationBuilt = true;

        }
        return isNotificationBuilt;
    }

    @Override
    public NotificationCompat.Builder createNotification(@NonNull NotificationMessage notificationMessage) {
        // The conversation id serves as both the group key and the key for loading the
        // conversation's stored messages.
        String group = notificationMessage.getConversationId();
        String fromUserName = notificationMessage.getFromUserName();
        String title;

        if (!StringUtils.isEmpty(fromUserName)) {
            title = fromUserName;
        } else {
            // This default title is used when the sender name is null or empty.
            title = context.getString(resourceProvider.getNotificationDefaultTitle());
        }

        NotificationCompat.Builder builder;
        // Without a channel the builder takes the no-channel constructor, so no channel id is
        // attached to the notification.
        if (resourceProvider.hasChannel()) {
            builder = new NotificationCompat.Builder(context,
                    resourceProvider.getNotificationChannelId());
        } else {
            builder = new NotificationCompat.Builder(context);

        }
        // The action injector works on the builder first and returns the builder that the common
        // flags are chained onto. Every notification is marked as its group's summary.
        notificationActionInjector.execute(builder, notificationMessage)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setTicker(title)
                .setOnlyAlertOnce(true)
                .setGroup(StringUtils.isEmpty(group) ? NOTIFICATION_GROUP : group)
                .setPriority(resourceProvider.getNotificationPriority())
                .setGroupSummary(true);

        // The channel is ensured before this builder is returned, so it exists by the time
        // createAndShowNotification posts it.
        notificationChannelCreator.execute();

        // A configured value of 0 means no colour, no large icon or no small icon, and the
        // matching setter is skipped.
        if (resourceProvider.getNotificationColor() != 0) {
            builder.setColor(colorProviderWrapper
                    .getColor(context, resourceProvider.getNotificationColor()));
        }

        if (resourceProvider.getNotificationLargeIcon() != 0) {
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
                    resourceProvider.getNotificationLargeIcon());
            builder.setLargeIcon(largeIcon);
        }

        if (resourceProvider.getNotificationSmallIcon() != 0) {
            builder.setSmallIcon(resourceProvider.getNotificationSmallIcon());
        }

        // The lookup uses the raw conversation id, not the fallback group name applied above.
        Collection<NotificationMessage> messagingNotifications = notificationDataSource.get(group);

        NotificationCompat.Style notificationStyle = createNotificationStyle(messagingNotifications);
        if (notificationStyle != null) {
            builder.setStyle(notificationStyle);
        }

        builder.setCategory("android.intent.category.APP_MESSAGING");
        builder.setContentIntent(createPendingIntent(notificationMessage));
        // The whole loaded list goes into the dismiss intent, so swiping the notification away
        // reports every message it showed.
        builder.setDeleteIntent(createDismissPendingIntent(messagingNotifications));

        return builder;
    }

    @NonNull
    protected String getMessageContent(@NonNull NotificationMessage notificationMessage) {
        return notificationMessageFormatter.execute(notificationMessage);
    }

    @NonNull
    protected PendingIntent createDismissPendingIntent(Collection<NotificationMessage> notificationMessageList) {
        Intent intent = NotificationDismissedBroadcastReceiver.newIntent(context, notificationMessageList);
        // The request code comes from the conversation, so each conversation keeps its own dismiss
        // PendingIntent, and FLAG_UPDATE_CURRENT only refreshes that conversation's list.
        int requestCode = RequestCodes.DISMISS_NOTIFICATION_REQUEST_CODE;
        if (notificationMessageList != null && !notificationMessageList.isEmpty()) {
            // With a conversation's messages, the request code equals that conversation's
            // notification id. For a null or empty list it falls back to the shared dismiss code.
            requestCode = extraNotificationId(notificationMessageList.iterator().next());
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    protected PendingIntent createPendingIntent(NotificationMessage notificationMessage){
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // The inbox intent goes on the stack first, so Back from the conversation screen returns
        // to the inbox.
        Intent parentIntent = activityClassProvider.getInboxActivityIntent(context);
        stackBuilder.addNextIntent(parentIntent);

        Intent intent = createConversationActivityIntent(notificationMessage);

        stackBuilder.addNextIntent(intent);

        // Request code 0 is shared by every conversation; the conversation intent's action is the
        // time it was built, so each build still gets a PendingIntent of its own.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * This id is used both to post the notification and as the dismiss request code.
     */
    private int extraNotificationId(NotificationMessage notificationMessage){
        return notificationIdProvider.execute(notificationMessage.getConversationId());
    }
}
