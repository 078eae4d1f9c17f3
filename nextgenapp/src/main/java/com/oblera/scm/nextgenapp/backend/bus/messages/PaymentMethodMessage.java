/*
 * Bus message carrying a PaymentMethod; the field is not final, but with no setter it keeps the
 * value the constructor was given.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;

public class PaymentMethodMessage implements Message {

    private PaymentMethod paymentMethod;

    public PaymentMethodMessage(PaymentMethod paymentMethod){
        this.paymentMethod = paymentMethod;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }
}
