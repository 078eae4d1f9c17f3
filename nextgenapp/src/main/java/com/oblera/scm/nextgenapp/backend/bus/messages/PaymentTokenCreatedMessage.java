/*
 * Immutable bus message carrying a payment token string, fixed at construction and returned by
 * getToken.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class PaymentTokenCreatedMessage implements Message {

    private final String token;

    public PaymentTokenCreatedMessage(String token) {

        this.token = token;
    }

    public String getToken() {

        return token;
    }
}
