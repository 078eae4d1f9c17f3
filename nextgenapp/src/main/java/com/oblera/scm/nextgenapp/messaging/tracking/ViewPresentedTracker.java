/*
 * Converts each screen-shown event from the messaging module into one of two app tracking events,
 * chosen by the screen the event came from, and posts it on M.getMessageBus().
 */
package com.oblera.scm.nextgenapp.messaging.tracking;

import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.tracking.EventType;

public class ViewPresentedTracker extends MessagingTracker<ViewPresentedEvent> {

    public ViewPresentedTracker() {
        super(ViewPresentedEvent.class);
    }

    @Override public void trackEvent(ViewPresentedEvent event) {
        // Only From.INBOX maps to INBOX_VIEW; every other origin value is reported as
        // CONVERSATION_VIEW.
        if (isInboxEvent(event)) {
            sentTealiumEvent(EventType.INBOX_VIEW);
        } else {
            sentTealiumEvent(EventType.CONVERSATION_VIEW);
        }
    }

    private boolean isInboxEvent(MessagingBaseEvent event) {
        return event.getFrom().equals(MessagingBaseEvent.From.INBOX);
    }

    /**
     * Posts whichever event type it is given, although the parameter is named inboxView.
     */
    private void sentTealiumEvent(EventType inboxView) {
        final EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setEventType(inboxView);
        M.getMessageBus().post(eventBuilder.build());
    }
}
