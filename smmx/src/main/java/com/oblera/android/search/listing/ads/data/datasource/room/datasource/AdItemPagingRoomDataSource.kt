/*
 * Wraps AdItemPagingDao for reactive callers. Inserting, reading every item, deleting, and
 * building the PagingSource return the DAO's own Completable, Single or PagingSource unchanged.
 * The three update methods instead wrap plain DAO calls so that they also return a Completable.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.datasource

import androidx.paging.PagingSource
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdItemPagingDao
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AdItemPagingRoomDataSource(private val adItemPagingDao: AdItemPagingDao) {

    fun insertAdItemPagingList(list: List<AdItemPagingEntity>): Completable {
        return adItemPagingDao.insert(list)
    }

    fun getAdPagingWithDataList(): PagingSource<Int, AdItemPagingWithAdDataEntity> {
        return adItemPagingDao.getAdPagingWithDataList()
    }

    fun getAllItems(): Single<List<AdItemPagingEntity>> {
        return adItemPagingDao.getAllItems()
    }

    fun deleteAllItems():Completable {
        return adItemPagingDao.delete()
    }

    fun updateViewType(viewType: Int): Completable {
        // Completable.fromAction defers the DAO call until subscription and runs it on whichever
        // thread subscribes; an exception the DAO throws is delivered as onError.
        return Completable.fromAction { adItemPagingDao.updateViewType(viewType) }
    }

    fun updateFavoriteAdAttribute(isFavorite: Boolean, listAdIdList: List<String>): Completable {
        // Like updateViewType, nothing is written unless the returned Completable is subscribed.
        return Completable.fromAction { adItemPagingDao.updateFavoriteAdAttribute(isFavorite, listAdIdList) }
    }

    fun updateFavoriteAdAttributeByAdId(isFavorite: Boolean, listId: String): Completable {
        return Completable.fromAction { adItemPagingDao.updateFavoriteAdAttributeByAdId(isFavorite, listId) }
    }
}
