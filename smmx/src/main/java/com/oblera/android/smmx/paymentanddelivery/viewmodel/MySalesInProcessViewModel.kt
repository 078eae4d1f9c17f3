/*
 * Loads the signed-in user's sales list, or the payment and delivery details of one listing, for
 * display. Each request first fetches the session and passes its authorization token to the
 * matching use case. Each request reports its progress through its own LiveData: Loading, then
 * Success or Error. Subscriptions go into the inherited composite disposable, and navigation
 * requests are posted separately as wrapped events.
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

class MySalesInProcessViewModel(private val getSessionUseCase: GetSessionUseCase,
                                private val getMySalesUseCase: GetMySalesUseCase,
                                private val getPaymentAndDeliveryAdUseCase: GetPaymentAndDeliveryAdUseCase,
                                private val requestExceptionHandler: RequestExceptionHandler)
    : RxViewModel() {

    val getMySalesStateData = MutableLiveData<StateData>()
    val getPaymentAndDeliveryAdStateData = MutableLiveData<StateData>()
    val navigateToSaleEvent = MutableLiveData<Event<MySalesUiEvent>>()
    /**
     * Assigned only by a successful getMySales, so reading it before that succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mySalesListResponse: List<MySales>
    var mySalesListCount = 0
    var adPaymentAndDeliveryCount = 0

    private fun getMySalesError(throwable: Throwable) {
        // The throwable is passed through requestExceptionHandler so observers get its converted
        // exception rather than the raw Rx error.
        getMySalesStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getMySalesSuccess(mySalesList: List<MySales>) {
        // Stored before Success is posted, so an observer reacting to Success can already read
        // mySalesListResponse.
        mySalesListResponse = mySalesList
        getMySalesStateData.value = StateData.Success(mySalesList)
    }

    private fun getPaymentAndDeliveryAdError(throwable: Throwable) {
        getPaymentAndDeliveryAdStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getPaymentAndDeliveryAdSuccess(adPaymentAndDelivery: AdPaymentAndDelivery) {
        getPaymentAndDeliveryAdStateData.value = StateData.Success(adPaymentAndDelivery)
    }

    fun getMySales() {
        getMySalesStateData.value = StateData.Loading
        // flatMap makes the sales request wait for the session, and a session failure reaches the
        // same error callback as a failed sales request.
        val getMySalesDisposable = getSessionUseCase.getSession().flatMap {
            getMySalesUseCase.getMySales(it.authorizationTokenUuid)
        }.subscribe({
            getMySalesSuccess(it)
        }, {
            getMySalesError(it)
        })
        // Kept in the inherited compositeDisposable so it can be disposed together with this view
        // model's other subscriptions.
        compositeDisposable.add(getMySalesDisposable)
    }

    fun getPaymentAndDeliveryAd(listId: String) {
        getPaymentAndDeliveryAdStateData.value = StateData.Loading
        val getPaymentAndDeliveryAdDisposable = getSessionUseCase.getSession().flatMap {
            getPaymentAndDeliveryAdUseCase.getPaymentAndDeliveryAd(it.authorizationTokenUuid, listId)
        }.subscribe({
            getPaymentAndDeliveryAdSuccess(it)
        }, {
            getPaymentAndDeliveryAdError(it)
        })
        compositeDisposable.add(getPaymentAndDeliveryAdDisposable)
    }

    fun navigateToSaleEvent(mySaleUiEvent: MySalesUiEvent) {
        // Every call posts a new Event wrapper, even when the same MySalesUiEvent is sent twice.
        navigateToSaleEvent.value = Event(mySaleUiEvent)
    }
}
