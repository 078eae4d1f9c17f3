/*
 * Wraps the DAO's blocking calls in Rx types so callers choose where they run.
 */
package com.oblera.android.payments.products.premium.data.room

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PremiumProductsRoomDataSource(
    private val premiumProductsDao: PremiumProductsDao
) {

    /**
     * fromAction defers the delete until subscription, so nothing is deleted unless the
     * Completable is subscribed.
     */
    fun deletePremiumProducts(): Completable =
        Completable.fromAction { premiumProductsDao.deleteAll() }

    /**
     * This reads through getAll, not get(type).
     */
    fun getPremiumProduct(): Single<PremiumProductEntity> =
        premiumProductsDao.getAll()

    fun storePremiumProduct(premiumProductEntity: PremiumProductEntity): Completable =
        Completable.fromAction { premiumProductsDao.insert(premiumProductEntity) }
}
