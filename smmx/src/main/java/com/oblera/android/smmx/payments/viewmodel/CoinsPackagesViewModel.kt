/*
 * Drives a coins purchase screen through two Rx chains. getCoinsPackages fetches the session,
 * stores it in session, loads the packages for that session's token and uuid, and posts Loading,
 * then Success or Error, to getCoinsPackagesStateData. addProductToCart fetches the session again,
 * loads the premium payment methods, narrows them with getPaymentList and adds the package to the
 * cart as a product, posting Loading, then Complete or Error, to addProductToCartStateData. Each
 * subscription is added to compositeDisposable from RxViewModel.
 */
package com.oblera.android.smmx.payments.viewmodel

import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.coins.domain.CoinsPackage
import com.oblera.android.payments.products.coins.domain.GetCoinsPackagesUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase
import com.oblera.android.payments.products.premium.domain.PremiumPaymentMethod
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase
import com.oblera.android.payments.shopping.cart.domain.toProduct
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session

import timber.log.Timber

/**
 * Event name sent after packages load; if tracking fails, only the stack trace is printed and no
 * screen state changes.
 */
private const val COINS_PURCHASE_SELECT_COINS_PACK = "coins_purchase_select_coins_pack"

class CoinsPackagesViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val coinsPackagesUseCase: GetCoinsPackagesUseCase,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val getPremiumPaymentMethodUseCase: GetPremiumPaymentMethodUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    val getCoinsPackagesStateData = MutableLiveData<StateData>()
    val addProductToCartStateData = MutableLiveData<StateData>()

    /**
     * Starts as Session.empty() and is replaced only when getCoinsPackages receives a session;
     * addProductToCart fetches its own session and neither reads nor writes this field.
     */
    var session: Session = Session.empty()

    private fun addToCartError(throwable: Throwable) {
        // Unlike getCoinsPackagesError, the raw throwable is posted without passing through
        // requestExceptionHandler.
        addProductToCartStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    private fun getCoinsPackagesError(throwable: Throwable) {
        // Observers receive the exception built by requestExceptionHandler, while the stack trace
        // printed is that of the original throwable.
        getCoinsPackagesStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getCoinsPackagesSuccess(coinsPackages: List<CoinsPackage>) {
        getCoinsPackagesStateData.value = StateData.Success(coinsPackages)
    }

    private fun addToCartCompleted() {
        addProductToCartStateData.value = StateData.Complete
    }

    private fun trackEvent(event: String) {
        val disposable = trackAnalyticsEventUseCase.trackEvent(event)
            .subscribe({ Timber.i("%s tracked", event) }, { it.printStackTrace() })
        compositeDisposable.add(disposable)
    }

    // Names of the active payment methods whose limits cover the package price and that the package allows
    fun getPaymentList(
        coinsPackage: CoinsPackage,
        premiumPaymentMethod: PremiumPaymentMethod
    ): List<String> {
        return premiumPaymentMethod.data
            .filter {
                // Both bounds are inclusive: with minimum 10 and maximum 50, a price of 10 or 50
                // passes and 51 does not. A method listed in restrictedMethod is dropped even when
                // it is active and in range.
                coinsPackage.price >= it.transaction.minimum
                        && coinsPackage.price <= it.transaction.maximum
                        && it.active
                        && !coinsPackage.restrictedMethod.contains(it.method)
            }
            .map { it.method }
            .toList()
    }

    fun addProductToCart(coinsPackage: CoinsPackage) {
        // Loading is posted before the chain is built, so observers see it even if the session
        // lookup fails straight away.
        addProductToCartStateData.value = StateData.Loading

        val disposable = getSessionUseCase.getSession()
            .flatMap {
                getPremiumPaymentMethodUseCase.getPaymentMethod(it.authorizationTokenUuid, it.uuid)
            }.flatMapCompletable {
                // When no method matches, an empty list is still passed to toProduct; the chain
                // does not stop for it.
                addProductToCartUseCase.addProduct(coinsPackage.toProduct(getPaymentList(coinsPackage, it)))
            }.subscribe(
                { addToCartCompleted() },
                { addToCartError(it) }
            )
        compositeDisposable.add(disposable)
    }

    fun getCoinsPackages() {
        getCoinsPackagesStateData.value = StateData.Loading

        val disposable = getSessionUseCase.getSession()
            .doOnSuccess { session = it }
            .flatMap {
                coinsPackagesUseCase.getCoinsPackages(
                    it.authorizationTokenUuid,
                    it.uuid
                )
            }
            .doOnSuccess { trackEvent(COINS_PURCHASE_SELECT_COINS_PACK) }
            .subscribe({ getCoinsPackagesSuccess(it) }, { getCoinsPackagesError(it) })
        compositeDisposable.add(disposable)
    }
}
