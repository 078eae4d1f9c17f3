/*
 * Reports a payment outcome as either a PaymentResult or a Throwable; each constructor sets one
 * field and leaves the other null, so subscribers can test getError for null.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import mx.dorlenor.android.payments.library.domain.models.PaymentResult;

public class PaymentResponseMessage implements Message {

    private PaymentResult paymentResult;
    private Throwable error;

    public PaymentResponseMessage(PaymentResult paymentResult) {
        this.paymentResult = paymentResult;
    }

    public PaymentResponseMessage(Throwable error) {
        this.error = error;
    }

    public PaymentResult getPaymentResult() {
        return paymentResult;
    }

    public Throwable getError() {
        return error;
    }
}
