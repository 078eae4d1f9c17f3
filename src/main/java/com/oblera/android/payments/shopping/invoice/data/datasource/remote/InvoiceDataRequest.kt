package com.oblera.android.payments.shopping.invoice.data.datasource.remote

import cg.c

/**
 * Reuses the response field set, but serializes it under the invoice_request key for PATCH and
 * POST bodies.
 */
internal data class InvoiceDataRequest(
    @c("invoice_request") val invoiceDataResponse: InvoiceDataResponse,
)
