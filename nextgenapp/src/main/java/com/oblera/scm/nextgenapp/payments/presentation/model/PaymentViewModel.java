/*
 * Groups a payment's BigDecimal price with its currency and title, and it is not Serializable.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import java.math.BigDecimal;

public class PaymentViewModel {
    public String paymentIntent;
    public String custom;
    public BigDecimal price;
    public String currency;
    public String productTitle;
}
