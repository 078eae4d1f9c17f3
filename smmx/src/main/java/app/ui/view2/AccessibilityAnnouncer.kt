/*
 * Speaks a message through accessibility services: a string resource is first resolved to text,
 * then sent as an announcement event.
 */
package app.ui.view2

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.annotation.StringRes

object AccessibilityAnnouncer {

    fun announceResource(context: Context, @StringRes messageId: Int) {
        val message = context.resources.getString(messageId)
        announceMessage(context, message)
    }

    fun announceMessage(context: Context, message: String) {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // When accessibility is off, nothing is sent, so callers need no check of their own.
        if (accessibilityManager.isEnabled) {
            val accessibilityEvent = AccessibilityEvent.obtain()
            accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            // The event's text list carries the message that services read aloud.
            accessibilityEvent.text.add(message)
            accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
        }
    }
}
