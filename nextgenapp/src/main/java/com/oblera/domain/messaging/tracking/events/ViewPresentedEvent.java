/*
 * Tracking event for a presented view; its builder pins the status to COMPLETED both in withStatus
 * and in build().
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * A view has been presented to the user; only the COMPLETED status is allowed
 */
public class ViewPresentedEvent extends MessagingBaseEvent {

    private ViewPresentedEvent(Builder builder) {
        super(builder);
    }

    public static final class Builder extends MessagingBaseEvent.Builder<ViewPresentedEvent> {

        public Builder() {
        }

        @Override
        public MessagingBaseEvent.Builder<ViewPresentedEvent> withStatus(Status status) {
            // Any other status, including null or UNDEFINED, throws IllegalArgumentException at
            // the call.
            if (status != Status.COMPLETED)
                throw new IllegalArgumentException("The ViewPresentedEvent just support COMPLETED status");
            return super.withStatus(status);
        }

        @Override
        public ViewPresentedEvent build() {
            // Forces COMPLETED even if withStatus was never called, overriding the base default of
            // UNDEFINED.
            status = Status.COMPLETED;
            return new ViewPresentedEvent(this);
        }

    }

}
