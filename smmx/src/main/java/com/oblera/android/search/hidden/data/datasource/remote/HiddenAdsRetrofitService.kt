/*
 * Declares the two Retrofit calls for hidden ads; both take a ready-made Authorization header
 * value and put the user UUID into the {user_uuid} placeholder.
 */
package com.oblera.android.search.hidden.data.datasource.remote

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HiddenAdsRetrofitService {

    /**
     * The GET returns the account's hidden ad ids wrapped in HiddenAdsResponse.
     */
    @GET(HiddenAdsConstants.EndPointApi.GET_HIDDEN_ADS)
    fun fetchHiddenAdList(
        @Header("Authorization") accessToken: String,
        @Path(HiddenAdsConstants.Path.USER_UUID) userUUId: String,
    ): Single<HiddenAdsResponse>

    /**
     * The POST sends no body; list_id is added as a query parameter, e.g. ?list_id=123.
     */
    @POST(HiddenAdsConstants.EndPointApi.HIDE_ADS)
    fun hideAd(
        @Header("Authorization") accessToken: String,
        @Path(HiddenAdsConstants.Path.USER_UUID) userUuid: String,
        @Query(HiddenAdsConstants.Query.LIST_ID) listId: String,
        ): Completable
}
