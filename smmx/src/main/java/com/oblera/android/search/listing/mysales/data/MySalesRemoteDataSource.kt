/*
 * Thin pass-through over the two Retrofit services: the order list goes through the service
 * without a fixed content type, while pickup lookup, cancellation and scheduling go through the
 * other one. Auth values arrive already prepared by the caller and are forwarded unchanged.
 */
package com.oblera.android.search.listing.mysales.data

import com.oblera.android.search.listing.mysales.data.model.MySalesResponse
import com.oblera.android.search.listing.mysales.data.model.PickupDate

import io.reactivex.rxjava3.core.Single

class MySalesRemoteDataSource(
    private val mySalesWithoutContentTypeRetrofitService: MySalesWithoutContentTypeRetrofitService,
    private val mySalesRetrofitService: MySalesRetrofitService
) {
    fun fetchMySales(authorizationTokenUuid: String): Single<MySalesResponse> =
        mySalesWithoutContentTypeRetrofitService.fetchMySales(authorizationTokenUuid)

    fun fetchPickupInformation(authorizationTokenUuid: String, orderId: String) =
        mySalesRetrofitService.fetchPickupInformation(authorizationTokenUuid, orderId)

    fun requestCancelSale(authorizationTokenUuid: String, orderId: String) =
        mySalesRetrofitService.requestCancelSale(authorizationTokenUuid, orderId)

    /**
     * The return type is inferred from the service: a Completable that finishes without a body.
     */
    fun schedulePickup(authorizationTokenUuid: String, shipmentID: String, pickupDate: PickupDate) = mySalesRetrofitService.schedulePickup(authorizationTokenUuid, shipmentID, pickupDate)
}
