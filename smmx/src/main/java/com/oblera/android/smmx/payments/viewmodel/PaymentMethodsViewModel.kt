/*
 * Loads the cart product for a product type and then its payment methods, and publishes both to a
 * screen through LiveData along with one-shot navigation events. getPaymentMethods runs one Rx
 * chain. It stores the product and emits it, resolves the methods the product lists, and logs an
 * analytics event. When a "credits" method is offered, it also fetches the session and coin
 * balance to decide whether coins stay. The product and session are shared state written during
 * that chain.
 */
package com.oblera.android.smmx.payments.viewmodel

import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodsUseCase
import com.oblera.android.payments.shopping.pay.methods.domain.PaymentMethod
import com.oblera.android.smmx.payments.model.PaymentMethodUi
import com.oblera.android.smmx.payments.model.toPaymentMethodUiList
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single

class PaymentMethodsViewModel(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getProductFromCartUseCase: GetProductFromCartUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val coinsBalanceUseCase: GetCoinsBalanceUseCase
) : RxViewModel() {

    val getPaymentMethodsStateData = MutableLiveData<StateData>()
    val getProductInfoStateData = MutableLiveData<StateData>()
    val navigateToPurchaseOrderEvent = MutableLiveData<Event<String>>()
    val navigateToCardFormEvent = MutableLiveData<Event<Any>>()

    /**
     * Assigned only inside the getPaymentMethods chain; getCoinsBalance reads it later in that
     * same chain, and reading it before any product fetch succeeds throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: Product

    /**
     * Stays empty unless a "credits" method triggered the coins check, which replaces it with the
     * fetched session.
     */
    var session = Session.empty()

    fun getPaymentMethods(productType: String) {
        // Loading is set before subscribing, so the state always passes through Loading before
        // ending in Success or Error.
        getPaymentMethodsStateData.value = StateData.Loading
        compositeDisposable.add(
            getProductFromCartUseCase.getProduct(productType)
                .doOnSuccess {
                    // Kept so the coins check can compare the balance against product.amount.
                    this.product = it
                    getProductInfoStateData.value = StateData.Success(it)
                }
                .flatMap { getPaymentMethodsUseCase.getPaymentMethods(it.paymentMethodList) }
                .doOnSuccess { trackEvent("premium_purchase_view_payment_selection") }
                .flatMap { if (hasCoinsPaymentMethodType(it)) getCoinsBalance(it) else Single.just(it.toPaymentMethodUiList()) }
                .subscribe(
                    { getPaymentMethodsSuccess(it) },
                    { getPaymentMethodsError(it) }
                )
        )
    }

    fun navigateTo(paymentMethodType: String) {
        // Only "card" opens the card form, with a payload-less event; every other type, "credits"
        // included, is passed as a string to the purchase order.
        if (paymentMethodType == "card") {
            navigateToCardFormEvent.value = Event(Any())
        } else {
            navigateToPurchaseOrderEvent.value = Event(paymentMethodType)
        }
    }

    // Coins stay selectable only when the balance covers the product; on failure they are left out.
    private fun getCoinsBalance(paymentMethodList: List<PaymentMethod>): Single<List<PaymentMethodUi>> {
        return getSessionUseCase.getSession()
            .doOnSuccess { session = it }
            .flatMap { coinsBalanceUseCase.getCoins(it.accountId) }
            .map {
                // With product.amount 300, a balance of 500 keeps coins with that balance, while a
                // balance of 200 drops them.
                if (it.balance >= product.amount) {
                    paymentMethodList.toPaymentMethodUiList(it.balance)
                } else {
                    paymentMethodListWithOutCoinsPaymentMethod(paymentMethodList)
                }
            }
            .onErrorReturn { paymentMethodListWithOutCoinsPaymentMethod(paymentMethodList) }
    }

    /**
     * Reached only for product or payment-method failures, because coin-balance failures are
     * absorbed by onErrorReturn.
     */
    private fun getPaymentMethodsError(it: Throwable) {
        getPaymentMethodsStateData.value = StateData.Error(it)
        it.printStackTrace()
    }

    private fun getPaymentMethodsSuccess(list: List<PaymentMethodUi>) {
        getPaymentMethodsStateData.value = StateData.Success(list)
    }

    private fun hasCoinsPaymentMethodType(list: List<PaymentMethod>) =
        list.any { it.type == "credits" }

    private fun paymentMethodListWithOutCoinsPaymentMethod(list: List<PaymentMethod>): List<PaymentMethodUi> {
        // Filters after conversion, so it matches on the UI model's type.
        return list.toPaymentMethodUiList().filter { it.type != "credits" }
    }

    /**
     * Tracking failures are only printed and never change the payment state.
     */
    private fun trackEvent(eventName: String) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName).subscribe(
                { Timber.i("%s tracked", eventName) },
                { it.printStackTrace() }
            )
        )
    }
}
