package com.oblera.android.ui.framework

import androidx.lifecycle.Observer

/**
 * A generic [Observer] for consuming [Event]s from [LiveData].
 *
 * When content is non-null, forwards the call to its parameter [onEventUnhandledContent].
 * If the Event's content has already been handled, it will do nothing.
 * Thus, the event "pattern" will be respected such that only the first response from
 * the observed [LiveData] will call [onEventUnhandledContent] and that initial call
 * will only happen when the content has not been handled before that point.
 */
/***
 * Observer for handling LiveData changes
 * takes in onEventUnhandledContent which will get triggered when the content hasn't been handled
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>> {
    /**
     * Observers sharing one Event compete: the first to call getContentIfNotHandled consumes it
     * and the rest get nothing.
     */
    override fun onChanged(value: Event<T>) {
        // A null payload never reaches onEventUnhandledContent.
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
