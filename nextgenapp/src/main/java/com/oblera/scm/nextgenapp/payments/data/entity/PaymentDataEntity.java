/*
 * Serializable top-level reply wrapping payment_solution_reply, which holds a ServiceEntity with
 * status, text, credits and barcode.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentDataEntity implements Serializable {
    @SerializedName("payment_solution_reply")
    public PaymentSolutionReplyEntity paymentSolutionReplyEntity;
}
