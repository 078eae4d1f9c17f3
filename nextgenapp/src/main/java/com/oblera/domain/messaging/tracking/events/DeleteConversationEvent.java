/*
 * Tracking event for deleting a conversation, with no fields beyond the common ones set through
 * its builder.
 */
package com.oblera.domain.messaging.tracking.events;

public class DeleteConversationEvent extends MessagingBaseEvent {

    /**
     * Private; build() on the builder is the only way to create it.
     */
    private DeleteConversationEvent(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends MessagingBaseEvent.Builder<DeleteConversationEvent> {

        @Override
        public DeleteConversationEvent build() {
            return new DeleteConversationEvent(this);
        }

    }

}
