/*
 * Declares the Retrofit calls that read and accept purchase offers for one ad. Both calls use the
 * same URL, filled from the user UUID and ad ID placeholders named in Path. Each call sends the
 * token in the Authorization header and returns a Single with the parsed response.
 */
package com.oblera.android.offers.insert.data.remote

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface OffersRetrofitService {

    @GET("purchase-offers/v1/public/offers/{${Path.USER_UUID}}/items/{${Path.AD_ID}}")
    fun fetchOffers(
      @Header("Authorization") authUserToken: String,
      @retrofit2.http.Path(Path.USER_UUID) authUserUuid: String,
      @retrofit2.http.Path(Path.AD_ID) adId: String,
    ): Single<FetchOffersResponse>

    /**
     * The URL matches fetchOffers; only the POST method and the JSON body differ.
     */
    @POST("purchase-offers/v1/public/offers/{${Path.USER_UUID}}/items/{${Path.AD_ID}}")
    fun acceptOffer(
      @Header("Authorization") authUserToken: String,
      @retrofit2.http.Path(Path.USER_UUID) authUserUuid: String,
      @retrofit2.http.Path(Path.AD_ID) adId: String,
      @Body body: AcceptOffersRequest
    ):Single<AcceptOffersResponse>

}
