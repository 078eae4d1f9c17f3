/*
 * Base class for a tracker bound to one event class. The constructor keeps the class object,
 * getType hands it back unchanged, and each subclass handles the events delivered to it in
 * trackEvent.
 */
package com.oblera.domain.messaging.tracking;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;

/**
 * A tracker the app adds to the TrackerManager: it receives the events of its type and of the
 * type's subclasses.
 */
public abstract class MessagingTracker<E extends MessagingBaseEvent> {

    @NonNull private final Class<E> type;

    public MessagingTracker(@NonNull Class<E> type) {
        this.type = type;
    }

    @NonNull
    public Class<E> getType() {
        return type;
    }

    public abstract void trackEvent(E event);
}
