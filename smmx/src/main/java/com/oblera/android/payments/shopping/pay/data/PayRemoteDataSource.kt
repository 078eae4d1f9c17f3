/*
 * Turns payment calls into Retrofit requests, passing the access token through base64Provider to
 * build the Authorization header. Pending orders send only the given token in the body. Product
 * payments build their body from the purchase order via toPaymentPremiumRequest.
 */
package com.oblera.android.payments.shopping.pay.data

import com.oblera.android.core.extension.safeString
import com.oblera.android.core.network.Base64Provider
import com.oblera.android.payments.shopping.pay.domain.PayPremiumProducts

import io.reactivex.rxjava3.core.Single

class PayRemoteDataSource(
    private val payRetrofitService: PayRetrofitService,
    private val base64Provider: Base64Provider
) {

    fun payPendingOrder(accessToken: String, userUuid: String, token: String): Single<PaymentPremiumResponse> {
        return payRetrofitService.payPendingOrder(
            token = base64Provider.createBasicAuth(accessToken),
            userUuid = userUuid,
            payPendingRequest = PendingPaymentRequest(token)
        )
    }

    /**
     * The order id fills the order_id path segment, so this PUT targets that one order.
     */
    fun payPremiumProducts(payPremiumProducts: PayPremiumProducts): Single<PaymentPremiumResponse> {
        return payRetrofitService.payPremiumProducts(
            token = base64Provider.createBasicAuth(payPremiumProducts.accessToken),
            userUuid = payPremiumProducts.userUuid,
            orderId = payPremiumProducts.purchaseOrder.orderId.safeString(),
            paymentPremiumRequest = payPremiumProducts.toPaymentPremiumRequest()
        )
    }
}
