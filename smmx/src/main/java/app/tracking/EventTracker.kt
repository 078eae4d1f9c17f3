package app.tracking

import app.messaging.event.TrackingEvent

/**
 * Base for trackers that only accept events of type T; dispatch silently drops other events.
 */
abstract class EventTracker<T : TrackingEvent> {

    /**
     * Must be set before dispatch is called, otherwise accessing it throws.
     */
    private lateinit var eventType: Class<T>

    fun <D : TrackingEvent> dispatch(event: D) {
        // Subclasses of T pass too, so a tracker for a base event also gets its subtypes.
        if (eventType.isAssignableFrom(event.javaClass)) { // event.javaClass <= eventType
            onEvent(event as T)
        }
    }

    abstract fun onEvent(event: T)
}
