/*
 * Serves invoice data cache-first: the Room-backed source is tried, and on any error the remote
 * source is queried, with non-empty results stored locally before mapping to InvoiceData. Posting
 * only sends data remotely, while updating patches remotely and then deletes the cached copy.
 */
package com.oblera.android.payments.shopping.invoice.data

import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceRemoteDataSource
import com.oblera.android.payments.shopping.invoice.data.datasource.remote.isInvoiceDataEmpty
import com.oblera.android.payments.shopping.invoice.data.datasource.remote.toInvoiceData
import com.oblera.android.payments.shopping.invoice.data.datasource.remote.toInvoiceDataEntity
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceRoomDataSource
import com.oblera.android.payments.shopping.invoice.data.datasource.room.toInvoiceData
import com.oblera.android.payments.shopping.invoice.domain.InvoiceData
import com.oblera.android.payments.shopping.invoice.domain.toInvoiceDataRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class InvoiceRepository(
    private val invoiceRemoteDataSource: InvoiceRemoteDataSource,
    private val invoiceRoomDataSource: InvoiceRoomDataSource,
) {
    fun getOrFetchInvoiceData(
        accessToken: String,
        accountId: String,
    ): Single<InvoiceData> {
        // onErrorResumeNext turns any failure of the local read, not only an absent row, into a
        // remote fetch.
        return getInvoiceData().onErrorResumeNext {
            fetchInvoiceData(accessToken, accountId)
        }
    }

    private fun fetchInvoiceData(
        accessToken: String,
        accountId: String,
    ): Single<InvoiceData> {
        return invoiceRemoteDataSource
            .fetchInvoiceData(accessToken, accountId)
            .flatMap { invoiceAccountResponse ->
                if (!invoiceAccountResponse.isInvoiceDataEmpty()) {
                    invoiceRoomDataSource
                        .storeInvoiceData(invoiceAccountResponse.toInvoiceDataEntity())
                        .toSingle { invoiceAccountResponse }
                } else {
                    Single.just(invoiceAccountResponse)
                }
            }
            .map { it.toInvoiceData() }
    }

    private fun getInvoiceData(): Single<InvoiceData> {
        return invoiceRoomDataSource.getInvoiceData().map { it.toInvoiceData() }
    }

    fun deleteInvoiceData(): Completable =
        invoiceRoomDataSource.deleteInvoiceData()

    /**
     * Leaves the local cache as it is, unlike updateInvoiceData.
     */
    fun postInvoiceData(
        accessToken: String,
        accountId: String,
        invoiceData: InvoiceData,
    ): Completable =
        invoiceRemoteDataSource
            .postInvoiceData(accessToken, accountId, invoiceData.toInvoiceDataRequest())

    fun updateInvoiceData(
        accessToken: String,
        accountId: String,
        invoiceData: InvoiceData,
    ): Completable =
        invoiceRemoteDataSource
            .patchInvoiceData(accessToken, accountId, invoiceData.toInvoiceDataRequest())
            .andThen(invoiceRoomDataSource.deleteInvoiceData())
}
