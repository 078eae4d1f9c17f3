/*
 * Tracking event for navigating from the inbox into a conversation; it holds only the common
 * fields supplied through its builder.
 */
package com.oblera.domain.messaging.tracking.events;

public class NavigateFromInboxToConversationEvent extends MessagingBaseEvent {

    /**
     * Private; instances are made only by Builder.build().
     */
    private NavigateFromInboxToConversationEvent(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends MessagingBaseEvent.Builder<NavigateFromInboxToConversationEvent> {

        @Override
        public NavigateFromInboxToConversationEvent build() {
            return new NavigateFromInboxToConversationEvent(this);
        }

    }

}
