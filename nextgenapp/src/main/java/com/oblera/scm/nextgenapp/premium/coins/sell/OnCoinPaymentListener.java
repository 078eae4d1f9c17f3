/*
 * Step callbacks that the coin payment screens use to report progress to their host, which reacts
 * by moving the purchase to its next screen.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell;

import com.oblera.scm.nextgenapp.utils.parcel.ParcelableCard;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;

public interface OnCoinPaymentListener {
    void onPaymentMethodSelected(PaymentMethod paymentMethod);
    void onCardDataInserted(boolean isInvoiceNeeded, ParcelableCard parcelableCard);
    void onInvoiceUpload(String taxId);
    void onCardConfirm();
    void onPurchaseCompleted();
}
