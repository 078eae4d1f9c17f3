/*
 * Immutable bus message carrying an RFC string, stored once at construction and returned unchanged
 * by getRfc.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class PaymentInvoiceMessage implements Message {

    private final String rfc;

    public PaymentInvoiceMessage(String rfc) {
        this.rfc = rfc;
    }

    public String getRfc() {
        return rfc;
    }
}
