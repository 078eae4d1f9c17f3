/*
 * Registry of MessagingTracker instances, reached through the static getInstance(), that forwards
 * each tracking event to every tracker whose declared type accepts the event's class.
 */
package com.oblera.domain.messaging.tracking;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class TrackerManager {

    private static final TrackerManager INSTANCE = new TrackerManager();

    /**
     * A HashSet: an equal tracker is stored once (add returns false), and dispatch order is
     * unspecified.
     */
    private final Set<MessagingTracker> trackers = new HashSet<>();

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public boolean addTracker(@NonNull MessagingTracker tracker) {
        return trackers.add(tracker);
    }

    public boolean addTrackers(@NonNull Collection<MessagingTracker> trackerList) {
        return trackers.addAll(trackerList);
    }

    public boolean removeTracker(@NonNull MessagingTracker tracker) {
        return trackers.remove(tracker);
    }

    public <E extends MessagingBaseEvent> void trackEvent(@NonNull E event) {
        // A tracker receives the event when its getType() is the event's class or a supertype of
        // it, so a tracker typed MessagingBaseEvent receives every event.
        for (MessagingTracker tracker : trackers) {
            // TODO check if there exists a better way to do this
            if (tracker.getType().isAssignableFrom(event.getClass())) {
                tracker.trackEvent(event);
            }
        }
    }

    public void clear() {
        trackers.clear();
    }

}
