/*
 * Adapts the DAO to RxJava so callers can chain cache writes, single-ad reads and clearing. The
 * insert and delete calls run only when the returned Completable is subscribed, on the
 * subscriber's thread.
 */
package com.oblera.android.search.listing.shop.data.datasource.room

import com.oblera.android.search.listing.shop.data.datasource.room.model.ShopAdEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ShopAdsRoomDataSource(private val shopAdsDao: ShopAdsDao) {

    fun storeShopAds(shopAdEntityList: List<ShopAdEntity>): Completable =
        Completable.fromAction {
            shopAdsDao.insert(shopAdEntityList)
        }

    fun getShopAd(listId: String): Single<ShopAdEntity> =
        shopAdsDao.get(listId)


    fun deleteShopAds(): Completable =
        Completable.fromAction {
            shopAdsDao.delete()
        }
}
