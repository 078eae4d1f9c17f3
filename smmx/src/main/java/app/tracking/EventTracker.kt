package app.tracking

import app.messaging.event.TrackingEvent
import java.lang.reflect.ParameterizedType

/**
 * Base for trackers that only accept events of type T; dispatch silently drops other events.
 */
abstract class EventTracker<T : TrackingEvent> {

    /**
     * Set at construction from the subclass's type argument, so dispatch can check events against
     * it.
     */
    private var eventType: Class<T> =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>

    fun <D : TrackingEvent> dispatch(event: D) {
        // Subclasses of T pass too, so a tracker for a base event also gets its subtypes.
        if (eventType.isAssignableFrom(event.javaClass)) { // event.javaClass <= eventType
            onEvent(event as T)
        }
    }

    abstract fun onEvent(event: T)
}
