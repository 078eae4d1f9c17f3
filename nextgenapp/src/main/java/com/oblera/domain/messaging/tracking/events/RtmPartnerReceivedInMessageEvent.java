/*
 * Tracking event with no fields of its own, built through builder() and the inherited with-methods
 * for the common fields.
 */
package com.oblera.domain.messaging.tracking.events;

public class RtmPartnerReceivedInMessageEvent extends MessagingBaseEvent {

    /**
     * Private; only Builder.build() calls it.
     */
    private RtmPartnerReceivedInMessageEvent(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends MessagingBaseEvent.Builder<RtmPartnerReceivedInMessageEvent> {

        @Override
        public RtmPartnerReceivedInMessageEvent build() {
            return new RtmPartnerReceivedInMessageEvent(this);
        }

    }

}
