/*
 * Turns a NotificationMessage into an Android chat notification and posts it. showNotification
 * gets a builder from buildNotification and an id from resolveNotificationId, then posts only if
 * the user allows notifications. buildNotification sets the title, group, icons and channel, then
 * looks up the stored messages of the same conversation. Those messages feed createMessagingStyle,
 * which lists each one, and createDismissPendingIntent, which passes them to a broadcast receiver
 * when the notification is swiped away. Subclasses can override the styling, the message text and
 * the dismiss intent.
 */
package app.messaging.notification2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import app.messaging.notification.ChannelCreator
import com.fenlelia.messaging.core.notification.ui.NotificationDismissedBroadcastReceiver
import app.datasource.NotificationDataSource
import timber.log.Timber
import app.notification.NotificationMessage
import notification.NotificationDisplayer
import notification.NotificationResourceProvider
import notification.PendingIntentCreator
import notification.UserNameProvider
import app.notification3.NotificationIdProvider
import app.notification.reply.NotificationTextFormatter
import app.notification.reply.ReplyActionAppender
import app.resources.ContextUtils
import time.TimeProvider
import app.conversation.ui.ColorProvider

open class MessagingNotificationDisplayer(
    private val context: Context,
    private val resourceProvider: NotificationResourceProvider,
    private val notificationDataSource: NotificationDataSource,
    private val notificationIdProvider: NotificationIdProvider,
    private val notificationMessageFormatter: NotificationTextFormatter,
    private val userNameProvider: UserNameProvider?,
    private val notificationChannelCreator: ChannelCreator,
    private val notificationActionInjector: ReplyActionAppender,
    private val colorProviderWrapper: ColorProvider,
    private val timeProvider: TimeProvider,
    private val contentIntentProvider: PendingIntentCreator
) : NotificationDisplayer {
    override fun showNotification(notificationMessage: NotificationMessage): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        // The builder is made before the enabled check, so channel creation and the data source
        // lookup run even when the method then returns false.
        val builder = buildNotification(notificationMessage)
        val notificationId = resolveNotificationId(notificationMessage)
        return if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(notificationId, builder.build())
            true
        } else {
            val logger = Timber.tag("MESSAGING_TAG")
            logger.i("Notifications are not enabled")
            false
        }
    }

    protected open fun createDismissPendingIntent(notifications: Collection<NotificationMessage>?): PendingIntent {
        val dismissIntent = NotificationDismissedBroadcastReceiver.createIntent(
            context,
            notifications ?: emptyList(),
            timeProvider.now().toString()
        )
        // The fixed request code works with FLAG_UPDATE_CURRENT: when the system already holds a
        // matching PendingIntent, its extras are replaced, so the receiver gets the latest message
        // list.
        return PendingIntent.getBroadcast(
            context,
            NOTIFICATION_DISMISSED_REQUEST_CODE,
            dismissIntent,
            ContextUtils.pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    open fun buildNotification(notification: NotificationMessage): NotificationCompat.Builder =
        NotificationCompat.Builder(context, resourceProvider.getChannelIdOrEmpty()).apply {
            val conversationIdAlt = notification.conversationId
            // The sender's name is used when present; otherwise the failure flag picks the title,
            // e.g. an empty fromUserName with isFailedMessage true gives the failed-message
            // string.
            val notificationTitle = if (notification.fromUserName.isNullOrEmpty()) {
                context.getString(
                    if (notification.isFailedMessage) resourceProvider.notificationFailedMessage
                    else resourceProvider.notificationDefaultTitle
                )

            } else {
                notification.fromUserName
            }
            notificationActionInjector.addReplyAction(this, notification, notification.hasReplyAction)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(timeProvider.now())
                .setContentTitle(notificationTitle)
                .setTicker(notificationTitle)
                .setSubText(notification.adSubject)
                .setOnlyAlertOnce(true)
                // Notifications of the same conversation share one group
                .setGroup(
                    if (conversationIdAlt.isNullOrEmpty()) MESSAGING_NOTIFICATION_GROUP else conversationIdAlt
                )
                .setPriority(resourceProvider.notificationPriority)
                .setGroupSummary(true)

            // The channel is set up again on every build, before the notification is posted.
            notificationChannelCreator.execute()
            val notificationColor = resourceProvider.notificationColor
            if (notificationColor != 0) {
                setColor(colorProviderWrapper.getColor(context, notificationColor))
            }

            val notificationLargeIconResId = resourceProvider.notificationLargeIcon
            if (notificationLargeIconResId != 0) {
                setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        notificationLargeIconResId
                    )
                )
            }

            val notificationSmallIcon = resourceProvider.notificationSmallIcon
            if (notificationSmallIcon != 0) {
                setSmallIcon(notificationSmallIcon)
            }
            // With no stored messages for this conversation, neither the style nor the delete
            // intent is set. An empty stored collection still gets a delete intent but no style,
            // because createMessagingStyle returns null for it.
            notificationDataSource.get(conversationIdAlt)?.let {
                val messagingStyle = createMessagingStyle(it)
                if (messagingStyle != null) {
                    setStyle(messagingStyle)
                }
                setDeleteIntent(createDismissPendingIntent(it))
            }
            setCategory(NotificationCompat.CATEGORY_MESSAGE)
            setContentIntent(contentIntentProvider.createPendingIntent(notification))
        }

    /**
     * Folds the messages into one MessagingStyle whose own user is named by resolveUserName. Each
     * message is added with its formatted text, the current time and a sender Person named by the
     * formatter's sender prefix, so all entries carry nearly the same timestamp.
     */
    protected open fun createMessagingStyle(notifications: Collection<NotificationMessage>): NotificationCompat.Style? =
        if (notifications.isEmpty()) null
        else notifications.fold(
            NotificationCompat.MessagingStyle(
                Person.Builder()
                    .setName(resolveUserName())
                    .build()
            )
        ) { style, message ->
            val messageContent: CharSequence = formatNotificationMessage(message)

            val messagePrefix = notificationMessageFormatter.getSenderPrefix(message)

            val prefixedMessage = messagePrefix

            style.addMessage(
                messageContent,
                timeProvider.now(),
                Person.Builder()
                    .setName(prefixedMessage)
                    .build()
            )
            // The title is overwritten on each step, so it ends up as the adSubject of the last
            // message in iteration order; for three messages, the third one's subject is shown.
            style.setConversationTitle(message.adSubject)
            style
        }

    /**
     * Method can be used to format message before it is shown as a notification.
     * @param notification notification to be formatted
     */
    protected open fun formatNotificationMessage(notification: NotificationMessage): String =
        notificationMessageFormatter.getMessageText(notification)

    /**
     * The id depends only on the conversation id, so a new message for a conversation replaces its
     * existing notification instead of adding another one.
     */
    private fun resolveNotificationId(notification: NotificationMessage): Int =
        notificationIdProvider.hash(notification.conversationId)

    /**
     * Falls back to the default title when no provider is supplied or it returns null or empty.
     */
    private fun resolveUserName(): String = userNameProvider?.provideUserName()?.takeIf { it.isNotEmpty() }
        ?: context.getString(resourceProvider.notificationDefaultTitle)

    private companion object {
        private const val NOTIFICATION_DISMISSED_REQUEST_CODE = 5001
        private const val MESSAGING_NOTIFICATION_GROUP = "messaging_notification_group"
    }
}
