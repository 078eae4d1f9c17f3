/*
 * Posts an error notification tied to the conversation of the given NotificationMessage. When the
 * user has turned notifications off, it only writes a log line and returns. Otherwise it fills a
 * NotificationCompat builder with the resource provider's channel, error text, priority, colour
 * and icons. It then attaches the click intent from PendingIntentCreator and posts the
 * notification under an id derived from the conversation id.
 */
package app.messaging.notification2

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber
import app.notification.NotificationMessage
import notification.ErrorNotificationSender
import notification.NotificationResourceProvider
import notification.PendingIntentCreator
import app.notification.reply.NotificationIdResolver
import time.TimeProvider
import app.conversation.ui.ColorProvider

class ErrorNotificationDisplayer(
    private val resourceProvider: NotificationResourceProvider,
    private val context: Context,
    private val notificationErrorIdProvider: NotificationIdResolver,
    private val colorProviderWrapper: ColorProvider,
    private val timeProvider: TimeProvider,
    private val contentIntentProvider: PendingIntentCreator
) : ErrorNotificationSender {
    override fun showErrorNotification(notification: NotificationMessage) {
        val notificationManager = NotificationManagerCompat.from(context)
        // This check runs before any building, so when notifications are off no strings are looked
        // up and no bitmap is decoded.
        if (!notificationManager.areNotificationsEnabled()) {
            val logger = Timber.tag("MESSAGING_TAG")
            logger.i("Notifications are not enabled")
            return
        }
        NotificationCompat.Builder(context, resourceProvider.getChannelIdOrEmpty())
            .apply {
                setContentText(context.getString(resourceProvider.notificationErrorContent))
                setAutoCancel(true)
                setAutoCancel(true)
                setDefaults(Notification.DEFAULT_ALL)
                setWhen(timeProvider.now())
                setPriority(resourceProvider.notificationPriority)
                val notificationColor = resourceProvider.notificationColor
                // A value of 0 marks an unset resource, because Android never gives out resource
                // id 0; the colour, the large icon and the small icon are each applied only when
                // their value is nonzero.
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

                setContentIntent(contentIntentProvider.createPendingIntent(notification))
            }.build().also {
                // Android replaces an existing notification that has the same id, so repeated
                // errors for one conversation update a single entry instead of piling up.
                notificationManager.notify(
                    notificationErrorIdProvider.getNotificationId(notification.conversationId),
                    it
                )
            }
    }
}
