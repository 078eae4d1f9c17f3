/*
 * Thin layer over PremiumProductsRetrofitService: each method forwards its arguments unchanged.
 * The one exception is that authenticated calls first turn the caller's token into the
 * Authorization value with base64Provider.createBasicAuth. Results are returned as the service's
 * Single, so no request runs until something subscribes, and network or parsing errors reach that
 * subscriber.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.oblera.android.core.network.Base64Provider
import io.reactivex.rxjava3.core.Single

class PremiumProductsRemoteDataSource(
    private val premiumProductsRetrofitService: PremiumProductsRetrofitService,
    private val base64Provider: Base64Provider
) {

    /**
     * User, ad and channel go into the URL path; the token travels only in the header.
     */
    fun fetchPremiumProducts(
        tokenUuid: String,
        userUuid: String,
        adId: String,
        channel: String
    ): Single<PremiumProductsApiResponse> {
        return premiumProductsRetrofitService.fetchPremiumProducts(
            authorization = base64Provider.createBasicAuth(tokenUuid),
            userUuid = userUuid,
            adId = adId,
            channel = channel
        )
    }

    /**
     * Returns the same response type as fetchPremiumProducts, so the same toPremiumProductApi
     * mapping applies.
     */
    fun fetchMultiplePremiumProducts(
        tokenUuid: String,
        userUuid: String
    ): Single<PremiumProductsApiResponse> {
        return premiumProductsRetrofitService.fetchMultiplePremiumProducts(
            authorization = base64Provider.createBasicAuth(tokenUuid),
            userUuid = userUuid
        )
    }

    fun fetchPaymentMethod(
        authorizationTokenUuid: String,
        userUuid: String
    ): Single<PremiumPaymentMethodResponse> {
        return premiumProductsRetrofitService.fetchPaymentMethod(
            authorization = base64Provider.createBasicAuth(authorizationTokenUuid),
            userUuid = userUuid
        )
    }

    /**
     * adId is sent as the id query parameter, not in the path. The reply is a bare JSON array of
     * stats items.
     */
    fun fetchPremiumProductStatsByAd(
        accessToken: String,
        userUuid: String,
        adId: String,
    ): Single<List<PremiumProductStatsItemResponse>> {
        return premiumProductsRetrofitService.fetchPremiumProductStatsByAd(
            authorization = base64Provider.createBasicAuth(accessToken),
            userUuid = userUuid,
            adId = adId
        )
    }

    /**
     * This is the only call without a token. Retrofit leaves out null query values, so with
     * municipalityMulti at its default null, only region, category, municipality (if given) and
     * lim=100 are sent.
     */
    fun fetchPremiumHighlightAds(
        region: String,
        category: String,
        municipality: String?,
        municipalityMulti: String? = null
    ): Single<HighlightResponse> {
        return premiumProductsRetrofitService.fetchPremiumHighlightAds(
            region = region,
            category = category,
            municipality = municipality,
            municipalityMulti = municipalityMulti
        )
    }

    /**
     * Token packages share the product response shape.
     */
    fun fetchTokensPackages(
        accessToken: String,
        userUuid: String
    ): Single<PremiumProductsApiResponse> {
        return premiumProductsRetrofitService.fetchTokensPackages(
            authorization = base64Provider.createBasicAuth(accessToken),
            userUuid = userUuid
        )
    }
}
