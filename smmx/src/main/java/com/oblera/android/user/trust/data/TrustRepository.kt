/*
 * Turns remote trust responses into the forms the app uses. The profile listing is mapped to
 * ProfileListAds, and the token response is reduced to its token string. Each Single comes from
 * TrustRemoteDataSource, so network errors reach subscribers unchanged.
 */
package com.oblera.android.user.trust.data

import com.oblera.android.user.trust.data.model.ProfileListAds
import com.oblera.android.user.trust.data.model.TrustTokenRequestBody
import com.oblera.android.user.trust.data.model.toProfileAdsWithLocation
import com.oblera.android.user.trust.data.model.toProfileListAds

import io.reactivex.rxjava3.core.Single

class TrustRepository(
    private val trustRemoteDataSource: TrustRemoteDataSource
) {

    /**
     * Runs two conversions in order: first toProfileListAds, then toProfileAdsWithLocation on that
     * result. The map runs only on success.
     */
    fun getProfileAds(accountUuid: String, offset: Int): Single<ProfileListAds> {
        return trustRemoteDataSource.getProfileAds(accountUuid, offset)
            .map { profileAdsResponse ->
                profileAdsResponse.toProfileListAds().toProfileAdsWithLocation()
            }
    }

    /**
     * Only the token field is kept, and the rest of TrustTokenResponse is dropped.
     */
    fun getTrustToken(
        trustTokenRequestBody: TrustTokenRequestBody,
        authorizationTokenUuid: String
    ): Single<String> =
        trustRemoteDataSource.getTrustToken(
            trustTokenRequestBody,
            authorizationTokenUuid
        ).map { trustTokenResponse -> trustTokenResponse.token }

}
