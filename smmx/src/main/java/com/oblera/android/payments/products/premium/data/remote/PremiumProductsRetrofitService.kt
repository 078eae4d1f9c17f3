/*
 * Declares the Retrofit endpoints for premium products; Retrofit generates the implementation, and
 * each call returns an RxJava3 Single that emits one parsed body or an error. Private premium
 * routes take the user uuid as a path segment, plus an Authorization header built by the caller.
 * The highlights route is public and uses query parameters only. Query names come from the Query
 * object, and the limit default comes from Value.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.oblera.android.payments.products.premium.data.remote.Query.CATEGORY
import com.oblera.android.payments.products.premium.data.remote.Query.ID
import com.oblera.android.payments.products.premium.data.remote.Query.LIMIT
import com.oblera.android.payments.products.premium.data.remote.Query.MUNICIPALITY
import com.oblera.android.payments.products.premium.data.remote.Query.MUNICIPALITY_MULTI
import com.oblera.android.payments.products.premium.data.remote.Query.REGION
import com.oblera.android.payments.products.premium.data.remote.Value.LIMIT_VALUE
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface PremiumProductsRetrofitService {

    @GET("premium/v1/private/account/{user_uuid}/product/{ad_id}/channel/{channel}")
    fun fetchPremiumProducts(
        @Header("Authorization") authorization: String,
        @Path("user_uuid") userUuid: String,
        @Path("ad_id") adId: String,
        @Path("channel") channel: String,
    ): Single<PremiumProductsApiResponse>

    @GET("premium/v1/private/account/{user_uuid}/product/multiple")
    fun fetchMultiplePremiumProducts(
        @Header("Authorization") authorization: String,
        @Path("user_uuid") userUuid: String
    ): Single<PremiumProductsApiResponse>

    @GET("premium/v1/private/account/{user_uuid}/payment/method")
    fun fetchPaymentMethod(
        @Header("Authorization") authorization: String,
        @Path("user_uuid") userUuid: String
    ): Single<PremiumPaymentMethodResponse>

    /**
     * This route sits under a different base path than the other private routes. The ad id goes in
     * the query as id, and because it is nullable, Retrofit omits it when null.
     */
    @GET("premium-product-search/accounts/{user_uuid}/ups")
    fun fetchPremiumProductStatsByAd(
        @Header("Authorization") authorization: String,
        @Path("user_uuid") userUuid: String,
        @Query(ID) adId: String?
    ): Single<List<PremiumProductStatsItemResponse>>

    /**
     * lim defaults to LIMIT_VALUE, so Kotlin callers that leave it out send lim=100.
     */
    @GET("highlights/v1/public/highlights/premium")
    fun fetchPremiumHighlightAds(
        @Query(REGION) region: String,
        @Query(CATEGORY) category: String,
        @Query(MUNICIPALITY) municipality: String?,
        @Query(MUNICIPALITY_MULTI) municipalityMulti: String?,
        @Query(LIMIT) lim: String? = LIMIT_VALUE
    ): Single<HighlightResponse>

    @GET("premium/v1/private/account/{user_uuid}/product/channel/tokens-packages")
    fun fetchTokensPackages(
        @Header("Authorization") authorization: String,
        @Path("user_uuid") userUuid: String
    ): Single<PremiumProductsApiResponse>
}
