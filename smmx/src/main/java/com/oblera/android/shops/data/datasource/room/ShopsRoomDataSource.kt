/*
 * Wraps ShopsDao calls in RxJava types, so database work runs only when a caller subscribes.
 */
package com.oblera.android.shops.data.datasource.room

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ShopsRoomDataSource(private val shopsDao: ShopsDao) {

    fun storeShop(shopEntity: ShopEntity): Completable {
        // fromAction defers the insert until subscription and runs it on the subscriber's thread,
        // which lets callers keep it off the main thread.
        return Completable.fromAction { shopsDao.insert(shopEntity) }
    }

    fun deleteShop(accountId: String): Completable {
        return Completable.fromAction { shopsDao.delete(accountId) }
    }

    /**
     * Clears the whole table, unlike the overload that takes accountId.
     */
    fun deleteShop(): Completable {
        return Completable.fromAction { shopsDao.delete() }
    }

    fun getShop(shopId: String): Single<ShopEntity> {
        // Room already returns a lazy Single here, so it needs no wrapping.
        return shopsDao.get(shopId)
    }
}
