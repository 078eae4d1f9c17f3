package app.tracking.events

/**
 * Registry for all of the event trackers.
 *
 * @param trackers Provided event trackers
 */
class TrackerRegistry(trackers: Iterable<EventTracker<Any>>) {
    /**
     * Several trackers may share one event class; each keeps the order in which it was supplied.
     */
    private val trackersByEventClass: Map<Class<Any>, Collection<EventTracker<Any>>>

    init {
        trackersByEventClass = HashMap<Class<Any>, MutableList<EventTracker<Any>>>().apply {
            for (tracker in trackers) {
                val eventClass = tracker.eventClass
                getOrPut(eventClass) { mutableListOf() } += tracker
            }
        }.toMap()
    }
}
