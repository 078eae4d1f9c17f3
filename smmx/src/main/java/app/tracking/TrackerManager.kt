/*
 * Fans each tracked event out to every registered EventTracker, launching one GlobalScope
 * coroutine per tracker. Each tracker then filters the event by its own event type.
 */
package app.tracking

import app.messaging.event.TrackingEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class TrackerManager {

    private val trackers: CopyOnWriteArrayList<EventTracker<*>> = CopyOnWriteArrayList<EventTracker<*>>()

    open fun registerTracker(tracker: EventTracker<*>): Boolean {
        if(trackers.contains(tracker)) return false
        return trackers.add(tracker)
    }

    open fun registerTrackers(tracker: Collection<EventTracker<*>>): Boolean {
        return trackers.addAll(tracker)
    }

    // Each tracker gets the event in its own coroutine
    open fun <E : TrackingEvent> trackEvent(event: E): List<Job> {
        // Returns one Job per tracker present when called, or an empty list if there are none, so
        // callers can join or cancel delivery.
        return trackers.map { GlobalScope.launch { it.dispatch(event) } }
    }

    companion object {
        private val sharedInstance = TrackerManager()

        @JvmStatic
        fun getSharedInstance() = sharedInstance
    }
}
