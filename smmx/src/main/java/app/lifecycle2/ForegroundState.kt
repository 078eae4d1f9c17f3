/*
 * Exposes the current foreground flag and lets listeners register for its changes.
 */
package app.lifecycle2

/**
 * Whether the app is in the foreground, and who hears when that changes.
 */
interface ForegroundState {
    val foreground: Boolean
    fun addListener(listener: ForegroundListener)
}
