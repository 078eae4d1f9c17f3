/*
 * Tracks whether any of the app's activities is resumed and tells each registered
 * AppLifecycleCallback when the app moves to the foreground or background. Resume and pause events
 * from ForegroundActivityCallbacks move a shared counter. A first resume while in the background
 * fires onForeground, and the last pause schedules a check that fires onBackground only if the
 * count is still zero 700 ms later.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import java.util.Collections
import java.util.WeakHashMap

object AppLifecycleDispatcher {

    private val delayedBackgroundCheck = Runnable { runDelayedBackgroundCheck() }

    private val handler: Handler = Handler()
    /**
     * Callbacks are held weakly, so one that is no longer referenced elsewhere leaves the set
     * without a removal call.
     */
    private val callbacks: MutableSet<AppLifecycleCallback> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    private var inBackground = true
    private var activityCount: Int = 0

    private fun decrementActivityCount() {

        activityCount--

        if (activityCount == 0) {
            // The delay lets a quick pause followed by a resume, such as moving between
            // activities, pass without a background event.
            handler.postDelayed(delayedBackgroundCheck, 700L)
        }
    }

    private fun incrementActivityCount() {
        activityCount++
        if (activityCount == 1) {
            if (inBackground) {
                for (it in callbacks) {
                    it.onForeground()
                }

                inBackground = false
            } else {
                // A resume came within the delay, so the pending background check is cancelled.
                handler.removeCallbacks(delayedBackgroundCheck)
            }
        }
    }

    private fun runDelayedBackgroundCheck() {
        notifyBackground()
    }

    private fun notifyBackground() {
        if (activityCount == 0) {
            inBackground = true
            for (it in callbacks) {
                it.onBackground()
            }
        }
    }

    class ForegroundActivityCallbacks internal constructor() : ActivityLifecycleListener {

        override fun onActivityPaused(activity: Activity) {
            decrementActivityCount()
        }

        override fun onActivityResumed(activity: Activity) {
            incrementActivityCount()
        }
    }

    fun register(context: Context) {

        val applicationContext: Context = context.applicationContext

        (applicationContext as Application).registerActivityLifecycleCallbacks(ForegroundActivityCallbacks())
    }

    fun addCallback(callback: AppLifecycleCallback) {
        callbacks.add(callback)
    }
}
