/*
 * Serializes a payment id under the JSON key payment_id.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

public class PayPalRequestEntity {

    @SerializedName("payment_id")
    public String paymentId;
}
