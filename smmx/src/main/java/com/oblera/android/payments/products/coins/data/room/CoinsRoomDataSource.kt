/*
 * Adapts CoinsDao to RxJava: the blocking DAO writes are wrapped in Completables that run only
 * when subscribed, while the lookup passes through Room's own Single.
 */
package com.oblera.android.payments.products.coins.data.room

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CoinsRoomDataSource(
    private val coinsDao: CoinsDao
) {
    fun storeCoinsPackages(coinsPackageEntityList: List<CoinsPackageEntity>): Completable =
        Completable.fromAction {
            coinsDao.insert(coinsPackageEntityList)
        }

    /**
     * The id is matched against the package's type column.
     */
    fun getCoinsPackage(packageId: String): Single<CoinsPackageEntity> =
        coinsDao.get(packageId)

    fun deleteCoinsPackages(): Completable =
        Completable.fromAction {
            coinsDao.deleteAll()
        }
}
