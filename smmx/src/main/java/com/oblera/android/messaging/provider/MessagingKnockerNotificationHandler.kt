/*
 * Adapts Knocker push callbacks to the app's NotificationPushReceiver. The context and
 * isForeground arguments are ignored, so foreground and background pushes are forwarded the same
 * way.
 */
package com.oblera.android.messaging.provider

import android.content.Context
import com.oblera.knocker.android.KnockerNotificationHandler
import com.oblera.knocker.android.model.KnockerNotification
import notification.NotificationPushReceiver

class MessagingKnockerNotificationHandler(private val notificationProcessor: NotificationPushReceiver) :
    KnockerNotificationHandler {
    /**
     * handlePush runs synchronously on the calling thread, and any exception it throws reaches the
     * Knocker caller.
     */
    override fun handleNotificationReceived(
        context: Context,
        knockerNotification: KnockerNotification,
        isForeground: Boolean
    ) {
        // hand the data, content and id to the notification processor
        notificationProcessor.handlePush(
            knockerNotification.data,
            knockerNotification.content,
            knockerNotification.notificationId
        )
    }
}
