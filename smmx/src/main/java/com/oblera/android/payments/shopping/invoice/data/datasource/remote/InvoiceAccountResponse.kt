/*
 * Top-level envelope whose invoice_response JSON key holds the invoice fields.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class InvoiceAccountResponse(
    @SerializedName("invoice_response") val invoiceDataResponse: InvoiceDataResponse,
)
