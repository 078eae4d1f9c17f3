package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Helper interface that gives Application.ActivityLifecycleCallbacks empty default implementations,
 * except for onActivityPaused and onActivityResumed
 */
interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    /**
     * onActivityPaused and onActivityResumed stay abstract, so implementers must provide them. The
     * other callbacks do nothing unless overridden.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}


}
