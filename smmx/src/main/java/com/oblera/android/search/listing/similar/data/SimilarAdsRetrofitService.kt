/*
 * Retrofit declaration of the similar-ads GET request. list_id fills the path, accountId is sent
 * as userid, and limit defaults to Value.NUMBER_OF_SIMILAR_ADS_BY_VIEW when omitted. The body is
 * parsed into SimilarDataResponse.
 */
package com.oblera.android.search.listing.similar.data

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface SimilarAdsRetrofitService {

    @GET(EndPointApi.SIMILAR_ADS)
    fun fetchSimilarAds(
        @Path("list_id") listId: String,
        @retrofit2.http.Query(Query.USER_ID) accountId: String,
        @retrofit2.http.Query(Query.SIMILAR_ADS_LIMIT) numberOfSimilarAds: Int = Value.NUMBER_OF_SIMILAR_ADS_BY_VIEW
    ): Single<SimilarDataResponse>
}
