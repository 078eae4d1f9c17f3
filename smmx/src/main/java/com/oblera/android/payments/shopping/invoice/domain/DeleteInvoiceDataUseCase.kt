package com.oblera.android.payments.shopping.invoice.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository

import io.reactivex.rxjava3.core.Completable

class DeleteInvoiceDataUseCase(
    private val invoiceRepository: InvoiceRepository,
    private val scheduler: Scheduler
) {

    /**
     * Deletes invoice data.
     *
     * @return [Completable] that completes if the invoice data deleting completed successfully.
     * Error otherwise.
     */
    fun deleteInvoiceData(): Completable {
        // The repository call is only built here; runOnIo decides the scheduler, so deletion runs
        // when the caller subscribes, not when this method returns.
        return invoiceRepository.deleteInvoiceData().runOnIo(scheduler)
    }
}
