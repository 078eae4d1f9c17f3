/*
 * Loads the user's purchases for a screen. getMyPurchases publishes a loading state, fetches the
 * session, then uses its authorization token to request purchases, and reports the result through
 * one LiveData. An authentication failure also fires a login navigation event. A separate method
 * fires an event for navigating to ads.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.account.exception.AuthenticationException

class MyPurchasesActivityViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMyPurchasesUseCase: GetMyPurchasesUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    /**
     * Moves from Loading to either Success carrying the purchase list or Error carrying the
     * handler-built exception.
     */
    val getMyPurchasesStateData = MutableLiveData<StateData>()
    val navigateToLoginEvent = MutableLiveData<Event<Any>>()
    val navigateToAdsEvent = MutableLiveData<Event<Any>>()

    private fun getMyPurchasesError(e: Throwable) {
        // For an authentication failure, the login event is set first, and the Error state is
        // still published afterwards.
        if (e is AuthenticationException)
            navigateToLoginEvent.value = Event(Any())
        getMyPurchasesStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun getMyPurchasesSuccess(myPurchasesActivityViewData: List<MyPurchases>) {
        getMyPurchasesStateData.value = StateData.Success(myPurchasesActivityViewData)
    }

    fun getMyPurchases() {
        getMyPurchasesStateData.value = StateData.Loading
        // The purchases request runs only after the session emits. A session failure goes straight
        // to getMyPurchasesError.
        val disposable = getSessionUseCase.getSession().flatMap { getMyPurchasesUseCase.getMyPurchases(it.authorizationTokenUuid) }
            .subscribe(
                ::getMyPurchasesSuccess,
                ::getMyPurchasesError
            )
        // The subscription is kept in the inherited compositeDisposable, together with those from
        // any earlier calls.
        compositeDisposable.add(disposable)
    }

    fun navigateToHomeActivityWithAdsFragment() {
        navigateToAdsEvent.value = Event(Any())
    }
}
