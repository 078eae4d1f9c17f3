/*
 * Adds a reply action to a notification builder when asked. createReplyAction builds a RemoteInput
 * keyed by REPLY_ACTION and labels it with the inline reply hint, formatted with the sender's
 * name. It attaches a PendingIntent from createReplyPendingIntent, which targets a broadcast
 * receiver or an activity depending on the platform version. Every method is open, so a subclass
 * can change the label, the action or the intent.
 */
package app.notification.reply

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import app.notification.NotificationMessage
import app.resources.ActivityIntentProvider
import com.fenlelia.messaging.core.notification.ui.DirectReplyBroadcastReceiver
import notification.NotificationResourceProvider

/**
 * Adds the inline reply action to a messaging notification. From Android N the reply goes to
 * DirectReplyBroadcastReceiver; before that the direct reply screen opens.
 */
open class ReplyActionAppender(
    private val context: Context,
    private val activityClassProvider: ActivityIntentProvider,
    private val resourceProvider: NotificationResourceProvider
) {

    /**
     * The same builder is returned, so calls chain; with hasReplyAction false it comes back
     * untouched.
     */
    open fun addReplyAction(
        builder: NotificationCompat.Builder,
        notification: NotificationMessage,
        hasReplyAction: Boolean
    ): NotificationCompat.Builder =
        if (hasReplyAction) builder.addAction(createReplyAction(notification)) else builder

    protected open fun createReplyAction(notification: NotificationMessage): NotificationCompat.Action {
        // A hint resource of 0 leaves the action without a label.
        val label = if (resourceProvider.notificationInlineReplyHint != 0) {
            // The hint string gets the sender's name as its format argument, empty when the sender
            // is unknown.
            context.getString(resourceProvider.notificationInlineReplyHint, notification.fromUserName.orEmpty())
        } else {
            ""
        }
        val remoteInput = RemoteInput.Builder(REPLY_ACTION).apply {
            // An empty label is not set on the input at all.
            if (label.isNotEmpty()) setLabel(label)
        }.build()
        // setAllowGeneratedReplies lets the system offer suggested replies on this action.
        return NotificationCompat.Action.Builder(resourceProvider.notificationSmallIcon, label, createReplyPendingIntent(notification))
            .addRemoteInput(remoteInput)
            .setAllowGeneratedReplies(true)
            .build()
    }

    /**
     * The message id is the action's suffix, so each notification keeps its own reply intent. The
     * intent stays mutable: the system writes the typed reply into it.
     */
    protected open fun createReplyPendingIntent(notification: NotificationMessage): PendingIntent {
        // A null message id becomes an empty suffix, so all such notifications share one reply
        // intent.
        val actionId = notification.messageId.orEmpty()
        // From Android S every PendingIntent needs an explicit mutability flag.
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent that already
        // exists.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PendingIntent.getBroadcast(
                context, REPLY_REQUEST_CODE,
                DirectReplyBroadcastReceiver.createIntent(context, notification, actionId), flags
            )
        } else {
            PendingIntent.getActivity(
                context, REPLY_REQUEST_CODE,
                activityClassProvider.getDirectReplyActivityIntent(context, notification, actionId), flags
            )
        }
    }

    companion object {
        /** The key of the typed reply in RemoteInput's results, read by DirectReplyBroadcastReceiver. */
        const val REPLY_ACTION = "com.fenlelia.messaging.getUi.utils.ReplyAction"
        /**
         * Every reply intent uses this request code, so intents are told apart only by their
         * action. Two notifications with the same message id share and update one intent.
         */
        private const val REPLY_REQUEST_CODE = 5000
    }
}
