/*
 * Tracks whether the app is in the foreground and tells registered listeners about each change. An
 * activity resume marks it foreground, and a memory trim at UI-hidden level or above marks it
 * background. The constructor registers the tracker on the Application for both kinds of callback,
 * and foreground is read from the level that the notifications set.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

class ActivityLifecycleTracker(applicationContext: Context) : ForegroundState, Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    override val foreground: Boolean
        get() = backgroundLevel == 0
    private var backgroundLevel = 0
    private val listeners = ArrayList<ForegroundListener>()

    override fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    /**
     * Listeners run before the level is set, so a listener that reads foreground inside
     * background() still sees the previous state.
     */
    private fun notifyBackground() {
        for (l in listeners) {
            l.background()
        }
        backgroundLevel = 1
    }

    private fun notifyForeground() {
        for (l in listeners) {
            l.foreground()
        }
        backgroundLevel = 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Runs on every resume, so listeners get foreground() again even when the app never left the
     * foreground.
     */
    override fun onActivityResumed(activity: Activity) {
        notifyForeground()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {
        // A hidden UI (or a more severe trim level) means the app went to the background.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            notifyBackground()
        }
    }

    /**
     * Runs after the fields above are initialized. The cast throws ClassCastException if the
     * context is not an Application.
     */
    init {
        (applicationContext as Application).registerActivityLifecycleCallbacks(this)
        applicationContext.registerComponentCallbacks(this)
    }
}
