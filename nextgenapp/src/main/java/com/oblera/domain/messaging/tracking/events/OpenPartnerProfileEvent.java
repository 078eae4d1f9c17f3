/*
 * Tracking event that adds a Source value, username or profile picture, to the common fields.
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * User has opened partner profile
 */

public class OpenPartnerProfileEvent extends MessagingBaseEvent {

    /**
     * Null when withSource is never called; build() does not check it.
     */
    private final Source source;

    private OpenPartnerProfileEvent(Builder builder) {
        super(builder);
        source = builder.source;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Source getSource() {
        return source;
    }

    public static final class Builder extends MessagingBaseEvent.Builder<OpenPartnerProfileEvent> {

        private Source source;

        /**
         * Returns this subclass Builder, so call it before inherited with-methods, which return
         * the base Builder type.
         */
        public Builder withSource(Source source) {
            this.source = source;
            return this;
        }

        @Override
        public OpenPartnerProfileEvent build() {
            return new OpenPartnerProfileEvent(this);
        }

    }

    public enum Source {
        PARTNER_USERNAME, PARTNER_PROFILE_PICTURE
    }

}
