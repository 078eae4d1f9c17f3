/*
 * Loads the signed-in account's coin balance and publishes its progress through a StateData
 * LiveData, and emits navigation events for the account screen's coin, premium and ads actions.
 * The balance request first fetches the session to get the account id and only then asks for that
 * account's balance. Analytics tracking is started as a side effect of each action and never
 * blocks or changes the result. Every Rx subscription is added to the shared compositeDisposable.
 */
package com.oblera.android.smmx.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.coins.domain.CoinsBalance
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase
import com.oblera.android.smmx.account.analytics.createAccountBuyCoinsParametersMap
import com.oblera.android.smmx.account.analytics.createAccountBumpAdsParametersMap
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.account.exception.AuthenticationException
import timber.log.Timber

class MyCoinsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getCoinsBalanceUseCase: GetCoinsBalanceUseCase,
    private val requestExceptionHandler: RequestExceptionHandler,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : RxViewModel() {

    /**
     * Set to Loading when a request starts, then replaced by Success with the balance or by Error
     * with the converted exception.
     */
    val getCoinsBalanceStateData = MutableLiveData<StateData>()

    /**
     * Each event is a fresh Event(Any()) that carries no payload and only signals that navigation
     * should happen.
     */
    val navigateToCoinsPackagesEvent = MutableLiveData<Event<Any>>()
    val navigateToPremiumProductsEvent = MutableLiveData<Event<Any>>()
    val navigateToLoginEvent = MutableLiveData<Event<Any>>()
    val navigateToAdsEvent = MutableLiveData<Event<Any>>()

    private fun getCoinsBalanceError(e: Throwable) {
        // An authentication failure triggers login navigation and still posts the Error state.
        if (e is AuthenticationException) {
            navigateToLoginEvent.value = Event(Any())
        }
        getCoinsBalanceStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun getCoinsBalanceSuccess(coinsBalance: CoinsBalance) {
        getCoinsBalanceStateData.value = StateData.Success(coinsBalance)
    }

    /**
     * Tracking errors are only printed, so a failed analytics call never reaches the UI state.
     */
    private fun trackEvent(eventName: String, parameterMap: Map<String, String> = emptyMap()) {
        val disposable = trackAnalyticsEventUseCase.trackEvent(eventName, parameterMap)
            .subscribe(
                { Timber.i("%s tracked", eventName) },
                { it.printStackTrace() })
        compositeDisposable.add(disposable)
    }

    fun getCoinsBalance() {
        getCoinsBalanceStateData.value = StateData.Loading

        // The balance call waits for the session because it needs its accountId, and a session
        // error goes to the same error handler.
        val disposable = getSessionUseCase.getSession()
            .flatMap { getCoinsBalanceUseCase.getCoinsBalance(it.accountId) }
            .doOnSuccess {
                // The view event is tracked only when the balance loads, and it starts before
                // Success is posted.
                trackEvent("my_account_view_my_coins_view")
            }
            .subscribe(::getCoinsBalanceSuccess, ::getCoinsBalanceError)
        compositeDisposable.add(disposable)
    }

    fun navigateToAdsFragment() {
        navigateToAdsEvent.value = Event(Any())
    }

    fun navigateToCoinsPackagesActivity() {
        // The session is needed for the purchase tracking parameters; if it fails, nothing is
        // tracked and no navigation event is sent.
        val disposable = getSessionUseCase
            .getSession()
            .doOnSuccess {
                trackEvent(
                    "view_coins_click_buy_coins",
                    createAccountBuyCoinsParametersMap(it)
                )
            }
            .subscribe(
                { navigateToCoinsPackagesEvent.value = Event(Any()) },
                { it.printStackTrace() })
        compositeDisposable.add(disposable)
    }

    fun navigateToPremiumProductsActivity() {
        // Unlike the coins purchase, this tracking does not wait for anything, so navigation
        // happens right away.
        trackEvent(
            "my_account_view_click_bump_ads",
            createAccountBumpAdsParametersMap()
        )
        navigateToPremiumProductsEvent.value = Event(Any())
    }
}
