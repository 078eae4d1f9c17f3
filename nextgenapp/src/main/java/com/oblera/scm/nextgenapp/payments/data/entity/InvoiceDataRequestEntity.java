/*
 * Wraps the same InvoiceEntity fields, but under the key invoice_request instead.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

public class InvoiceDataRequestEntity {

    @SerializedName("invoice_request")
    public InvoiceEntity invoiceRequest;

}
