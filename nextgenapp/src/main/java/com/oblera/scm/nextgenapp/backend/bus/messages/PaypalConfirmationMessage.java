/*
 * Immutable bus message carrying a single flag, fixed at construction, that tells subscribers
 * whether an RFC is needed.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class PaypalConfirmationMessage implements Message {

    private final boolean rfcNeeded;

    public PaypalConfirmationMessage(boolean rfcNeeded) {
        this.rfcNeeded = rfcNeeded;
    }

    public boolean isRfcNeeded() {
        return rfcNeeded;
    }
}
