/*
 * Bus message pairing a parcelable card with a flag saying whether an invoice is needed. Both are
 * set once and exposed through getters.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.oblera.scm.nextgenapp.utils.parcel.ParcelableCard;

public class CreditCardPaymentMessage implements Message {
    private ParcelableCard card;
    private boolean invoiceNeeded;

    public CreditCardPaymentMessage(ParcelableCard card, boolean invoiceNeeded) {
        this.card = card;
        this.invoiceNeeded = invoiceNeeded;
    }

    public ParcelableCard getCard() {
        return card;
    }

    public boolean isInvoiceNeeded() {
        return invoiceNeeded;
    }

}
