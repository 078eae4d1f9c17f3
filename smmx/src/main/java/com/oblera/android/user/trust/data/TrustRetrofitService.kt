/*
 * Declares the Retrofit endpoints for the trust feature, each returning an RxJava Single. Paths
 * are relative, so the Retrofit base URL decides the host.
 */
package com.oblera.android.user.trust.data

import com.oblera.android.user.trust.data.model.ProfileAdsResponse
import com.oblera.android.user.trust.data.model.TrustTokenRequestBody
import com.oblera.android.user.trust.data.model.TrustTokenResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TrustRetrofitService {

    /**
     * The caller must pass a complete Authorization value, which TrustRemoteDataSource builds as
     * Basic auth.
     */
    @POST("trust-auth-service/v1/token")
    @Headers("Content-Type: application/json")
    fun getTrustToken(
        @Header("Authorization") authorization: String,
        @Body trustTokenRequestBody: TrustTokenRequestBody
    ): Single<TrustTokenResponse>

    /**
     * Kotlin callers that leave out lim send lim=20. Callers page through results by changing
     * offset.
     */
    @GET("listing/")
    fun getProfileAds(
        @Query("account_uuid") accountUuid: String,
        @Query("offset") offset: Int,
        @Query("lim") lim: Int = 20
    ): Single<ProfileAdsResponse>
}
