/*
 * Turns each raw auth token into the header value from base64Provider.createBasicAuth, calls the
 * remote data source, and maps response bodies into domain models. Reads return a Single of domain
 * types through the mappers in MySalesApiModel, while cancel and schedule return a Completable and
 * carry no data. Errors from the network or from mapping travel down the Rx stream, and nothing
 * here catches them.
 */
package com.oblera.android.search.listing.mysales.data

import com.oblera.android.core.network.Base64Provider
import com.oblera.android.search.listing.mysales.data.model.PickupDate
import com.oblera.android.search.listing.mysales.data.model.toCorrectionInformation
import com.oblera.android.search.listing.mysales.data.model.toMySales
import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.search.listing.mysales.domain.models.PickupInformation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MySalesRepository(
    private val mySalesRemoteDataSource: MySalesRemoteDataSource,
    private val base64Provider: Base64Provider
) {
    /**
     * An empty orders array yields an empty list, not an error.
     */
    fun fetchMySales(authorizationTokenUuid: String): Single<List<MySales>> =
        mySalesRemoteDataSource
            .fetchMySales(base64Provider.createBasicAuth(authorizationTokenUuid))
            .map { it.toMySales() }

    fun fetchPickupInformation(
        authorizationTokenUuid: String,
        orderId: String
    ): Single<PickupInformation> =
        mySalesRemoteDataSource
            .fetchPickupInformation(
                base64Provider.createBasicAuth(authorizationTokenUuid),
                orderId
            ).map { it.toCorrectionInformation() }

    /**
     * Completes when the DELETE succeeds; there is no body to map.
     */
    fun requestCancelSale(authorizationTokenUuid: String, orderId: String): Completable =
        mySalesRemoteDataSource.requestCancelSale(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            orderId
        )

    fun schedulePickup(
        authorizationTokenUuid: String,
        shipmentID: String,
        pickupDate: PickupDate
    ): Completable =
        mySalesRemoteDataSource.schedulePickup(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            shipmentID,
            pickupDate
        )
}
