/*
 * Adapts FavoriteAdsDao into Rx streams of favorite ads for an account. It wraps the blocking
 * delete and reverses list order on both bulk write and read.
 */
package com.oblera.android.search.listing.favorites.data.datasource.room

import com.oblera.android.search.listing.favorites.data.datasource.room.model.FavoriteAdEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

class FavoriteAdsRoomDataSource(
    private val favoriteAdsDao: FavoriteAdsDao
) {

    /**
     * fromAction defers the blocking DAO delete until subscription and runs it on the subscriber's
     * thread.
     */
    fun deleteFavoriteAd(listId: String, accountId: String): Completable =
        Completable.fromAction { favoriteAdsDao.delete(listId, accountId) }

    fun deleteFavoriteAds(): Completable = favoriteAdsDao.deleteAll()

    /**
     * Reversal mirrors insertFavoriteAdIds: ids [a,b,c] are inserted as [c,b,a], and if rows
     * return in insertion order they come back as [a,b,c].
     */
    fun getFavoriteAdIds(accountId: String): Flowable<List<FavoriteAdEntity>> =
        favoriteAdsDao.getAll(accountId)
            .map { it.reversed() }

    fun insertFavoriteAd(listId: String, accountId: String): Completable =
        favoriteAdsDao.insert(FavoriteAdEntity(listId, accountId))

    /**
     * Replaces the whole table, for all accounts, with these ids. andThen subscribes to the insert
     * only after deleteAll completes.
     */
    fun insertFavoriteAdIds(listId: List<String>, accountId: String): Completable =
        favoriteAdsDao.deleteAll().andThen(
            favoriteAdsDao.insert(listId.map { FavoriteAdEntity(it, accountId) }.reversed())
        )
}
