/*
 * Forwards purchase calls unchanged to two Retrofit services: the order list goes through the GET
 * service and return requests through the POST service. Despite the parameter names, the
 * repository passes in the value already built by createBasicAuth, not the raw UUID.
 */
package com.oblera.android.search.listing.mypurchases.data

import com.oblera.android.search.listing.mypurchases.data.model.MyPurchasesResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MyPurchasesRemoteDataSource(
	private val myPurchasesWithoutContentTypeRetrofitService: MyPurchasesWithoutContentTypeRetrofitService,
	private val myPurchasesRetrofitService: MyPurchasesRetrofitService
) {
	/**
	 * Returns the service's Single as is, so network and parsing errors reach the subscriber
	 * through onError.
	 */
	fun fetchMyPurchases(authorizationTokenUuid: String): Single<MyPurchasesResponse> {
		return myPurchasesWithoutContentTypeRetrofitService.fetchMyPurchases(
			authorizationToken = authorizationTokenUuid
		)
	}

	/**
	 * orderId fills the {order_id} path segment, and the Completable carries only success or
	 * failure.
	 */
	fun requestPurchaseReturn(authorizationTokenUuid: String, orderId: String): Completable {
		return myPurchasesRetrofitService.requestPurchaseReturn(
			authorizationToken = authorizationTokenUuid,
			orderId = orderId
		)
	}
}
