/*
 * Contract for building an Intent from a notification message.
 */
package notification

import android.content.Intent
import app.notification.NotificationMessage

interface IntentCreator {
    fun createIntent(notificationMessage: NotificationMessage): Intent
}
