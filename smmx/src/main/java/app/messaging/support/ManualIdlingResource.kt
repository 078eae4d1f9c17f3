/*
 * Idling resource whose state is an atomic flag set by hand. markIdle fires the transition
 * callback before setting the flag, and markBusy logs first, so logEvent sees the state before the
 * change.
 */
package app.messaging.support

import java.util.concurrent.atomic.AtomicBoolean

@Suppress("MemberVisibilityCanBePrivate")
open class ManualIdlingResource(
    private val resourceName: String,
    idle: Boolean = true,
    loggingEnabled: Boolean = true
) : BaseIdlingResource(loggingEnabled) {
    private val idleFlag = AtomicBoolean(idle)

    override fun getName(): String {
        return resourceName
    }

    override fun isIdleNow(): Boolean {
        return idleFlag.get()
    }

    fun markIdle() {
        markStopped()
        idleFlag.set(true)
    }

    fun markBusy() {
        logEvent()
        idleFlag.set(false)
    }
}
