/*
 * Retrofit interface for the two payment PUT calls. The Path constants fill the braces of the
 * EndPointApi templates, and each Single emits the parsed response once or fails with an error.
 */
package com.oblera.android.payments.shopping.pay.data

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

interface PayRetrofitService {

    @PUT(EndPointApi.PAY_PENDING_ORDER)
    fun payPendingOrder(
        @Header("Authorization") token: String,
        @retrofit2.http.Path(Path.USER_UUID) userUuid: String,
        @Body payPendingRequest: PendingPaymentRequest
    ): Single<PaymentPremiumResponse>

    @PUT(EndPointApi.PREMIUM_PAY)
    fun payPremiumProducts(
        @Header("Authorization") token: String,
        @retrofit2.http.Path(Path.USER_UUID) userUuid: String,
        @retrofit2.http.Path(Path.ORDER_ID) orderId: String,
        @Body paymentPremiumRequest: PaymentPremiumRequest
    ): Single<PaymentPremiumResponse>
}
