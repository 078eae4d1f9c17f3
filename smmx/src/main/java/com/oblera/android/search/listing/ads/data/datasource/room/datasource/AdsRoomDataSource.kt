/*
 * Stores, fetches by list id and deletes ad entities through AdsDao. Only the read returns the
 * DAO's Single directly; insert and delete are synchronous DAO calls wrapped in
 * Completable.fromAction, so they run only when subscribed.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.datasource

import com.oblera.android.search.listing.ads.data.datasource.room.dao.AdsDao
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AdsRoomDataSource(private val adsDao: AdsDao) {

    fun storeAds(adEntityList: List<AdEntity>): Completable {
        return Completable.fromAction { adsDao.insert(adEntityList) }
    }

    fun getAd(listId: String): Single<AdEntity> {
        return adsDao.get(listId)
    }

    fun deleteAds(): Completable {
        return Completable.fromAction { adsDao.delete() }
    }
}
