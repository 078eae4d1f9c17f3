/*
 * Turns each conversation deletion reported by the messaging module into an app tracking event,
 * which it posts on the bus from M.getMessageBus().
 */
package com.oblera.scm.nextgenapp.messaging.tracking;

import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.DeleteConversationEvent;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.tracking.EventType;

public class DeleteConversationTracker extends MessagingTracker<DeleteConversationEvent> {

    public DeleteConversationTracker() {
        super(DeleteConversationEvent.class);
    }

    @Override public void trackEvent(DeleteConversationEvent event) {
        // Nothing is copied from the incoming event; the posted event carries only the
        // DELETE_CONVERSATION type.
        final EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setEventType(EventType.DELETE_CONVERSATION);
        M.getMessageBus().post(eventBuilder.build());
    }
}
