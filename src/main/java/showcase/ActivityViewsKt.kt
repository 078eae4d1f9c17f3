/*
 * Helpers that find the activity's window-level view group and any ShowCaseView already attached
 * under it.
 */
package showcase

import android.app.Activity
import android.view.ViewGroup
import showcaseview.ShowCaseView

internal fun Activity.attachedShowCase(): ShowCaseView? {
    // Returns null when no view under the window frame has this tag.
    return rootView().findViewWithTag<ShowCaseView>("ShowCaseViewTag")
}

/**
 * Finds window frame of the Activity
 */
internal fun Activity.rootView(): ViewGroup {
    // Goes two parents above the content view. The cast throws if that parent is not a ViewGroup.
    return findViewById<ViewGroup>(android.R.id.content).parent.parent as ViewGroup
}
