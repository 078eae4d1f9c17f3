/*
 * Adapts calls to the my-ads Retrofit service by turning plain arguments into the named parameters
 * and auth value each endpoint expects, and returns the service results unmapped for
 * MyAdsRepository to convert. Two auth styles coexist. fetchMyAds, fetchMyAdStatistics, deleteMyAd
 * and fetchMyPopularAds forward the access token as given. contactInfoMyAds, fetchMyExpiredAds and
 * restoreMyExpiredAd build a Basic auth value from a token uuid through Base64Provider.
 * fetchMyDeleteAdReasons sends no credentials.
 */
package com.oblera.android.search.listing.myads.data

import com.oblera.android.core.network.Base64Provider
import com.oblera.android.search.listing.myads.data.model.DeleteAdRequest
import com.oblera.android.search.listing.myads.data.model.DeleteResponse
import com.oblera.android.search.listing.myads.data.model.ExpiredAdResponse
import com.oblera.android.search.listing.myads.data.model.MyAdsContactInfoRequest
import com.oblera.android.search.listing.myads.data.model.MyAdsContactInfoResponse
import com.oblera.android.search.listing.myads.data.model.PopularAdsAccountResponse
import com.oblera.android.search.listing.myads.data.model.RestoreAdRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import vm.EmptyApiResult

class MyAdsRemoteDataSource(
    private val myAdsRetrofitService: MyAdsRetrofitService,
    private val base64Provider: Base64Provider
) {

    /**
     * The page argument is sent as the service's offset parameter, and no page-to-offset
     * arithmetic happens here. The return type is inferred from the service call.
     */
    fun fetchMyAds(accessToken: String, accountId: String, status: String, page: Int) =
        myAdsRetrofitService
            .fetchMyAds(
                headerValues = accessToken,
                accountId = accountId,
                status = status,
                offset = page
            )

    fun fetchMyAdStatistics(accessToken: String, accountId: String, adId: String) =
        myAdsRetrofitService
            .fetchMyAdStatistics(
                headerValues = accessToken,
                accountId = accountId,
                adId = adId
            )

    /**
     * The return type is inferred from the service, so changing the service signature also changes
     * the type of this method and of MyAdsRepository.deleteMyAd.
     */
    fun deleteMyAd(
        accessToken: String,
        accountId: String,
        adId: String,
        deleteAdRequest: DeleteAdRequest
    ) = myAdsRetrofitService.deleteMyAd(
        headerValues = accessToken,
        accountId = accountId,
        adId = adId,
        deleteAdRequest = deleteAdRequest
    )

    fun contactInfoMyAds(
        authorizationTokenUuid: String,
        contactInfoRequest: MyAdsContactInfoRequest,
        userUuid: String,
        adId: String
    ): Single<MyAdsContactInfoResponse> = myAdsRetrofitService.contactInfoMyAds(
        base64Provider.createBasicAuth(authorizationTokenUuid),
        contactInfoRequest,
        userUuid,
        adId
    )

    /**
     * Unlike the Basic-auth methods, the access token is passed positionally without being
     * encoded.
     */
    fun fetchMyPopularAds(accessToken: String, accountId: String): Single<PopularAdsAccountResponse> =
        myAdsRetrofitService.fetchMyPopularAds(accessToken, accountId)

    fun fetchMyDeleteAdReasons(): Single<DeleteResponse> =
        myAdsRetrofitService.fetchMyDeleteAdReasons()

    fun fetchMyExpiredAds(
        authorizationTokenUuid: String,
        accountId: String,
        limit: Int
    ): Single<List<ExpiredAdResponse>> =
        myAdsRetrofitService.fetchMyExpiredAds(
            base64Provider.createBasicAuth(authorizationTokenUuid), accountId, limit
        )

    /**
     * Returns the raw Retrofit Response rather than a parsed body, so MyAdsRepository can read the
     * HTTP status code.
     */
    fun restoreMyExpiredAd(
        authorizationTokenUuid: String,
        accountId: String,
        restoreAdRequest: RestoreAdRequest
    ): Single<Response<EmptyApiResult>> = myAdsRetrofitService.restoreMyExpiredAd(
        base64Provider.createBasicAuth(authorizationTokenUuid), accountId, restoreAdRequest
    )
}
