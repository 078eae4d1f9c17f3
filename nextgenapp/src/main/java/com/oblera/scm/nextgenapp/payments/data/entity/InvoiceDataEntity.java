/*
 * Wraps invoice details under the key invoice_response, which InvoiceDataEntityMapper both reads
 * and writes.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

public class InvoiceDataEntity {

    @SerializedName("invoice_response")
    public InvoiceEntity invoiceResponse;

}
