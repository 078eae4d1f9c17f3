package com.fenlelia.messaging.core.replybar.ui.highlight

/**
 * Highlight is an abstraction that UI components should "implement"
 * in order to offer a strategy for showing / hiding a highlight
 */
interface Highlight {

    /**
     * Indicates whether this [Highlight] is attached to the
     * view hierachy or not
     */
    fun isAttached(): Boolean

    /**
     * Indicates whether this [Highlight] is being shown
     * on the UI
     */
    fun isShown(): Boolean

    /**
     * Make this [Highlight] visible
     */
    fun show()

    /**
     * Make this [Highlight] invisible
     */
    fun hide()

    /**
     * Remove this [Highlight] from the view hierarchy
     */
    fun remove()
}
