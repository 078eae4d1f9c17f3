package com.oblera.android.search.listing.developments.data.datasource.room

import com.oblera.android.search.listing.developments.data.datasource.room.model.AdUnitGroupEntity
import io.reactivex.rxjava3.core.Completable

/**
 * Wraps the DAO for RxJava callers. Writes and deletes become Completables that run the DAO call
 * only when subscribed, so the caller picks the thread. Reads return the DAO's Single unchanged.
 */
class DevelopmentsAdsRoomDataSource(private val adsDao: DevelopmentsAdsDao) {

    fun storeUnits(adUnitGroupEntityList: List<AdUnitGroupEntity>) =
        Completable.fromAction {
            adsDao.insertUnits(adUnitGroupEntityList)
        }

    fun getUnit(roomSize: Int) = adsDao.getUnit(roomSize)

    fun deleteUnits() = Completable.fromAction { adsDao.deleteUnits() }
}
