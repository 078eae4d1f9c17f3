/*
 * Reads invoice_response as a status object rather than as full invoice fields.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

public class InvoiceResponseEntity {

    @SerializedName("invoice_response")
    public InvoiceStatusEntity invoiceStatus;
}
