package com.oblera.android.payments.shopping.invoice.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository

import io.reactivex.rxjava3.core.Completable

class UpdateInvoiceDataUseCase(
    private val invoiceRepository: InvoiceRepository,
    private val scheduler: Scheduler
) {

    /**
     * Updates the invoice data.
     *
     * @return [Completable] that completes if the invoice data update completed successfully.
     * Error otherwise.
     */
    fun updateInvoiceData(
        accessToken: String,
        accountId: String,
        invoiceData: InvoiceData
    ): Completable {
        // The update, like the post, sends every field unchanged. runOnIo applies the scheduler,
        // so the network work does not run on the subscribing thread.
        return invoiceRepository.updateInvoiceData(accessToken, accountId, invoiceData)
            .runOnIo(scheduler)
    }
}
