/*
 * Thin pass-through to the Retrofit service. Only list and account ids are passed, so the request
 * limit keeps its default of five.
 */
package com.oblera.android.search.listing.similar.data

import io.reactivex.rxjava3.core.Single

class SimilarAdsRemoteDataSource(private val similarAdsRetrofitService: SimilarAdsRetrofitService) {

    fun fetchSimilarAds(listId: String, accountId: String): Single<SimilarDataResponse> =
        similarAdsRetrofitService.fetchSimilarAds(listId, accountId)
}
