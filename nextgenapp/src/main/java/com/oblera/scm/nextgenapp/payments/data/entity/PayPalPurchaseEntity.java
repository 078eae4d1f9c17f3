/*
 * Payment id and raw status string; the mapper treats only "confirmed" as confirmed.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

public class PayPalPurchaseEntity {
    @SerializedName("payment_id")
    public String paymentId;

    public String status;
}
