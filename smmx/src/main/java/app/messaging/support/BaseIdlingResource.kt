/*
 * Shared base for Espresso idling resources: subclasses supply isIdleNow and getName, and call
 * logEvent and markStopped when their state changes. The single registered ResourceCallback sits
 * in a volatile field, and markStopped fires it to tell Espresso the resource went idle.
 */
package app.messaging.support

import android.os.SystemClock
import androidx.test.espresso.IdlingResource
import timber.log.Timber
import java.util.Date

abstract class BaseIdlingResource(
    private val loggingEnabled: Boolean
) : IdlingResource {
    @Volatile
    private var idleSinceMillis = 0L

    @Volatile
    private var stoppedAtMillis = 0L

    @Volatile
    private var idleTransitionCallback: IdlingResource.ResourceCallback? = null

    fun logEvent(customEvent: String = "") {
        val isIdle = isIdleNow()

        // The time is stamped only when the resource reads as idle, so the logged time is the last
        // moment it was seen idle.
        if (isIdle) idleSinceMillis = SystemClock.uptimeMillis()

        if (loggingEnabled) {
            Timber
                .tag("MESSAGING_TAG")
                .i("BaseIdlingResource: resource $name working since ${Date(idleSinceMillis)} and ${if (isIdle) "wasIdle" else "wasNotIdle"} $customEvent")
        }
    }

    fun markStopped() {
        idleTransitionCallback?.onTransitionToIdle()
        val timeSpentNotIdle = stoppedAtMillis - idleSinceMillis

        if (loggingEnabled) {
            Timber
                .tag("MESSAGING_TAG")
                .i("BaseIdlingResource: resource $name went stop! (Time spent not stop: $timeSpentNotIdle)")
        }
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        idleTransitionCallback = callback
    }
}
