/*
 * Request body wrapping the same field type under the invoice_request key.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class InvoiceDataRequest(
    @SerializedName("invoice_request") val invoiceDataResponse: InvoiceDataResponse,
)
