/*
 * Contract for sending one tracking tag; Event carries the purchase details as strings alongside
 * an event type.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.tracking.EventType;

public interface TagGateway {
    class Event {
        public String channel;
        public String paymentMethod;
        public String product;
        public String purchaseTotal;
        public String categoryCode;
        public String shopCategory;
        public EventType eventType;
    }

    void tag(Event event);
}
