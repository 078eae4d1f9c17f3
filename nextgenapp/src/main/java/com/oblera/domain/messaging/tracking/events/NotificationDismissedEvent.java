/*
 * Tracking event for a dismissed notification, carrying only the common fields set on its builder.
 */
package com.oblera.domain.messaging.tracking.events;

public class NotificationDismissedEvent extends MessagingBaseEvent {

    /**
     * Private; only Builder.build() creates instances.
     */
    private NotificationDismissedEvent(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends MessagingBaseEvent.Builder<NotificationDismissedEvent> {

        @Override
        public NotificationDismissedEvent build() {
            return new NotificationDismissedEvent(this);
        }

    }

}
