package app.tracking.events

/**
 * Base type for event trackers.
 *
 * @param Event The event type that this tracker is responsible for.
 */
abstract class EventTracker<Event> {
    /**
     * Must be assigned before the registry reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventClass: Class<Event>
        private set
}
