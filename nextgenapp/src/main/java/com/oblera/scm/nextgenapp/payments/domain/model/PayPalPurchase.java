/*
 * Result of a payment lookup, and VerifyUseCase succeeds only when isConfirmed is true.
 */
package com.oblera.scm.nextgenapp.payments.domain.model;

public class PayPalPurchase {
    public String paymentId;
    public boolean isConfirmed;
}
