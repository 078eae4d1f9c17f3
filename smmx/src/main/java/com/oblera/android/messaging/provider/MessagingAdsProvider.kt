/*
 * Turns a list of ad ids into MessagingAd objects by calling the Retrofit service. It logs
 * failures, unwraps the ad from each response entry, and subscribes on the IO scheduler.
 */
package com.oblera.android.messaging.provider

import ads.AdsProvider
import com.oblera.android.messaging.data.AdsProviderRetrofitService
import com.oblera.android.messaging.model.MessagingAd
import com.oblera.android.messaging.model.toMessagingAd
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MessagingAdsProvider constructor(private val adsProviderRetrofitService: AdsProviderRetrofitService) :
    AdsProvider<MessagingAd> {
    override fun provideAdsFromList(listOfIds: List<String>): Observable<List<MessagingAd>> {
        // doOnError only logs at debug level, so the error still reaches the subscriber. The
        // output keeps the order and length of adListResponse.
        return adsProviderRetrofitService
            .getAds(listOfIds)
            .doOnError { Timber.d("Messaging Ads Provider Error: $it") }
            .map { result -> result.adListResponse.map { adResponse -> adResponse.ad.toMessagingAd() } }
            .subscribeOn(Schedulers.io())
    }
}
