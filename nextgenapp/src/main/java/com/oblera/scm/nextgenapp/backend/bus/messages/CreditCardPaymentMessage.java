package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.oblera.scm.nextgenapp.utils.parcel.ParcelableCard;

/**
 * Carries the card and whether an invoice is wanted; both are fixed at construction.
 */
public class CreditCardPaymentMessage implements Message {
    private ParcelableCard card;
    private boolean invoiceNedded;

    public CreditCardPaymentMessage(ParcelableCard card, boolean invoiceNedded) {
        this.card = card;
        this.invoiceNedded = invoiceNedded;
    }

    public ParcelableCard getCard() {
        return card;
    }

    public boolean isInvoiceNedded() {
        return invoiceNedded;
    }

}
