/*
 * Serves a fixed catalogue of payment methods keyed by type string, built once when the repository
 * is constructed. Titles come from ResourceProvider at that moment, so later lookups never re-read
 * resources. Both queries wrap map reads in Single.fromCallable, so each read happens on
 * subscription.
 */
package com.oblera.android.payments.shopping.pay.methods.data

import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.payments.R
import com.oblera.android.payments.shopping.pay.methods.domain.PaymentMethod
import io.reactivex.rxjava3.core.Single

class PaymentMethodsRepository(private val resourceProvider: ResourceProvider) {

    /**
     * Filled in the insertion order card, paypal, oxxo, credits, google; getPaymentMethods returns
     * results in that order.
     */
    private var paymentMethodHashMap = createPaymentMethodHashMap()

    companion object {
        const val PAYMENT_METHOD_CARD = "card"
        const val PAYMENT_METHOD_PAYPAL = "paypal"
        const val PAYMENT_METHOD_OXXO = "oxxo"
        const val PREMIUM_PROVIDER_ID = "premium"
        // Provider ids reuse the method keys, so PAYPAL_PROVIDER_ID is "paypal" and
        // CREDITS_PROVIDER_ID is "credits".
        const val PAYPAL_PROVIDER_ID = PAYMENT_METHOD_PAYPAL
        const val PAYMENT_METHOD_COINS = "credits"
        const val CREDITS_PROVIDER_ID = PAYMENT_METHOD_COINS
        const val BA_RETURN_URL = "mi-cuenta/resumen"
        const val PAYMENT_METHOD_GOOGLE = "google"
        const val GOOGLE_PROVIDER_ID = "google"
    }

    private fun createPaymentMethodHashMap(): LinkedHashMap<String, PaymentMethod> {
        // A LinkedHashMap is used so that iteration follows this insertion order.
        val list = LinkedHashMap<String, PaymentMethod>()
        list[PAYMENT_METHOD_CARD] = cardPaymentMethod()
        list[PAYMENT_METHOD_PAYPAL] = paypalPaymentMethod()
        list[PAYMENT_METHOD_OXXO] = oxxoPaymentMethod()
        list[PAYMENT_METHOD_COINS] = coinsPaymentMethod()
        list[PAYMENT_METHOD_GOOGLE] = googlePaymentMethod()
        return list
    }

    /**
     * Coins is the only entry created with false as the third argument.
     */
    private fun coinsPaymentMethod(): PaymentMethod = PaymentMethod(
        PAYMENT_METHOD_COINS,
        resourceProvider.getString(R.string.payment_method_coins_title),
        false
    )

    private fun paypalPaymentMethod(): PaymentMethod = PaymentMethod(
        PAYMENT_METHOD_PAYPAL,
        resourceProvider.getString(R.string.payment_method_pay_pal_title),
        true
    )

    private fun cardPaymentMethod(): PaymentMethod = PaymentMethod(
        PAYMENT_METHOD_CARD,
        resourceProvider.getString(R.string.payment_method_card_title),
        true
    )

    private fun oxxoPaymentMethod(): PaymentMethod = PaymentMethod(
        PAYMENT_METHOD_OXXO,
        resourceProvider.getString(R.string.payment_method_oxxo_title),
        true
    )

    private fun googlePaymentMethod(): PaymentMethod = PaymentMethod(
        PAYMENT_METHOD_GOOGLE,
        resourceProvider.getString(R.string.payment_method_google_title),
        true
    )

    /**
     * An unknown type fails the Single, since fromCallable emits no null.
     */
    fun getPaymentMethod(paymentMethodType: String): Single<PaymentMethod> {
        return Single.fromCallable {
            // Lookup is by exact key, so the casing must match the constants, for example "card".
            paymentMethodHashMap[paymentMethodType]
        }
    }

    fun getPaymentMethods(paymentMethodTypeList: List<String>): Single<List<PaymentMethod>> {
        return Single.fromCallable {
            // Keeps the repository's own order, not the order of the requested types
            val list = LinkedHashMap<String, PaymentMethod>()
            // Example: requesting ["google", "card", "unknown"] yields [card, google]; unknown
            // types are dropped, duplicates in the request give one entry, and an empty request
            // gives an empty list.
            paymentMethodHashMap.forEach {
                if (paymentMethodTypeList.contains(it.key)) {
                    list[it.key] = it.value
                }
            }
            list.map {
                it.value
            }
        }
    }
}
