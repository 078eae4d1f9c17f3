/*
 * Sits between the repository and Retrofit, passing calls straight through to
 * TrustRetrofitService. Its one added step is building the Authorization header for token
 * requests.
 */
package com.oblera.android.user.trust.data

import com.oblera.android.core.network.Base64Provider
import com.oblera.android.user.trust.data.model.ProfileAdsResponse
import com.oblera.android.user.trust.data.model.TrustTokenRequestBody
import com.oblera.android.user.trust.data.model.TrustTokenResponse

import io.reactivex.rxjava3.core.Single

class TrustRemoteDataSource(
    private val trustRetrofitService: TrustRetrofitService,
    private val base64Provider: Base64Provider
) {

    /**
     * Leaves out lim, so the service's default page size of 20 applies.
     */
    fun getProfileAds(accountUuid: String, offset: Int): Single<ProfileAdsResponse> =
        trustRetrofitService.getProfileAds(accountUuid, offset)

    /**
     * Turns the raw UUID into a Basic auth value with base64Provider before the POST, so callers
     * never build the header themselves.
     */
    fun getTrustToken(
        trustTokenRequestBody: TrustTokenRequestBody,
        authorizationTokenUuid: String
    ): Single<TrustTokenResponse> =
        trustRetrofitService.getTrustToken(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            trustTokenRequestBody
        )
}
