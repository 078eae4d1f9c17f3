/*
 * Exposes a seller's sales awaiting confirmation, a payment-and-delivery ad, sale cancellation and
 * click analytics to a screen through LiveData. Each public call first resolves the session and
 * then passes its authorizationTokenUuid to the matching use case. Results move a StateData value
 * from Loading to Success, Complete or Error, and errors are first mapped through
 * requestExceptionHandler. Every Rx subscription is added to compositeDisposable, which comes from
 * RxViewModel.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase
import com.oblera.android.search.listing.mysales.domain.RequestCancelSaleUseCase
import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.paymentanddelivery.analytics.createClickCancelSaleParametersMap
import com.oblera.android.smmx.paymentanddelivery.analytics.createClickConfirmSaleParametersMap
import com.oblera.android.smmx.paymentanddelivery.model.MySalesUiEvent
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import timber.log.Timber

class MySalesToBeConfirmedViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMySalesUseCase: GetMySalesUseCase,
    private val getPaymentAndDeliveryAdUseCase: GetPaymentAndDeliveryAdUseCase,
    private val requestCancelSaleUseCase: RequestCancelSaleUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    val getMySalesStateData = MutableLiveData<StateData>()
    val getPaymentAndDeliveryAdStateData = MutableLiveData<StateData>()
    val navigateToSaleEvent = MutableLiveData<Event<MySalesUiEvent>>()
    val requestCancelSaleStateData = MutableLiveData<StateData>()

    var adPaymentAndDeliveryCount: Int = 0
    /**
     * Being lateinit, reading this before a successful getMySales throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mySalesListResponse: List<MySales>
    var mySalesListCount: Int = 0

    /**
     * Runs only inside the session callback of requestCancelSale, so the cancel call is a second,
     * nested subscription. Success posts Complete, which carries no data.
     */
    private fun callRequestCancelSale(authorizationTokenUuid: String, orderId: String) {
        requestCancelSaleUseCase.requestCancelSale(authorizationTokenUuid, orderId)
            .subscribe({ requestCancelSaleSuccess() }, { requestCancelSaleError(it) })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Observers get the mapped exception, while the raw throwable is printed.
     */
    private fun getMySalesError(e: Throwable) {
        getMySalesStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    /**
     * The list is stored before Success is posted, so an observer reacting to Success can already
     * read mySalesListResponse.
     */
    private fun getMySalesSuccess(list: List<MySales>) {
        mySalesListResponse = list
        getMySalesStateData.value = StateData.Success(list)
    }

    private fun getPaymentAndDeliveryAdError(e: Throwable) {
        getPaymentAndDeliveryAdStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun getPaymentAndDeliveryAdSuccess(delivery: AdPaymentAndDelivery) {
        getPaymentAndDeliveryAdStateData.value = StateData.Success(delivery)
    }

    private fun requestCancelSaleError(e: Throwable) {
        requestCancelSaleStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun requestCancelSaleSuccess() {
        requestCancelSaleStateData.value = StateData.Complete
    }

    /**
     * Tracking failures are only printed and never reach any StateData, so analytics cannot change
     * what the screen shows.
     */
    private fun trackEvent(eventName: String, params: Map<String, String>) {
        trackAnalyticsEventUseCase.trackEvent(eventName, params)
            .subscribe({ Timber.i("%s tracked", eventName) }, { it.printStackTrace() }).also { compositeDisposable.add(it) }
    }

    /**
     * Loading is set before the session lookup. A failure in either the session or the sales
     * request ends in getMySalesError, because flatMap passes both errors down one chain.
     */
    fun getMySales() {
        getMySalesStateData.value = StateData.Loading

        getSessionUseCase.getSession()
            .flatMap { getMySalesUseCase.getMySales(it.authorizationTokenUuid) }
            .subscribe({ getMySalesSuccess(it) }, { getMySalesError(it) })
            .also { compositeDisposable.add(it) }
    }

    /**
     * listId goes to the use case unchanged, together with the session token.
     */
    fun getPaymentAndDeliveryAd(listId: String) {
        getPaymentAndDeliveryAdStateData.value = StateData.Loading

        getSessionUseCase.getSession()
            .flatMap { getPaymentAndDeliveryAdUseCase.getPaymentAndDeliveryAd(it.authorizationTokenUuid, listId) }
            .subscribe({ getPaymentAndDeliveryAdSuccess(it) }, { getPaymentAndDeliveryAdError(it) })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Each call posts a new Event wrapper, even when the MySalesUiEvent equals the previous one.
     */
    fun navigateToSaleEvent(mySaleUiEvent: MySalesUiEvent) {
        navigateToSaleEvent.value = Event(mySaleUiEvent)
    }

    /**
     * A session failure and a cancel failure both go to requestCancelSaleError, so observers see
     * the same Error state in either case.
     */
    fun requestCancelSale(orderId: String) {
        requestCancelSaleStateData.value = StateData.Loading

        getSessionUseCase.getSession()
            .subscribe({ callRequestCancelSale(it.authorizationTokenUuid, orderId) }, { requestCancelSaleError(it) })
            .also { compositeDisposable.add(it) }
    }

    /**
     * The session is fetched only to build the event parameters. If that lookup fails, the error
     * is printed and nothing is tracked.
     */
    fun trackCancelSaleEvent() {
        getSessionUseCase.getSession()
            .subscribe({ trackEvent("my_account_view_click_cancel_sale",
                createClickCancelSaleParametersMap(it)) }, { it.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Works like trackCancelSaleEvent, but sends the confirm-sale event name and parameter map.
     */
    fun trackConfirmSaleEvent() {
        getSessionUseCase.getSession()
            .subscribe({ trackEvent("my_account_view_click_confirm_sale",
                createClickConfirmSaleParametersMap(it)) }, { it.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

}
