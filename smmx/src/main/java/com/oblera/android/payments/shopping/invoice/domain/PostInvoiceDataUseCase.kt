package com.oblera.android.payments.shopping.invoice.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository

import io.reactivex.rxjava3.core.Completable

class PostInvoiceDataUseCase(
    private val invoiceRepository: InvoiceRepository,
    private val scheduler: Scheduler
) {

    /**
     * Posts the invoice data.
     *
     * @return [Completable] that completes if the invoice data post completed successfully.
     * Error otherwise.
     */
    fun postInvoiceData(
        accessToken: String,
        accountId: String,
        invoiceData: InvoiceData
    ): Completable {
        // Subscribing posts the whole InvoiceData as given, blank fields included. No
        // mandatory-field check is made here before the call.
        return invoiceRepository.postInvoiceData(accessToken, accountId, invoiceData)
            .runOnIo(scheduler)
    }
}
