/*
 * Tracking event with no fields of its own; it carries only the common fields set through its
 * builder.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * User has blocked another user
 *
 */

public class BlockUserEvent extends MessagingBaseEvent {

    /**
     * Private, so instances come only from Builder.build().
     */
    private BlockUserEvent(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends MessagingBaseEvent.Builder<BlockUserEvent> {

        @Override
        public BlockUserEvent build() {
            return new BlockUserEvent(this);
        }

    }

}
