/*
 * Forwards each call unchanged to InvoiceRetrofitService and returns its Rx type, so a request
 * runs only once the caller subscribes.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.remote

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class InvoiceRemoteDataSource(
    private val accountRetrofitService: InvoiceRetrofitService,
) {

    fun fetchInvoiceData(accessToken: String, accountId: String): Single<InvoiceAccountResponse> =
        accountRetrofitService.fetchInvoiceData(accessToken, accountId)

    /**
     * PATCH and POST take the same body, and the caller picks one. Each Completable finishes
     * without a payload.
     */
    fun patchInvoiceData(accessToken: String, accountId: String, invoiceDataRequest: InvoiceDataRequest): Completable =
        accountRetrofitService.patchInvoiceData(accessToken, accountId, invoiceDataRequest)

    fun postInvoiceData(accessToken: String, accountId: String, invoiceDataRequest: InvoiceDataRequest): Completable =
        accountRetrofitService.postInvoiceData(accessToken, accountId, invoiceDataRequest)
}
