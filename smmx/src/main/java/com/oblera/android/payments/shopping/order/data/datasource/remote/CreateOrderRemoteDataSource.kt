/*
 * Creates an order on the server: the products are turned into a request body, the token goes
 * through base64Provider.createBasicAuth, and all three go to the Retrofit service. The service's
 * Single is returned unchanged, so the caller decides threading and error handling.
 */
package com.oblera.android.payments.shopping.order.data.datasource.remote

import com.oblera.android.core.network.Base64Provider
import com.oblera.android.payments.shopping.order.data.datasource.remote.models.CreateOrderResponse
import com.oblera.android.payments.shopping.order.data.datasource.remote.models.toCreateOrderRequest
import com.oblera.android.payments.shopping.order.domain.CreateOrderProducts
import io.reactivex.rxjava3.core.Single

class CreateOrderRemoteDataSource(
    private val createOrderRetrofitService: CreateOrderRetrofitService,
    private val base64Provider: Base64Provider
) {
    /**
     * Returns the raw response, not a domain object. Callers can reduce it with toCreateOrder.
     */
    fun createOrder(
        authorizationTokenUuid: String,
        userUuid: String,
        addProductsToOrder: List<CreateOrderProducts>
    ): Single<CreateOrderResponse> =
        createOrderRetrofitService.createOrder(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            userUuid,
            addProductsToOrder.toCreateOrderRequest()
        )
}
