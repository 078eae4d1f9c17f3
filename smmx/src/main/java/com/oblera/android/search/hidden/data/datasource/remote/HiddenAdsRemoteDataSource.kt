/*
 * Wraps the Retrofit service so callers pass a raw access token and user UUID. Each call turns the
 * token into a Basic auth value through Base64Provider.createBasicAuth before it becomes the
 * Authorization header. The service's Rx types are returned unchanged, so no request runs until
 * subscription.
 */
package com.oblera.android.search.hidden.data.datasource.remote

import com.oblera.android.core.network.Base64Provider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class HiddenAdsRemoteDataSource(
    private val hiddenAdsRetrofitService: HiddenAdsRetrofitService,
    private val base64Provider: Base64Provider,
) {
    fun fetchHiddenAdList(accessToken: String, userUuid: String): Single<HiddenAdsResponse> =
        hiddenAdsRetrofitService.fetchHiddenAdList(
            accessToken = base64Provider.createBasicAuth(accessToken),
            userUUId = userUuid,
        )

    /**
     * The Completable ignores any response body; the ad id goes out as the list_id query
     * parameter.
     */
    fun hideAd(
        accessToken: String,
        userUuid: String,
        listId: String,
    ): Completable = hiddenAdsRetrofitService.hideAd(
        accessToken = base64Provider.createBasicAuth(accessToken),
        userUuid = userUuid,
        listId = listId,
    )
}
