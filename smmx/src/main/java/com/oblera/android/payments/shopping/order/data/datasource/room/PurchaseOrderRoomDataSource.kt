/*
 * Wraps the DAO in Rx types. Reads return the DAO's Single unchanged. The blocking insert and
 * delete run only when the returned Completable is subscribed.
 */
package com.oblera.android.payments.shopping.order.data.datasource.room

import com.oblera.android.payments.shopping.order.data.datasource.room.model.PurchaseOrderEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PurchaseOrderRoomDataSource(private val purchaseOrderDao: PurchaseOrderDao) {

    fun getPurchaseOrder(): Single<PurchaseOrderEntity> {
        return purchaseOrderDao.get()
    }

    fun storePurchaseOrder(purchaseOrderEntity: PurchaseOrderEntity): Completable {
        // fromAction waits until subscription to run the write and passes any thrown exception on
        // as onError.
        return Completable.fromAction { purchaseOrderDao.insert(purchaseOrderEntity) }
    }

    fun clearPurchaseOrder(): Completable {
        return Completable.fromAction { purchaseOrderDao.deleteAll() }
    }

}
