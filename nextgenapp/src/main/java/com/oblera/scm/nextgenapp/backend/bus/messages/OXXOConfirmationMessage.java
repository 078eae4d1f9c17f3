/*
 * Immutable bus message carrying one flag, fixed at construction, that tells subscribers whether
 * an RFC is needed.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class OXXOConfirmationMessage implements Message {

    private final boolean rfcNeeded;

    public OXXOConfirmationMessage(boolean rfcNeeded) {
        this.rfcNeeded = rfcNeeded;
    }

    public boolean isRfcNeeded() {
        return rfcNeeded;
    }
}
