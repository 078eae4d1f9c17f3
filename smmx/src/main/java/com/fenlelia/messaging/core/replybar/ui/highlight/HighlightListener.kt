package com.fenlelia.messaging.core.replybar.ui.highlight

/**
 * Interface for interested entities to follow a [Highlight] state.
 */
interface HighlightListener {

    /**
     * Callback for when the [Highlight]'s visibility changes.
     * @param highlight The [Highlight] object that changed.
     * @param isVisible Whether if the [Highlight] is visible.
     * @param isAttached Whether if the [Highlight] is attached.
     */
    fun onHighlightChanged(highlight: Highlight, isVisible: Boolean, isAttached: Boolean)

    /**
     * Callback for when the [Highlight] has been shown.
     * @param highlight The [Highlight] object that changed.
     */
    fun onHighlightShown(highlight: Highlight) {
    }

    /**
     * Callback for when the [Highlight] has been removed.
     * @param highlight The [Highlight] object that changed.
     */
    fun onHighlightRemoved(highlight: Highlight) {
    }

    /**
     * Callback for when the [Highlight] has been hidden.
     * @param highlight The [Highlight] object that changed.
     */
    fun onHighlightHidden(highlight: Highlight) {
    }
}
