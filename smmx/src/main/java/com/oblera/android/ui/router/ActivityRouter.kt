package com.oblera.android.ui.router

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Manages an activity.
 */
class ActivityRouter(activityContext: Activity) : ActivityRouterProvider {
    /**
     * Weak, so the router does not keep the activity alive; once collected, calls do nothing.
     */
    var activity = WeakReference(activityContext)
    /**
     * Finishes the activity with that result code.
     *
     * @param resultCode
     */
    override fun finishActivityWithResult(resultCode: Int) {
        currentActivity()?.run {
            // setResult must precede finish for the result to be delivered.
            setResult(resultCode)
            finish()
        }
    }
    /**
     * Gets the activity .
     */
    private fun currentActivity(): Activity? = activity.get()
}
