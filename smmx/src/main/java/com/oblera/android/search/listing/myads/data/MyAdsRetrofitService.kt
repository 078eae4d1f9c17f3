/*
 * Declares the Retrofit calls for a user's own ads: paged fetches of active and deleted ads,
 * restoring an ad, deleting one with a reason, loading delete reasons, popular ads, weekly
 * statistics and contact info. Every call except fetchMyDeleteAdReasons takes the Authorization
 * header as a ready-made string from the caller, plus an account id as a path segment. Results are
 * RxJava Single or Completable, so no request is sent until something subscribes. Paths that start
 * with a slash replace the base URL's path, while the others are appended to it. Paging sends o as
 * the offset and lim as the limit, and lim defaults to 19 for Kotlin callers.
 */
package com.oblera.android.search.listing.myads.data

import com.oblera.android.search.listing.myads.data.model.AdStatisticsWeekResponse
import com.oblera.android.search.listing.myads.data.model.DeleteAdRequest
import com.oblera.android.search.listing.myads.data.model.DeleteResponse
import com.oblera.android.search.listing.myads.data.model.ExpiredAdResponse
import com.oblera.android.search.listing.myads.data.model.MyAdsContactInfoRequest
import com.oblera.android.search.listing.myads.data.model.MyAdsContactInfoResponse
import com.oblera.android.search.listing.myads.data.model.MyAdsResponse
import com.oblera.android.search.listing.myads.data.model.PopularAdsAccountResponse
import com.oblera.android.search.listing.myads.data.model.RestoreAdRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import vm.EmptyApiResult

interface MyAdsRetrofitService {

    // Contact info
    @POST("/accounts/{user_uuid}/ad/{ad_id}/contactInfo")
    fun contactInfoMyAds(
        @Header("Authorization") headerValues: String,
        @Body myAdsContactInfoRequest: MyAdsContactInfoRequest,
        @Path("user_uuid") accountId: String,
        @Path("ad_id") adId: String
    ): Single<MyAdsContactInfoResponse>

    // My Ads
    @GET("nga/api/v1.1/private/accounts/{account_id}/ads")
    fun fetchMyAds(
        @Header("Authorization") headerValues: String,
        @Path("account_id") accountId: String,
        @Query("status") status: String,
        @Query("o") offset: Int,
        @Query("lim") limit: Int = 19
    ): Single<MyAdsResponse>

    // My Deleted Ads
    @GET("/listing/deleted/account/{account_id}")
    fun fetchMyExpiredAds(
        @Header("Authorization") headerValues: String,
        @Path("account_id") accountId: String,
        @Query("o") offset: Int,
        @Query("lim") limit: Int = 19
    ): Single<List<ExpiredAdResponse>>

    /**
     * Adds a fixed X-Source header alongside the caller's Authorization. Because the return type
     * is Response, HTTP error codes arrive as a value instead of as a Single error, so callers
     * must check isSuccessful.
     */
    @Headers("X-Source: ANDROID")
    @POST("restore/v1/private/restore/{account_id}")
    fun restoreMyExpiredAd(
        @Header("Authorization") headerValues: String,
        @Path("account_id") accountId: String,
        @Body restoreAdRequest: RestoreAdRequest
    ): Single<Response<EmptyApiResult>>

    /**
     * A public endpoint, so it is the only call sent without an Authorization header.
     */
    @GET("nga/api/v1.1/public/delete_reasons")
    fun fetchMyDeleteAdReasons(): Single<DeleteResponse>

    // Delete My Ad
    @HTTP(
        method = "DELETE",
        path = "nga/api/v1.1/private/accounts/{account_id}/ads/{ad_id}",
        hasBody = true
    )
    fun deleteMyAd(
        @Header("Authorization") headerValues: String,
        @Path("account_id") accountId: String,
        @Path("ad_id") adId: String,
        @Body deleteAdRequest: DeleteAdRequest
    ): Completable

    // My Popular Ads
    @GET("nga/api/v1.1/private/accounts/{account_id}/popular_ads")
    fun fetchMyPopularAds(
        @Header("Authorization") headerValues: String,
        @Path("account_id") accountId: String
    ): Single<PopularAdsAccountResponse>

    // Statistics My Ad
    @GET("nga/api/v1.1/private/accounts/{account_id}/ads/{ad_id}/stats")
    fun fetchMyAdStatistics(
        @Header("Authorization") headerValues: String,
        @Path("account_id") accountId: String,
        @Path("ad_id") adId: String
    ): Single<AdStatisticsWeekResponse>
}
