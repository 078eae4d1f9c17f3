package app.tracking.events

import java.lang.reflect.ParameterizedType

/**
 * Base type for event trackers.
 *
 * @param Event The event type that this tracker is responsible for.
 */
abstract class EventTracker<Event> {
    /**
     * Set at construction from the subclass's type argument, so the registry can group trackers by
     * it.
     */
    var eventClass: Class<Event> =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<Event>
        private set
}
