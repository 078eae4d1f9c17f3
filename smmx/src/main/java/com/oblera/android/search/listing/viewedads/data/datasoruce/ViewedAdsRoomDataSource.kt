/*
 * Wraps the DAO's blocking insert and delete in Completables and hands back its Flowable read
 * unchanged.
 */
package com.oblera.android.search.listing.viewedads.data.datasoruce

import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAdEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

class ViewedAdsRoomDataSource(private val viewedAdsDao: ViewedAdsDao) {

    fun delete(listId: String): Completable {
        // Nothing is deleted until the Completable is subscribed, and an exception thrown by the
        // DAO becomes its error.
        return Completable.fromAction { viewedAdsDao.delete(listId) }
    }

    fun getViewedAdsSortedByTime(): Flowable<List<ViewedAdEntity>> {
        return viewedAdsDao.getAllSortedByTime()
    }

    fun storeViewedAd(viewedAdEntity: ViewedAdEntity): Completable {
        return Completable.fromAction { viewedAdsDao.insert(viewedAdEntity) }
    }
}
