/*
 * Wraps the service calls so callers pass the raw token UUID. Before each request, the data source
 * builds the authorization value with base64Provider.createBasicAuth and passes it as the
 * service's first argument.
 */
package com.oblera.android.offers.insert.data.remote

import com.oblera.android.core.network.Base64Provider

import io.reactivex.rxjava3.core.Single

class OffersRemoteDataSource(
    private val offersRetrofitService: OffersRetrofitService,
    private val base64Provider: Base64Provider
) {
    /**
     * The authorization value is rebuilt on every call rather than stored.
     */
    fun fetchOffers(
        authorizationTokenUuid: String,
        userUuid: String,
        adId: String
    ): Single<FetchOffersResponse> =
        offersRetrofitService.fetchOffers(base64Provider.createBasicAuth(authorizationTokenUuid), userUuid, adId)

    /**
     * The request body is forwarded to the service as given.
     */
    fun acceptOffer(
        authorizationTokenUuid: String,
        userUuid: String,
        adId: String,
        acceptRequest: AcceptOffersRequest
    ): Single<AcceptOffersResponse> =
        offersRetrofitService.acceptOffer(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            userUuid,
            adId,
            acceptRequest
        )
}
