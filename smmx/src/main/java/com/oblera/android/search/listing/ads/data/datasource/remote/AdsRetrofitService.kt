/*
 * Declares the HTTP contract for ad and listing calls as a Retrofit interface, which Retrofit
 * turns into a working client at runtime. Annotations shape each request: @Path fills URL
 * segments, @Query and @QueryMap add parameters, @Body is serialized by the configured converter
 * and @Header sets a header. Calls whose response body is not needed return Completable, and the
 * rest return Single. Nothing is sent until a subscriber arrives, and each subscription performs
 * one request.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote

import com.oblera.android.search.listing.ads.data.datasource.remote.models.AbuseReasonListResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.AbuseReportRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.AdReplyRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.HasWhatsappResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.PhoneListResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.PriceRecommenderRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.PriceRecommenderResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.SendLeadWhatsappRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.ViewPhoneLeadsRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.WhatsappMeResponse
import com.oblera.android.search.listing.data.AdEventRequest
import com.oblera.android.search.listing.data.AdListResponse
import com.oblera.android.search.listing.data.AdPaymentAndDeliveryResponse
import com.oblera.android.search.listing.data.AdUserUrgencyResponse
import com.oblera.android.search.listing.data.SearchResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AdsRetrofitService {

    @GET("listing/{next_page_token}")
    fun fetchMoreAdsByAccountId(@Path("next_page_token") nextPageToken: String): Single<SearchResponse>

    /**
     * Fetch ads
     */
    @GET("listing")
    fun fetchAdsByAccountId(@QueryMap(encoded = true) filters: HashMap<String, Any>): Single<SearchResponse>

    /**
     * Fetch ad
     */
    @GET("listing/v1/public/items/{list_id}")
    fun fetchAd(@Path("list_id") listId: String): Single<AdListResponse>

    /**
     * Fetch phones
     */
    @GET("nga/api/v1.1/public/ads/{list_id}/phone")
    fun fetchAdPhones(@Path("list_id") listId: String): Single<PhoneListResponse>

    /**
     * Track an ad event
     */
    @POST("nga/api/v1.1/public/ads/{list_id}/events")
    fun trackAdEvent(@Path("list_id") listId: String, @Body adEventRequest: AdEventRequest): Completable

    /**
     * Send reply request
     */
    @POST("nga/api/v1.1/public/ads/{list_id}/messages")
    fun replyAd(@Path("list_id") listId: String, @Body sendReplyRequest: AdReplyRequest): Completable

    /**
     * Fetch abuse reasons
     */
    @GET("nga/api/v1.1/public/abuse_reasons")
    fun fetchAdAbuseReasons(): Single<AbuseReasonListResponse>

    /**
     * Report abuse
     */
    @POST("nga/api/v1.1/public/ads/{list_id}/abuse")
    fun reportAd(
        @Path("list_id") listId: String,
        @Body abuseReportRequest: AbuseReportRequest
    ): Completable

    /**
     * Send leads
     */
    @POST("phone-leads/v1/public/ad/{ad_id}")
    fun sendPhoneLeads(@Body request: ViewPhoneLeadsRequest, @Path("ad_id") adId:String):Completable

    /**
     * Has Whatsapp
     */
    @GET("chat-intro-link/v1/has-whatsapp")
    fun hasWhatsapp(@Query("list_id") listId: String):Single<HasWhatsappResponse>

    /**
     * Send lead whatsapp
     */
    @POST("chat-intro-link/v1/send-lead")
    fun sendLeadWhatsapp(@Body  sendStatsPartnershipRequest: SendLeadWhatsappRequest):Single<WhatsappMeResponse>

    /**
     * Fetch ad payment and delivery
     */
    @GET("delivery/v1/ad/{listID}")
    fun fetchMyPaymentAndDeliveryAd(
        @Header("Authorization") authorizationTokenUuid: String,
        @Path("listID") listId: String
    ): Single<AdPaymentAndDeliveryResponse>


    /**
     * Fetch ads
     */
    @POST("listing/{next_page_token}")
    fun fetchAds(
        @Body  body: Map<String, String>,
        @Path("next_page_token") nextPageToken: String
    ):Single<SearchResponse>

    /**
     * Fetch ad user urgency
     */
    @GET("ad-stats/v1/public/accounts/{accountID}/ads/{listID}")
    fun fetchAdUserUrgency(
        @Path("accountID") accountId: String,
        @Path("listID") listId: String,
        @Query("period") period: String
    ): Single<AdUserUrgencyResponse>

    /**
     * Fetch Ad price recommender
     */
    @POST("price-recommender/v1/public/recommend/")
    fun getPriceRecommender(
        @Body request: PriceRecommenderRequest
    ): Single<PriceRecommenderResponse>

    /**
     * Fetch Listing
     */
    @GET("listing")
    fun fetchListing(@Query("id") listIds: List<String>):Single<SearchResponse>

    /**
     * Fetch Listing by ad id
     */
    @GET("listing")
    fun fetchListingByAdIds(@Query("ad_id") listIds: List<String>):Single<SearchResponse>

    /**
     * Fetch Ads by id
     */
    @GET("listing/v1/public/items")
    fun fetchAdsByIds(@Query("id") listIds: List<String>, @Query("sort") sort:String = "date", @Query("lim") limit:Int):Single<SearchResponse>
}
