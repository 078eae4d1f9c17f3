/*
 * Fetches similar ads in two chained calls: the repository first returns the ids of similar
 * listings, then flatMap requests the matching ads.
 */
package com.oblera.android.search.listing.similar.domain

import com.oblera.android.core.extension.safeString
import com.oblera.android.search.listing.similar.SimilarAdsRepository
import com.oblera.android.search.listing.similar.data.SimilarDataResponse
import io.reactivex.rxjava3.core.Single

class GetSimilarAdsUseCase(private val adsRepository: SimilarAdsRepository) {

    fun getSimilarAds(listId: String, accountId: String): Single<SimilarAds> =
        adsRepository.fetchSimilarAdsIds(listId, accountId).flatMap { response ->
            fetchSimilarAds(response, accountId)
        }

    private fun fetchSimilarAds(response: SimilarDataResponse, accountId: String): Single<SimilarAds> {
        // With no ids, the second request is skipped and an empty SimilarAds is emitted instead of
        // an error.
        return if (response.similarAdListResponse.listIds.isEmpty()) {
            Single.just(SimilarAds.empty())
        } else {
            // Ids pass through toInt() and back to text; recommendationId and listName come from
            // the first response.
            adsRepository.fetchSimilarAds(
                response.similarAdListResponse.listIds.map { it.toInt().toString() },
                response.similarAdListResponse.recommendationId.safeString(),
                response.similarAdListResponse.listName.safeString(),
                accountId
            )
        }
    }
}
