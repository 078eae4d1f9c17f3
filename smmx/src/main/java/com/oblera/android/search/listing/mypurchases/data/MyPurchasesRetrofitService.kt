/*
 * Declares the POST call that starts a return for one order, authorized by a per-call header
 * value.
 */
package com.oblera.android.search.listing.mypurchases.data

import com.oblera.android.search.listing.mypurchases.data.model.EndPointApi
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MyPurchasesRetrofitService {

	/**
	 * This is a relative path resolved against the Retrofit base URL, and orderId replaces
	 * {order_id}.
	 */
	@POST(EndPointApi.REQUEST_PURCHASE_RETURN)
	fun requestPurchaseReturn(
		@Header(value = "Authorization") authorizationToken: String,
		@Path(value = EndPointApi.Query.ORDER_ID) orderId: String
	): Completable
}
