/*
 * Domain-facing entry point for purchases. Every call first turns the raw token into the
 * Authorization header value through base64Provider.createBasicAuth and then hands it to the
 * remote data source, so callers never build the header themselves. Fetch results are then mapped
 * from the response model into a list of MyPurchases.
 */
package com.oblera.android.search.listing.mypurchases.data

import com.oblera.android.core.network.Base64Provider
import com.oblera.android.search.listing.mypurchases.data.model.toMyPurchases
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MyPurchasesRepository(
	private val myPurchasesRemoteDataSource: MyPurchasesRemoteDataSource,
	private val base64Provider: Base64Provider
) {
	/**
	 * Emits one MyPurchases per order in the response, in server order, and an empty orders array
	 * yields an empty list.
	 */
	fun fetchMyPurchases(authorizationTokenUuid: String): Single<List<MyPurchases>> {
		return myPurchasesRemoteDataSource.fetchMyPurchases(
			authorizationTokenUuid = base64Provider.createBasicAuth(authorizationTokenUuid)
		)
			.map { it.toMyPurchases() }
	}

	fun requestPurchaseReturn(authorizationTokenUuid: String, orderId: String): Completable {
		return myPurchasesRemoteDataSource.requestPurchaseReturn(
			authorizationTokenUuid = base64Provider.createBasicAuth(authorizationTokenUuid),
			orderId
		)
	}
}
