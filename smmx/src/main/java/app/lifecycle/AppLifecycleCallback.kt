/*
 * Two callbacks, one for each direction of foreground change.
 */
package app.lifecycle

/**
 * Told by AppLifecycleDispatcher when the app comes to the foreground and when it leaves it.
 */
interface AppLifecycleCallback {
    fun onForeground()
    fun onBackground()
}
