/*
 * Tracking event without fields of its own, created through builder(), the inherited with-methods
 * and build().
 */
package com.oblera.domain.messaging.tracking.events;

/**
 * User has opened the menu view
 *
 */

public class OpenMenuView extends MessagingBaseEvent {

    /**
     * Private; instances exist only via Builder.build().
     */
    private OpenMenuView(Builder builder) {
        super(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends MessagingBaseEvent.Builder<OpenMenuView> {

        @Override
        public OpenMenuView build() {
            return new OpenMenuView(this);
        }

    }

}
