/*
 * Maps a PayPal purchase reply to PayPalPurchase, turning the status string into a confirmed flag;
 * reverse mapping returns null.
 */
package com.oblera.scm.nextgenapp.payments.data.entity.mappers;

import com.oblera.scm.nextgenapp.payments.data.entity.PayPalPurchaseEntity;
import com.oblera.scm.nextgenapp.payments.domain.model.PayPalPurchase;

import mx.dorlenor.core_library.mapper.Mapper;

public class PayPalPurchaseEntityMapper extends Mapper<PayPalPurchaseEntity, PayPalPurchase> {
    public final static String STATUS_CONFIRMED = "confirmed";

    @Override
    public PayPalPurchase map(PayPalPurchaseEntity payPalPurchaseEntity) {
        PayPalPurchase payPalPurchase = new PayPalPurchase();
        payPalPurchase.paymentId = payPalPurchaseEntity.paymentId;
        // Calling equals on the constant keeps a null status from throwing; null and any value
        // other than exactly "confirmed", such as "Confirmed", give false.
        payPalPurchase.isConfirmed = STATUS_CONFIRMED.equals(payPalPurchaseEntity.status);
        return payPalPurchase;

    }

    @Override
    public PayPalPurchaseEntity reverseMap(PayPalPurchase payPalPurchase) {
        return null;
    }
}
