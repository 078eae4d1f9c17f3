/*
 * Reports a PayPal outcome as either a PaypalResult or a Throwable; each constructor fills one
 * field and leaves the other null, and getPaypalResponse returns the result field.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import mx.dorlenor.android.payments.library.domain.models.PaypalResult;

public class PaypalResponseMessage implements Message {

    private PaypalResult paypalResult;
    private Throwable error;

    public PaypalResponseMessage(PaypalResult paypalResult) {
        this.paypalResult = paypalResult;
    }

    public PaypalResponseMessage(Throwable error) {
        this.error = error;
    }

    public PaypalResult getPaypalResponse() {
        return paypalResult;
    }

    public Throwable getError() {
        return error;
    }
}
