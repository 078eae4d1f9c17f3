package com.oblera.android.ui.framework

/**
 * Represents an event wrapped around state that should be treated as an event. In other words:
 * state that should often be treated as one-time events.
 */
data class Event<out T>(
    private val content: T
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; a copy starts unhandled.
     */
    private var hasBeenHandled = false
    /**
     * Gets the content of the event, if it hasn't been handled yet.
     *
     * The Event is marked as handled after this point.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else {
        // Only the first call returns content. Null content reads the same as "already handled".
        hasBeenHandled = true
        content
    }

    /**
     * Gets the content, with no regard to whether it has been handled.
     *
     * Prefer [getContentIfNotHandled].
     */
    fun peekContent(): T = content
}
