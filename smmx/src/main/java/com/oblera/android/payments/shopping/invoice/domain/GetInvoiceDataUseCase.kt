package com.oblera.android.payments.shopping.invoice.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository

import io.reactivex.rxjava3.core.Single

class GetInvoiceDataUseCase(
    private val invoiceRepository: InvoiceRepository,
    private val scheduler: Scheduler
) {

    /**
     * Fetches or returns the invoice data.
     *
     * @return [Single] that is succeeded and emits the invoice data if the data fetch completed successfully.
     * Error otherwise.
     */
    fun getInvoiceData(accessToken: String, accountId: String): Single<InvoiceData> {
        // Whether the cached copy or a fresh fetch is used is left to the repository. Errors from
        // either path reach the caller through this Single.
        return invoiceRepository.getOrFetchInvoiceData(accessToken, accountId).runOnIo(scheduler)
    }
}
