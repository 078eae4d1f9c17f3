/*
 * Switches visibility at once with no animation; collapse uses GONE so the line frees its space,
 * and a null view is ignored.
 */
package app.conversation.ui

import android.view.View

/** Shows and hides a message's secondary line (date, status) under the bubble. */
open class ExpanderAnimationWrapper {
    open fun expand(view: View?) {
        view?.visibility = View.VISIBLE
    }

    open fun collapse(view: View?) {
        view?.visibility = View.GONE
    }
}
