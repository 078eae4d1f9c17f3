/*
 * Declares the Retrofit POST that creates an order for one user and hands back the decoded
 * response as an RxJava Single.
 */
package com.oblera.android.payments.shopping.order.data.datasource.remote

import com.oblera.android.payments.shopping.order.data.datasource.remote.models.CreateOrderRequest
import com.oblera.android.payments.shopping.order.data.datasource.remote.models.CreateOrderResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The Authorization value is sent exactly as passed, so callers must supply the full header
 * string, as the data source does.
 */
interface CreateOrderRetrofitService {

    /**
     * Path.USER_UUID must equal the {user_uuid} placeholder in EndPointApi.CREATE_ORDER, or
     * Retrofit rejects the method.
     */
    @POST(EndPointApi.CREATE_ORDER)
    fun createOrder(
        @Header("Authorization") authorization: String,
        @retrofit2.http.Path(Path.USER_UUID) userUuid: String,
        @Body body: CreateOrderRequest,
    ): Single<CreateOrderResponse>
}
