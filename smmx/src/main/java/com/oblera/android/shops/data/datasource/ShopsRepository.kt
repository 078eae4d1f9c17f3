/*
 * Serves shops from a local Room cache and falls back to the remote source, storing whatever it
 * fetches. Each fetched model is converted to an entity for storage, and the returned Shop is
 * mapped from the remote model after the store completes. Lookups by shop id try the cache first.
 */
package com.oblera.android.shops.data.datasource

import com.oblera.android.shops.data.datasource.model.toShopEntity
import com.oblera.android.shops.data.datasource.model.toShop
import com.oblera.android.shops.data.datasource.remote.ShopsRemoteDataSource
import com.oblera.android.shops.data.datasource.room.ShopsRoomDataSource
import com.oblera.android.shops.data.datasource.room.toShop
import com.oblera.android.shops.domain.Shop
import io.reactivex.rxjava3.core.Single

class ShopsRepository(
    private val shopsRemoteDataSource: ShopsRemoteDataSource,
    private val shopsRoomDataSource: ShopsRoomDataSource
) {

    private fun fetchAndStoreShop(shopId: String) =
        shopsRemoteDataSource.fetchShopById(shopId).flatMap {
            // The store's Completable is turned back into the fetched remote model, so the Single
            // emits only after storing succeeds, and a failed store fails the whole call.
            shopsRoomDataSource.storeShop(it.toShopEntity()).toSingle { it }
        }.map { it.toShop() }

    /**
     * Always clears the cached entry for this account and refetches, so this never answers from
     * cache.
     */
    fun refetchShopByAccountId(accountId: String): Single<Shop> =
        shopsRoomDataSource.deleteShop(accountId).andThen(
            shopsRemoteDataSource.fetchShopByAccountId(accountId).flatMap {
                shopsRoomDataSource.storeShop(it.toShopEntity()).toSingle { it }
            }.map { it.toShop() }
        )

    fun getOrFetchShopById(
        shopId: String,
        fromSimilarAds: Boolean = false
    ): Single<Shop> = shopsRoomDataSource.getShop(shopId)
        .map {
            it.toShop()
        }
        .onErrorResumeNext {
            // Not cached locally: fetch from remote, clearing the stored shop first unless coming from similar ads
            if (fromSimilarAds) {
                fetchAndStoreShop(shopId)
            } else {
                shopsRoomDataSource.deleteShop()
                    .andThen(fetchAndStoreShop(shopId))
            }
        }
}
