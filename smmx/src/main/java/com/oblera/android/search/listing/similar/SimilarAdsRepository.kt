/*
 * Builds similar-ad results from two remote sources. fetchSimilarAdsIds asks the similar-ads
 * service for recommended list ids. fetchSimilarAds takes ad ids, drops those the account has
 * hidden, loads the rest as listings and wraps them in SimilarAds. Both return a Single scheduled
 * through runOnIo with the injected scheduler.
 */
package com.oblera.android.search.listing.similar

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.hidden.data.datasource.room.toStringIds
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.data.toSimilarAd
import com.oblera.android.search.listing.similar.data.SimilarAdsRemoteDataSource
import com.oblera.android.search.listing.similar.data.SimilarDataResponse
import com.oblera.android.search.listing.similar.domain.SimilarAds
import io.reactivex.rxjava3.core.Single

class SimilarAdsRepository(
    private val similarAdsRemoteDataSource: SimilarAdsRemoteDataSource,
    private val adsRemoteDataSource: AdsRemoteDataSource,
    private val scheduler: Scheduler,
    private val hiddenAdsRoomDataSource: HiddenAdsRoomDataSource
) {

    /**
     * The hidden ads are read first and filtering happens inside flatMap, so the remote fetch
     * starts only after that read succeeds, and an error from it fails the whole Single.
     */
    fun fetchSimilarAds(adsIds: List<String>, recommendationId: String, listName: String, accountId: String): Single<SimilarAds> =
        hiddenAdsRoomDataSource.getHiddenAdsByAccountId(accountId)
            .flatMap { hiddenAds ->
                // Skip ads the account has hidden
                val idList = adsIds.distinct().filterNot { adId -> hiddenAds.toStringIds().contains(adId) }
                // Example: ids ["7", "3", "7"] with "3" hidden become ["7"]. distinct keeps
                // first-occurrence order, and an empty list is still passed on.
                fetchAdsByIds(idList, recommendationId, listName)
            }.runOnIo(scheduler)

    /**
     * Keeps the order of listAdsResponse and attaches the caller's recommendationId and listName
     * unchanged.
     */
    private fun fetchAdsByIds(adIds: List<String>, recommendationId: String, listName: String) =
        adsRemoteDataSource.fetchListingByIds(adIds).map { adListResponse ->
            SimilarAds(
                similarAds = adListResponse.listAdsResponse.map { it.adResponse.toSimilarAd() },
                recommendationId = recommendationId,
                listName = listName
            )
        }

    fun fetchSimilarAdsIds(listId: String, accountId: String): Single<SimilarDataResponse> =
        similarAdsRemoteDataSource.fetchSimilarAds(listId, accountId).runOnIo(scheduler)
}
