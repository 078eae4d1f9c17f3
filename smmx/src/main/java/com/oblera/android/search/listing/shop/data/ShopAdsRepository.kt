/*
 * Coordinates shop ad listings between a remote source and a local Room cache, returning RxJava
 * Singles. A fetch by account id clears the cache before loading, and every fetched page is stored
 * before it is emitted. Single-ad lookups read the cache first and fall back to the network, while
 * the leads balance skips the cache.
 */
package com.oblera.android.search.listing.shop.data

import com.oblera.android.core.network.Base64Provider
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.data.toAdList
import com.oblera.android.search.listing.shop.data.datasource.remote.ShopAdsRemoteDataSource
import com.oblera.android.search.listing.shop.data.datasource.remote.toShopAds
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsRoomDataSource
import com.oblera.android.search.listing.shop.data.datasource.room.model.toAdList
import com.oblera.android.search.listing.shop.domain.LeadsBalance
import com.oblera.android.search.listing.shop.domain.ShopAds
import com.oblera.android.search.listing.shop.domain.toShopAdEntityList
import io.reactivex.rxjava3.core.Single

class ShopAdsRepository(
    private val shopAdsRemoteDataSource: ShopAdsRemoteDataSource,
    private val shopAdsRoomDataSource: ShopAdsRoomDataSource,
    private val base64Provider: Base64Provider
) {

    fun fetchShopAdsByAccountId(shopAccountId: String, page: Int): Single<ShopAds> {

        // The request Single is subscribed only after deleteShopAds completes. If the delete
        // fails, the whole chain ends with that error.
        return shopAdsRoomDataSource.deleteShopAds()
            .andThen(shopAdsRemoteDataSource.fetchAdsByAccountId(shopAccountId, page)
                .map { it.toShopAds() }
                .flatMap { shopAds ->
                    shopAdsRoomDataSource.storeShopAds(shopAds.toShopAdEntityList()).toSingleDefault(shopAds)
                })
    }

    fun fetchShopMoreAdsByToken(nextPage: String): Single<ShopAds> {
        // Appends to the cache without clearing it, so these results add to those from the account
        // fetch.
        return shopAdsRemoteDataSource.fetchMoreAdsByToken(nextPage)
            .map { it.toShopAds() }
            .flatMap { shopAds ->
                shopAdsRoomDataSource.storeShopAds(shopAds.toShopAdEntityList()).toSingleDefault(shopAds)
            }
    }

    fun getLeadsBalance(authorizationTokenUuid: String, accountId: String): Single<LeadsBalance> {
        // The token is turned into a Basic authorization value before the call, and the result is
        // not cached.
        return shopAdsRemoteDataSource.fetchLeadsBalance(base64Provider.createBasicAuth(authorizationTokenUuid), accountId)
            .map { it.toLeadsBalance() }
    }

    fun getOrFetchShopAd(listId: String): Single<AdList> {
        return shopAdsRoomDataSource.getShopAd(listId)
            .map { shopAdEntity -> shopAdEntity.toAdList() }
            .onErrorResumeNext {
                val shopAdEntity = shopAdsRemoteDataSource.fetchShopAd(listId)
                shopAdEntity.map { it.toAdList() }
            }
    }
}
