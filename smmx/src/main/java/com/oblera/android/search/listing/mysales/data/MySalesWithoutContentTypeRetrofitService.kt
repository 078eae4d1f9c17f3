/*
 * Retrofit contract for the seller order list; unlike schedulePickup it declares no fixed
 * Content-Type header and takes only the Authorization value.
 */
package com.oblera.android.search.listing.mysales.data

import com.oblera.android.search.listing.mysales.data.model.EndPointApi
import com.oblera.android.search.listing.mysales.data.model.MySalesResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface MySalesWithoutContentTypeRetrofitService {
    @GET(EndPointApi.MY_SALES)
    fun fetchMySales(
        @Header("Authorization") authorizationTokenUuid: String
    ): Single<MySalesResponse>
}
