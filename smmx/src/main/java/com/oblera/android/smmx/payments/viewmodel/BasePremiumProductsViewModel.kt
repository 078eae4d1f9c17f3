/*
 * Shared base for premium purchase screens, where every request first resolves the current Session
 * and then calls a use case with that session's tokens. The returned Singles are not subscribed
 * here: callers subscribe and route results to the Success and Error helpers, which post StateData
 * to three LiveData fields the view observes. Among the Single-returning methods, only getBalance
 * wires in its own helpers. trackEvent subscribes itself and keeps the disposable in the
 * compositeDisposable inherited from RxViewModel.
 */
package com.oblera.android.smmx.payments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.coins.domain.Coins
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase
import com.oblera.android.payments.products.premium.domain.PremiumPaymentMethod
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.products.premium.domain.PremiumProductsApi
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

abstract class BasePremiumProductsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getPremiumProductsUseCase: GetPremiumProductsUseCase,
    private val getCoinsBalanceUseCase: GetCoinsBalanceUseCase,
    private val getPremiumPaymentMethodUseCase: GetPremiumPaymentMethodUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    val getPremiumProductsStateData: MutableLiveData<StateData> = MutableLiveData()
    val navigateToPaymentMethod: MutableLiveData<StateData> = MutableLiveData()
    val getBalanceStateData: MutableLiveData<StateData> = MutableLiveData()

    fun getSession(): Single<Session> = getSessionUseCase.getSession()

    /**
     * A balance error posts the error state through getBalanceError and then becomes Coins(0), so
     * the returned Single still succeeds. An error from getSession is outside onErrorReturn and
     * still propagates.
     */
    fun getBalance(): Single<Coins> =
        getSession().flatMap { session ->
            getCoinsBalanceUseCase.getCoins(session.accountId)
                .doOnSuccess { getBalanceSuccess(it) }
                .onErrorReturn { getBalanceError(it) }
        }

    fun getBalanceError(throwable: Throwable): Coins {
        // Assigning LiveData.value must happen on the main thread, so these helpers need the
        // Single observed there.
        getBalanceStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
        return Coins(0)
    }

    fun getBalanceSuccess(coins: Coins) {
        getBalanceStateData.value = StateData.Success(coins.balance)
    }

    /**
     * adId and channel pass through unchanged with the session's authorization token and uuid.
     * getMultiplePremiumProducts follows the same flow without them.
     */
    fun getPremiumProducts(adId: String, channel: String): Single<PremiumProductsApi> {
        return getSession()
            .flatMap {
                getPremiumProductsUseCase.getPremiumProducts(
                    it.authorizationTokenUuid,
                    it.uuid,
                    adId,
                    channel
                )
            }
    }

    fun getMultiplePremiumProducts(): Single<PremiumProductsApi> {
        return getSession()
            .flatMap {
                getPremiumProductsUseCase.getMultiplePremiumProducts(
                    it.authorizationTokenUuid,
                    it.uuid
                )
            }
    }

    fun getPremiumProductsSuccess(premiumProducts: List<PremiumProductItem>) {
        getPremiumProductsStateData.value = StateData.Success(premiumProducts)
    }

    fun getPremiumProductsError(throwable: Throwable) {
        getPremiumProductsStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    fun getPaymentMethod(): Single<PremiumPaymentMethod> {
        return getSession()
            .flatMap {
                getPremiumPaymentMethodUseCase.getPaymentMethod(
                    it.authorizationTokenUuid,
                    it.uuid
                )
            }
    }

    /**
     * Keeps the methods that are active, are not in the product's restrictedMethod, and whose
     * inclusive transaction range contains the price. Order is kept. For example, a price of 50
     * passes a method with range 10..100, while a price of 150 drops it. Empty data gives an empty
     * list.
     */
    fun getPaymentList(premiumProduct: PremiumProductItem, premiumPaymentMethod: PremiumPaymentMethod): List<String> {
        return premiumPaymentMethod.data
            .filter {
                (premiumProduct.price in it.transaction.minimum..it.transaction.maximum) &&
                    it.active &&
                    it.method !in premiumProduct.restrictedMethod
            }
            .map { it.method }
    }

    fun getPaymentMethodSuccess() {
        // Complete carries no payload, unlike the error branch, which carries the mapped
        // exception.
        navigateToPaymentMethod.value = StateData.Complete
    }

    fun getPaymentMethodError(throwable: Throwable) {
        navigateToPaymentMethod.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        // The subscription starts at once and is added to compositeDisposable. Analytics failures
        // are only printed and never reach any LiveData.
        val disposable = trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap)
            .subscribe({
                Timber.d("%s tracked", eventName)
            }, {
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)
    }
}
