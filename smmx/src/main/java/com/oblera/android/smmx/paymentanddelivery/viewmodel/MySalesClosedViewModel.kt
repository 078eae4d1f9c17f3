/*
 * Drives a sales screen with two independent loads that follow the same pattern: set Loading,
 * fetch the session, call a use case with its authorizationTokenUuid, then post Success or Error
 * through requestExceptionHandler to that load's own LiveData. getMySales also keeps the received
 * list in mySalesListResponse, and getPaymentAndDeliveryAd requests details for one listId.
 * Navigation to a sale is sent as an Event wrapping a MySalesUiEvent.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase
import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.paymentanddelivery.model.MySalesUiEvent
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase

class MySalesClosedViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMySalesUseCase: GetMySalesUseCase,
    private val getPaymentAndDeliveryAdUseCase: GetPaymentAndDeliveryAdUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    var getMySalesStateData = MutableLiveData<StateData>()
    /**
     * This is lateinit, so reading it before any successful getMySales throws
     * UninitializedPropertyAccessException. A failed load leaves it unset or holding the previous
     * list.
     */
    lateinit var mySalesListResponse: List<MySales>
    val getPaymentAndDeliveryAdStateData = MutableLiveData<StateData>()
    val navigateToSaleEvent = MutableLiveData<Event<MySalesUiEvent>>()
    var adPaymentAndDeliveryCount = 0
    var mySalesListCount = 0

    /**
     * Unlike MySalesActivityViewModel, an AuthenticationException gets no login event here, so
     * every failure becomes an Error state.
     */
    private fun getMySalesError(e: Throwable) {
        getMySalesStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun getMySalesSuccess(mySalesResponse: List<MySales>) {
        // The list is stored before the state is posted, so an observer reacting to Success can
        // already read mySalesListResponse.
        mySalesListResponse = mySalesResponse
        getMySalesStateData.value = StateData.Success(mySalesResponse)
    }

    private fun getPaymentAndDeliveryAdError(e: Throwable) {
        getPaymentAndDeliveryAdStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun getPaymentAndDeliveryAdSuccess(paymentAndDeliveryAd: AdPaymentAndDelivery) {
        getPaymentAndDeliveryAdStateData.value = StateData.Success(paymentAndDeliveryAd)
    }

    fun getMySales() {
        getMySalesStateData.value = StateData.Loading
        val disposable = getSessionUseCase.getSession()
            .flatMap { getMySalesUseCase.getMySales(it.authorizationTokenUuid) }
            .subscribe({ mySales ->
                getMySalesSuccess(mySales)
            }, { e ->
                getMySalesError(e)
            })
        compositeDisposable.add(disposable)
    }

    fun getPaymentAndDeliveryAd(listId: String) {
        getPaymentAndDeliveryAdStateData.value = StateData.Loading
        val disposable = getSessionUseCase.getSession()
            .flatMap {
                // listId is passed unchanged with the session token, and a failure of either call
                // lands in getPaymentAndDeliveryAdError.
                getPaymentAndDeliveryAdUseCase.getPaymentAndDeliveryAd(it.authorizationTokenUuid, listId)
            }.subscribe({ paymentDeliveryAd ->
                getPaymentAndDeliveryAdSuccess(paymentDeliveryAd)
            }, { e ->
                getPaymentAndDeliveryAdError(e)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * This method shares its name with the LiveData field. Kotlin allows this because one is a
     * property and the other a function.
     */
    fun navigateToSaleEvent(mySaleUiEvent: MySalesUiEvent) {
        navigateToSaleEvent.value = Event(mySaleUiEvent)
    }
}
