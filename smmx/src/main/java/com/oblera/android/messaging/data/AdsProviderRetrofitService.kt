/*
 * Declares the Retrofit call that fetches listing items by id, emitting the parsed ads response
 * through an RxJava Observable.
 */
package com.oblera.android.messaging.data

import com.oblera.android.messaging.model.MessagingAdsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface AdsProviderRetrofitService {
    /**
     * Retrofit repeats the query key once per list element, so ids a and b give id=a&id=b.
     */
    @GET(MessagingApiConstants.EndPointApi.MESSAGING_ADS)
    fun getAds(@Query(MessagingApiConstants.Query.MESSAGING_AD_ID) adIds: List<String>): Observable<MessagingAdsResponse>
}
