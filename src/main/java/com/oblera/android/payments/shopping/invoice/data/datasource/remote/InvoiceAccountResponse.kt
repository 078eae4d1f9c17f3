package com.oblera.android.payments.shopping.invoice.data.datasource.remote

import cg.c

/**
 * Wraps the payload under the invoice_response key returned by the invoice endpoint.
 */
internal data class InvoiceAccountResponse(
    @c("invoice_response") val invoiceDataResponse: InvoiceDataResponse,
)
