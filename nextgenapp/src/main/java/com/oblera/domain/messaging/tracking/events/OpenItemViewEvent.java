/*
 * Tracking event with no own fields; callers set the common fields on the builder from builder()
 * and call build().
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * User has opened the item view
 *
 */

public class OpenItemViewEvent extends MessagingBaseEvent {

    /**
     * Private, so Builder.build() is the only entry point.
     */
    private OpenItemViewEvent(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends MessagingBaseEvent.Builder<OpenItemViewEvent> {

        @Override
        public OpenItemViewEvent build() {
            return new OpenItemViewEvent(this);
        }

    }

}
