/*
 * Tracking event for a user unblocking another user, with only the common fields set through its
 * builder.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * User has unblocked another user
 *
 */
public class UnblockUserEvent extends MessagingBaseEvent {

    /**
     * Private; instances come from Builder.build().
     */
    private UnblockUserEvent(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends MessagingBaseEvent.Builder<UnblockUserEvent> {

        @Override
        public UnblockUserEvent build() {
            return new UnblockUserEvent(this);
        }

    }

}
