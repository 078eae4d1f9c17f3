/*
 * Passes viewed-ad deletes, inserts and the time-sorted read straight to the Room data source,
 * turning each emitted list of stored entities into ViewedAd values on the way out.
 */
package com.oblera.android.search.listing.viewedads.data

import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsRoomDataSource
import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAd
import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAdEntity
import com.oblera.android.search.listing.viewedads.data.datasoruce.model.toViewedAdList

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

class ViewedAdsRepository(private val viewedAdsRoomDataSource: ViewedAdsRoomDataSource) {

    fun deleteViewedAd(listId: String): Completable {
        return viewedAdsRoomDataSource.delete(listId)
    }

    fun getViewedAdsSorted(): Flowable<List<ViewedAd>> {
        // Each emitted list is mapped whole by toViewedAdList, so the query's order, smallest
        // dateTimeMillis first, is kept.
        return viewedAdsRoomDataSource.getViewedAdsSortedByTime().map { it.toViewedAdList() }
    }

    fun storeViewedAd(viewedAdEntity: ViewedAdEntity): Completable {
        return viewedAdsRoomDataSource.storeViewedAd(viewedAdEntity)
    }
}
