/*
 * Wraps the DAO in RxJava types: reads return the DAO's Single directly, while writes and deletes
 * run inside Completable.fromAction.
 */
package com.oblera.android.payments.products.premium.data.room

import io.reactivex.rxjava3.core.Completable

class UpsellPremiumProductsRoomDataSource(
    private val upsellPremiumProductsDao: UpsellPremiumProductsDao
) {

    fun getUpsellPremiumProduct() = upsellPremiumProductsDao.get()


    /**
     * Nothing is written until subscription, and an exception from insert reaches the subscriber
     * as onError.
     */
    fun storeUpsellPremiumProduct(upsellPremiumProductEntity: UpsellPremiumProductEntity) = Completable.fromAction {
        upsellPremiumProductsDao.insert(upsellPremiumProductEntity)
    }

    fun deleteUpsellPremiumProducts() = Completable.fromAction {
        upsellPremiumProductsDao.deleteAll()
    }
}
