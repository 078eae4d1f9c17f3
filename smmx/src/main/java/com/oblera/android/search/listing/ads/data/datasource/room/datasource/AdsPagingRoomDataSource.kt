/*
 * Passes ad paging entities straight to AdPagingDao for storing, reading back the whole list and
 * deleting, returning the DAO's Completable and Single unchanged, so scheduling and error
 * behaviour are whatever the DAO's reactive types provide.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.datasource

import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdPagingDao
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdPagingEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AdsPagingRoomDataSource(private val adPagingDao: AdPagingDao) {

    fun storeAds(adsPagingDataList: List<AdPagingEntity>): Completable {
        return adPagingDao.insert(adsPagingDataList)
    }

    fun getAdPagingList(): Single<List<AdPagingEntity>> {
        return adPagingDao.getAdPagingList()
    }

    fun deleteAds(): Completable {
        return adPagingDao.delete()
    }
}
