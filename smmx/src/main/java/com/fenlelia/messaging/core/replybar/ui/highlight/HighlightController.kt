package com.fenlelia.messaging.core.replybar.ui.highlight

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import app.messaging.support.isNull

/**
 * Keeps at most one Highlight, creating, re-showing or hiding it as its state allows.
 */
internal class HighlightController {

    /**
     * The [Highlight] lifecycle object to be managed by this class
     */
    private var highlight: Highlight? = null

    /**
     * Remove the current shown [highlight] from the views hierarchy
     */
    fun removeHighlight() {
        // The reference is kept after remove, so a later show checks its detached state and builds
        // a new popup.
        highlight?.remove()
    }

    /**
     * The [highlight] will be shown over the target [view]
     * with the given [inset] and the expected [listener]
     */
    fun showHighlight(view: View, inset: Int, listener: HighlightListener?) {
        val h = highlight

        // A new popup is built when none exists or the old one is both detached and hidden;
        // listener and inset are taken only then.
        if (highlight.isNull() ||
            (h != null && !h.isAttached() && !h.isShown())
        ) {
            highlight = HighlightPopup(
                context = view.context,
                inset = inset,
                anchor = view,
                arrowSide = ArrowSide.bottom,
                mode = HighlightMode.standard,
                showDelay = 0L,
                config = HighlightConfig.getDefault(),
                listener = listener
            ).apply { show() }
        } else if (h != null && h.isAttached() && !h.isShown()) {
            // An attached but hidden highlight is reused, so a new inset or listener passed now is
            // ignored.
            h.show()
        }
    }

    /**
     * Try to hide the shown [highlight] if any
     */
    fun hideHighlight() {
        // Hiding happens only when attached and shown; otherwise the call does nothing.
        with(highlight) {
            if (this != null && isAttached() && isShown()) {
                hide()
            }
        }
    }

    /**
     * Verifies whether if the child rect is inside the parent rect.
     * An inset parameter can be optionally applied to the child rect
     * in case any false positive/negative is expected
     */
    fun isInside(parentRect: Rect, childRect: Rect, childRectInset: Int): Boolean =
        parentRect.contains(
            childRect.left + childRectInset,
            childRect.top + childRectInset,
            childRect.right - childRectInset,
            childRect.bottom - childRectInset
        )

    /**
     * Tries to find the [Activity] related to the given context
     */
    fun findActivity(context: Context?): Activity? = when (context) {
        // Unwraps ContextWrapper layers recursively until an Activity is found; null when the
        // chain ends without one.
        null -> null
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
