/*
 * Pairs an event message with the tag sources configured for its key, which TealiumManager later
 * resolves into tag values; the message-based constructor copies every configured source in order
 * and logs the event's type and key.
 */
package com.oblera.scm.nextgenapp.tracking.tealiumTracker;

import android.util.Log;

import com.oblera.scm.nextgenapp.backend.bus.messages.EventMessage;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.tracking.tealiumTracker.models.TealiumSource;

import java.util.ArrayList;
import java.util.List;

public class TealiumEvent {

    public EventMessage message;
    public List<TealiumSource> requiredTags;
    private static final String TAG = "TealiumEvent";


    public TealiumEvent(EventType tagItem) {
        requiredTags = new ArrayList<>();
    }

    public TealiumEvent(EventMessage message, List<TealiumSource> eventConfig) {
        this.message = message;
        requiredTags = new ArrayList<>();
        createTags(eventConfig);
    }

    private void createTags(List<TealiumSource> eventConfig) {
        // Dereferences message and its event type, so the message must be assigned before this
        // runs.
        Log.d(TAG, "TAG: " + message.getEventType().getType().name() + " - " + message.getEventType().getKey());

        for (TealiumSource tag: eventConfig) {
            requiredTags.add(tag);
        }
    }
}
