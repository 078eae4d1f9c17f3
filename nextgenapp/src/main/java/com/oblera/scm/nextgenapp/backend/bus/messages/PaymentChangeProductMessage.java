/*
 * Immutable bus message carrying a PremiumProduct for a product change; the final field is set
 * once by the constructor and exposed through a single getter.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;

public class PaymentChangeProductMessage implements Message {

    private final PremiumProduct premiumProduct;

    public PaymentChangeProductMessage(PremiumProduct premiumProduct) {
        this.premiumProduct = premiumProduct;
    }

    public PremiumProduct getPremiumProduct() {
        return premiumProduct;
    }
}
