/*
 * Reports each read-message event from the messaging module by posting a READ_MESSAGE event on
 * M.getMessageBus().
 */
package com.oblera.scm.nextgenapp.messaging.tracking;

import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.ReadMessageEvent;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.tracking.EventType;

public class ReadMessageTracker extends MessagingTracker<ReadMessageEvent> {

    public ReadMessageTracker() {
        super(ReadMessageEvent.class);
    }

    @Override public void trackEvent(ReadMessageEvent event) {
        // The incoming event's data is dropped, so every read produces the same event with only
        // its type set.
        final EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setEventType(EventType.READ_MESSAGE);
        M.getMessageBus().post(eventBuilder.build());
    }
}
