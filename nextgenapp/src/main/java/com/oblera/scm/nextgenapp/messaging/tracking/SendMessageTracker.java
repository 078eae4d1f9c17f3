/*
 * Forwards message sends from the messaging module to the app tracking bus, but only those whose
 * status is COMPLETED; a send in any other status posts nothing.
 */
package com.oblera.scm.nextgenapp.messaging.tracking;

import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.tracking.events.SendMessageEvent;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.tracking.EventType;

public class SendMessageTracker extends MessagingTracker<SendMessageEvent> {

    public SendMessageTracker() {
        super(SendMessageEvent.class);
    }

    @Override public void trackEvent(SendMessageEvent event) {
        if (isMessageSentSuccessfully(event)) {
            final EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.setEventType(EventType.SEND_MESSAGE);
            M.getMessageBus().post(eventBuilder.build());
        }
    }

    /**
     * The status is compared with equals, so an event whose status is null throws
     * NullPointerException here instead of being skipped.
     */
    private boolean isMessageSentSuccessfully(SendMessageEvent event) {
        return event.getStatus().equals(MessagingBaseEvent.Status.COMPLETED);
    }
}
