/*
 * Declares the GET call that lists the buyer's orders and emits the parsed MyPurchasesResponse
 * once.
 */
package com.oblera.android.search.listing.mypurchases.data

import com.oblera.android.search.listing.mypurchases.data.model.EndPointApi
import com.oblera.android.search.listing.mypurchases.data.model.MyPurchasesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface MyPurchasesWithoutContentTypeRetrofitService {
	/**
	 * The caller supplies the Authorization value on every request, so a blank or wrong value is
	 * sent exactly as given.
	 */
	@GET(value = EndPointApi.MY_PURCHASES)
	fun fetchMyPurchases(
		@Header(value = "Authorization") authorizationToken: String
	): Single<MyPurchasesResponse>
}
