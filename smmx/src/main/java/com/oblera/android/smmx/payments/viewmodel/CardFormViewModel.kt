/*
 * Drives a card payment form: it loads a cart product into getProductInfoStateData, turns entered
 * card details into a token reported through tokenStateData, and emits a navigation event carrying
 * a token string. Every Rx subscription is added to the compositeDisposable inherited from
 * RxViewModel. getToken publishes Loading first, then either an immediate Error for a card the
 * exception handler rejects or the outcome of the token fetch.
 */
package com.oblera.android.smmx.payments.viewmodel

import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.GetConektaTokenUseCase
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Card
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Token
import com.oblera.android.smmx.payments.exception.CardFormExceptionHandler
import com.oblera.android.ui.framework.Event

import timber.log.Timber

class CardFormViewModel(
    private val getProductFromCartUseCase: GetProductFromCartUseCase,
    private val getConektaTokenUseCase: GetConektaTokenUseCase,
    private val cardFormExceptionHandler: CardFormExceptionHandler,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : RxViewModel() {

    /**
     * Only ever receives Success; a failed product load is just printed, so observers never see an
     * Error here.
     */
    val getProductInfoStateData = MutableLiveData<StateData>()
    val tokenStateData = MutableLiveData<StateData>()
    val navigateToPurchaseOrderEvent = MutableLiveData<Event<String>>()

    private fun getProductFromCartSuccess(product: Product) {
        getProductInfoStateData.value = StateData.Success(product)
    }

    private fun getTokenError(e: Throwable) {
        // The raw failure is mapped through the handler's createException before observers see it.
        tokenStateData.value = StateData.Error(cardFormExceptionHandler.createException(e))
        e.printStackTrace()
    }

    fun getProductInfo(productType: String) {
        compositeDisposable.add(
            getProductFromCartUseCase
                .getProduct(productType)
                .subscribe(
                    { getProductFromCartSuccess(it) },
                    { it.printStackTrace() }
                )
        )
    }

    private fun getTokenSuccess(token: Token) {
        tokenStateData.value = StateData.Success(token)
    }

    fun getToken(card: Card) {
        // Set before validation, so an invalid card yields Loading immediately followed by Error.
        tokenStateData.value = StateData.Loading
        // Local validation runs before any fetch; a rejected card publishes the handler's
        // cardFormException and no token request is subscribed.
        if (cardFormExceptionHandler.isInvalidCard(card)) {
            tokenStateData.value = StateData.Error(cardFormExceptionHandler.cardFormException)
            return
        }

        compositeDisposable.add(
            getConektaTokenUseCase
                .fetchToken(card)
                .subscribe(
                    { getTokenSuccess(it) },
                    { getTokenError(it) }
                )
        )
    }

    fun navigateToPurchaseOrderActivity(conektaToken: String) {
        // Tracking runs asynchronously and the navigation event below is set without waiting for
        // it.
        trackEvent("premium_purchase_click_continue_credit")
        navigateToPurchaseOrderEvent.value = Event(conektaToken)
    }

    /**
     * A tracking failure is only printed and never reaches any LiveData.
     */
    private fun trackEvent(eventName: String) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase
                .trackEvent(eventName)
                .subscribe(
                    { Timber.i("%s tracked", eventName) },
                    { it.printStackTrace() }
                )
        )
    }
}
