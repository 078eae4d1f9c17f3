/*
 * Bus message with no payload, so its type alone is the signal.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class AccountUnauthorizedMessage implements Message {
    public AccountUnauthorizedMessage() {
    }
}
