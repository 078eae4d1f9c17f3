/*
 * Retrofit contract for per-order and per-shipment calls; each method puts the prepared auth value
 * in the Authorization header and fills a path placeholder from EndPointApi.
 */
package com.oblera.android.search.listing.mysales.data

import com.oblera.android.search.listing.mysales.data.model.EndPointApi
import com.oblera.android.search.listing.mysales.data.model.PickupDate
import com.oblera.android.search.listing.mysales.data.model.PickupInformationResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface MySalesRetrofitService {
    @GET(EndPointApi.PICK_UP_INFORMATION)
    fun fetchPickupInformation(
        @Header("Authorization") authorizationTokenUuid: String,
        @Path(EndPointApi.Query.ORDER_ID) orderId: String
    ): Single<PickupInformationResponse>

    @DELETE(EndPointApi.CANCEL_SALE)
    fun requestCancelSale(
        @Header("Authorization") authorizationTokenUuid: String,
        @Path(EndPointApi.Query.ORDER_ID) orderId: String
    ): Completable

    /**
     * The body is serialized as a PickupDate JSON object, and the "shipment_id" literal matches
     * Query.SHIPMENT_ID.
     */
    @Headers("Content-Type: application/json")
    @POST(EndPointApi.SCHEDULE_PICK_UP)
    fun schedulePickup(
        @Header("Authorization") authorizationTokenUuid: String,
        @Path("shipment_id") shipmentId: String,
        @Body pickupDate: PickupDate
    ): Completable
}
