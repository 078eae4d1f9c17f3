/*
 * Drives a purchases screen: it loads the user's purchases and a payment-and-delivery ad, and runs
 * a buy-now flow that saves search filters before opening a listing. Each request first obtains
 * the session and passes its authorization token to the matching use case. Results reach the UI
 * only through LiveData, as Loading, then Success or Error. The buy-now path runs in order: look
 * up filter definitions by key, store the filters, track the click, then post a navigation event.
 * Every subscription is added to the inherited compositeDisposable.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.GetFiltersFromRegistryByKeysUseCase
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase
import com.oblera.android.search.search.filters.domain.toFilterMapSingle
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.paymentanddelivery.analytics.createClickBuyNowParametersMap
import com.oblera.android.smmx.paymentanddelivery.analytics.createClickMoreInfoParametersMap
import com.oblera.android.smmx.paymentanddelivery.model.MyPurchaseUiEvent
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import timber.log.Timber

class MyPurchasesClosedViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMyPurchasesUseCase: GetMyPurchasesUseCase,
    private val getPaymentAndDeliveryAdUseCase: GetPaymentAndDeliveryAdUseCase,
    private val getFiltersFromRegistryByKeysUseCase: GetFiltersFromRegistryByKeysUseCase,
    private val storeFiltersUseCase: StoreFiltersUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    /**
     * Set only by a successful purchases load; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myPurchasesListResponse: List<MyPurchases>
    var myPurchasesListCount: Int = 0
    var adPaymentAndDeliveryCount: Int = 0

    /**
     * Each request's LiveData moves from Loading to either Success or Error, so observers can tell
     * a pending load from a finished one.
     */
    val getMyPurchasesStateData = MutableLiveData<StateData>()
    val getPaymentAndDeliveryAdStateData = MutableLiveData<StateData>()
    val navigateToPurchaseEvent = MutableLiveData<Event<MyPurchaseUiEvent>>()
    val navigateToListingEvent = MutableLiveData<Event<StateData>>()

    /**
     * The raw throwable is passed through requestExceptionHandler so the UI receives the handler's
     * exception rather than the original error.
     */
    private fun getMyPurchasesError(throwable: Throwable) {
        getMyPurchasesStateData.value =
            StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }
    private fun getMyPurchasesSuccess(myPurchases: List<MyPurchases>) {
        // The field is assigned before the LiveData is updated, so an observer reacting to Success
        // can already read myPurchasesListResponse.
        myPurchasesListResponse = myPurchases
        getMyPurchasesStateData.value = StateData.Success(myPurchasesListResponse)
    }
    private fun getPaymentAndDeliveryAdError(throwable: Throwable) {
        getPaymentAndDeliveryAdStateData.value =
            StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }
    private fun getPaymentAndDeliveryAdSuccess(delivery: AdPaymentAndDelivery) {
        getPaymentAndDeliveryAdStateData.value = StateData.Success(delivery)
    }

    private fun storeFilters(filtersFromRegistryMap: Map<String, Filter>, filters: Map<String, String>) {
        // doOnComplete runs before the subscribe completion callback, so the buy-now event is
        // tracked before navigation is posted; a failed store is not tracked.
        val disposable = storeFiltersUseCase.storeFilters(filters.toFilterMapSingle(filtersFromRegistryMap))
            .doOnComplete { trackEvent("express_click_buy_now", createClickBuyNowParametersMap()) }
            .subscribe({
                storeFiltersComplete()
            }, {
                storeFiltersError(it)
            })
        compositeDisposable.add(disposable)
    }
    private fun storeFiltersComplete() {
        navigateToListingEvent.value = Event(StateData.Complete)
    }
    private fun storeFiltersError(throwable: Throwable) {
        navigateToListingEvent.value = Event(StateData.Error(throwable))
        throwable.printStackTrace()
    }

    /**
     * Buy-now entry point: for a map like {"price" to "100"}, only ["price"] is used to fetch
     * registry definitions, then storeFilters pairs those definitions with the original string
     * values. A lookup failure goes to the same storeFiltersError as a store failure, so the UI
     * has one error path.
     */
    fun getFilterFromRegistryByKey(filter: Map<String, String>) {
        val subscription = getFiltersFromRegistryByKeysUseCase.getFiltersByKeys(filter.keys.toList())
        val disposable = subscription.subscribe({ filtersFromRegistryMap ->
            storeFilters(filtersFromRegistryMap, filter)
        }, {
            storeFiltersError(it)
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Loading is posted before the request starts, so the UI shows progress even if the session
     * lookup fails.
     */
    fun getMyPurchases() {
        getMyPurchasesStateData.value = StateData.Loading

        val session = getSessionUseCase.getSession()
        // flatMap waits for the session before requesting purchases; if the session fails, the
        // purchases call never runs and the error goes to getMyPurchasesError.
        val disposable = session
            .flatMap { getMyPurchasesUseCase.getMyPurchases(it.authorizationTokenUuid) }
            .subscribe(::getMyPurchasesSuccess, ::getMyPurchasesError)

        compositeDisposable.add(disposable)
    }

    fun getPaymentAndDeliveryAd(listId: String) {
        getPaymentAndDeliveryAdStateData.value = StateData.Loading
        val session = getSessionUseCase.getSession()
        val disposable = session
            .flatMap { getPaymentAndDeliveryAdUseCase.getPaymentAndDeliveryAd(it.authorizationTokenUuid, listId) }
            .subscribe(::getPaymentAndDeliveryAdSuccess, ::getPaymentAndDeliveryAdError)

        compositeDisposable.add(disposable)
    }

    fun navigateToPurchaseEvent(myPurchaseUiEvent: MyPurchaseUiEvent) {
        navigateToPurchaseEvent.value = Event(myPurchaseUiEvent)
    }

    fun trackClickMoreInfo() {
        trackEvent("express_click_more_info", createClickMoreInfoParametersMap())
    }

    /**
     * Tracking is fire-and-forget: success is logged and a failure is only printed, so analytics
     * errors never reach any LiveData.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        val disposable = trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap)
            .subscribe({
                Timber.i("%s tracked", eventName)
            }, { it.printStackTrace() })
        compositeDisposable.add(disposable)
    }
}
