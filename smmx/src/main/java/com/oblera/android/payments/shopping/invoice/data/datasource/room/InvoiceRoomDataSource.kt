/*
 * Exposes InvoiceDao through RxJava types: storing and deleting are deferred Completables, and
 * reading passes Room's Single straight through.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.room

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class InvoiceRoomDataSource(private val invoiceDao: InvoiceDao) {

    /**
     * fromAction runs the blocking insert only on subscription, on the subscriber's scheduler; a
     * thrown exception becomes onError.
     */
    fun storeInvoiceData(invoiceDataEntity: InvoiceDataEntity): Completable =
        Completable.fromAction { invoiceDao.insert(invoiceDataEntity) }

    fun getInvoiceData(): Single<InvoiceDataEntity> =
        invoiceDao.get()

    fun deleteInvoiceData(): Completable =
        Completable.fromAction { invoiceDao.deleteAll() }
}
