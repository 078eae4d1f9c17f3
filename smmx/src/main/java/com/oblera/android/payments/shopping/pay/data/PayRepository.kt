/*
 * Turns the remote pay calls into domain results: each method passes its arguments to
 * PayRemoteDataSource and maps the PaymentPremiumResponse it returns to PaymentPremium through
 * toPaymentPremium. No state is kept between calls.
 */
package com.oblera.android.payments.shopping.pay.data

import com.oblera.android.payments.shopping.pay.domain.PayPremiumProducts
import com.oblera.android.payments.shopping.pay.domain.PaymentPremium

import io.reactivex.rxjava3.core.Single

class PayRepository(
    private val payRemoteDataSource: PayRemoteDataSource
) {

    /**
     * Errors from the network Single pass through untouched; only successful responses are mapped.
     */
    fun payPendingOrder(accessToken: String, userUuid: String, token: String): Single<PaymentPremium> {
        return payRemoteDataSource.payPendingOrder(accessToken, userUuid, token).map { response ->
            response.toPaymentPremium()
        }
    }

    /**
     * The whole PayPremiumProducts value is passed on, and the data source builds the auth header,
     * path segments and request body from it.
     */
    fun payPremiumProducts(payPremiumProducts: PayPremiumProducts): Single<PaymentPremium> {
        return payRemoteDataSource.payPremiumProducts(payPremiumProducts).map { response ->
            response.toPaymentPremium()
        }
    }
}
