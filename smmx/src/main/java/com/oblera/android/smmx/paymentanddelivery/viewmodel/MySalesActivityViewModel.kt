/*
 * Loads the signed-in user's sales for a screen and reports progress through LiveData. getMySales
 * sets Loading, fetches the session, uses its authorizationTokenUuid to request the sales, then
 * posts Success with the list or Error built by requestExceptionHandler. Navigation is signalled
 * by putting an Event that wraps a fresh Any on one of two LiveData fields.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase
import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.account.exception.AuthenticationException

class MySalesActivityViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMySalesUseCase: GetMySalesUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    var getMySalesStateData = MutableLiveData<StateData>()
    var navigateToLoginEvent = MutableLiveData<Event<Any>>()
    var navigateToAdsEvent = MutableLiveData<Event<Any>>()

    private fun getMySalesError(e: Throwable) {
        // An AuthenticationException fires the login event and then still posts the Error state
        // below, so observers receive both.
        if (e is AuthenticationException) {
            navigateToLoginEvent.value = Event(Any())
        }
        getMySalesStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun getMySalesSuccess(mySalesResponse: List<MySales>) {
        getMySalesStateData.value = StateData.Success(mySalesResponse)
    }

    fun getMySales() {
        getMySalesStateData.value = StateData.Loading
        // The sales request starts only after the session is emitted, and a failure in either step
        // reaches getMySalesError.
        val disposable = getSessionUseCase.getSession()
            .flatMap { getMySalesUseCase.getMySales(it.authorizationTokenUuid) }
            .subscribe({ mySales ->
                getMySalesSuccess(mySales)
            }, { e ->
                getMySalesError(e)
            })
        // The subscription is held in compositeDisposable, inherited from RxViewModel, alongside
        // any other subscriptions the view model adds.
        compositeDisposable.add(disposable)
    }

    fun navigateToHomeActivityWithAdsFragment() {
        navigateToAdsEvent.value = Event(Any())
    }
}
