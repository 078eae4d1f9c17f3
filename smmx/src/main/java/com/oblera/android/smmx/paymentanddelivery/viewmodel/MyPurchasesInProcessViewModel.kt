/*
 * Loads the signed-in user's in-process purchases, one ad's payment and delivery details, and
 * purchase return requests. Each request first resolves the session to get its authorization
 * token, then calls a use case with that token. Results go to LiveData as StateData: Loading
 * first, then Success or Complete, or an Error built by requestExceptionHandler. A separate
 * buy-now path looks up filter definitions, stores them, tracks an analytics event and emits a
 * navigation event. Every subscription is added to the inherited compositeDisposable.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel

import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase
import com.oblera.android.search.listing.mypurchases.domain.RequestPurchaseReturnUseCase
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

class MyPurchasesInProcessViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMyPurchasesUseCase: GetMyPurchasesUseCase,
    private val getPaymentAndDeliveryAdUseCase: GetPaymentAndDeliveryAdUseCase,
    private val requestPurchaseReturnUseCase: RequestPurchaseReturnUseCase,
    private val getFiltersFromRegistryByKeysUseCase: GetFiltersFromRegistryByKeysUseCase,
    private val storeFiltersUseCase: StoreFiltersUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {
    val getMyPurchasesStateData = MutableLiveData<StateData>()
    val getPaymentAndDeliveryAdStateData = MutableLiveData<StateData>()
    val requestPurchaseReturnStateData = MutableLiveData<StateData>()
    /**
     * Gets Complete once filters are stored. On failure it gets Error with the raw throwable,
     * which is not passed through requestExceptionHandler the way the other error paths are.
     */
    val navigateToListingEvent = MutableLiveData<Event<StateData>>()
    val navigateToPurchaseEvent = MutableLiveData<Event<MyPurchaseUiEvent>>()
    /**
     * Assigned only in getMyPurchasesSuccess. Reading it before a load has succeeded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myPurchasesListResponse: List<MyPurchases>

    var myPurchasesListCount = 0
    var adPaymentAndDeliveryCount = 0

    private fun callRequestPurchaseReturn(authorizationToken: String, orderId: String){
        // Runs only after requestPurchaseReturn has resolved the session. Success emits Complete
        // with no payload.
        val requestPurchaseReturnDisposable = requestPurchaseReturnUseCase.requestPurchaseReturn(authorizationToken, orderId).subscribe(
            { requestPurchaseReturnSuccess() },
            { requestPurchaseReturnError(it) }
        )
        compositeDisposable.add(requestPurchaseReturnDisposable)
    }

    private fun getPaymentAndDeliveryAdError(error: Throwable) {
        getPaymentAndDeliveryAdStateData.value = StateData.Error(requestExceptionHandler.createException(error))
        error.printStackTrace()
    }

    private fun getPaymentAndDeliveryAdSuccess(adPaymentAndDelivery: AdPaymentAndDelivery) {
        getPaymentAndDeliveryAdStateData.value = StateData.Success(adPaymentAndDelivery)
    }

    private fun requestPurchaseReturnError(error: Throwable) {
        requestPurchaseReturnStateData.value = StateData.Error(requestExceptionHandler.createException(error))
        error.printStackTrace()
    }

    private fun requestPurchaseReturnSuccess() {
        requestPurchaseReturnStateData.value = StateData.Complete
    }

    /**
     * filterMap holds the raw string values, and filtersKeys holds the definitions found for those
     * keys. doOnComplete runs before the subscriber's completion callback, so the buy-now event is
     * tracked before the navigation event is emitted. The event is tracked only when storing
     * succeeds.
     */
    private fun storeFilters(filtersKeys: Map<String, Filter>, filterMap: Map<String, String>) {
        val storeFiltersDisposable = storeFiltersUseCase.storeFilters(filterMap.toFilterMapSingle(filtersKeys))
            .doOnComplete {
                trackEvent("express_click_buy_now", createClickBuyNowParametersMap())
            }
            .subscribe(
            { storeFiltersComplete() },
            { error -> storeFiltersError(error) }
        )
        compositeDisposable.add(storeFiltersDisposable)
    }

    private fun storeFiltersComplete() {
        navigateToListingEvent.value = Event(StateData.Complete)
    }

    private fun storeFiltersError(error: Throwable) {
        navigateToListingEvent.value = Event(StateData.Error(error))
        error.printStackTrace()
    }

    /**
     * Entry point for buy-now. The keys of the incoming map drive the registry lookup:
     * {"a":"1","b":"2"} looks up ["a","b"], and the found definitions are then stored with the
     * values "1" and "2". A lookup failure goes to storeFiltersError, so the UI sees the same
     * navigation error as a storing failure.
     */
    fun getFilterFromRegistryByKey(filter: Map<String, String>){
        val filtersKeys: List<String> = filter.keys.toList()
        val getFiltersFromRegistryDisposable = getFiltersFromRegistryByKeysUseCase.getFiltersByKeys(filtersKeys).subscribe(
            { filterKeysMap -> storeFilters(filterKeysMap, filter) },
            { error -> storeFiltersError(error) }
        )

        compositeDisposable.add(getFiltersFromRegistryDisposable)
    }

    fun getMyPurchases() {
        // Loading is emitted right away, before the session is fetched. The flatMap then passes
        // the session's authorizationTokenUuid to the purchases request, so a session failure
        // reaches getMyPurchasesError as well.
        getMyPurchasesStateData.value = StateData.Loading
        val myPurchasesDisposable = getSessionUseCase.getSession()
            .flatMap { getMyPurchasesUseCase.getMyPurchases(it.authorizationTokenUuid) }
            .subscribe(
                { myPurchasesData ->
                    getMyPurchasesSuccess(myPurchasesData)
                },
                { error -> getMyPurchasesError(error) }
            )
        compositeDisposable.add(myPurchasesDisposable)
    }

    private fun getMyPurchasesError(error: Throwable) {
        getMyPurchasesStateData.value = StateData.Error(requestExceptionHandler.createException(error))
        error.printStackTrace()
    }

    private fun getMyPurchasesSuccess(myPurchases: List<MyPurchases>) {
        // The list is cached before Success is posted, so an observer reacting to Success can
        // already read myPurchasesListResponse.
        myPurchasesListResponse = myPurchases
        getMyPurchasesStateData.value = StateData.Success(myPurchases)
    }

    fun getPaymentAndDeliveryAd(listId: String) {
        getPaymentAndDeliveryAdStateData.value = StateData.Loading
        // Same session-then-request chain as getMyPurchases. Here listId is forwarded together
        // with the token.
        val myPurchasesDisposable = getSessionUseCase.getSession()
            .flatMap { getPaymentAndDeliveryAdUseCase.getPaymentAndDeliveryAd(it.authorizationTokenUuid, listId) }
            .subscribe(
                { adPaymentAndDelivery ->
                    getPaymentAndDeliveryAdSuccess(adPaymentAndDelivery)
                },
                { error -> getPaymentAndDeliveryAdError(error) }
            )
        compositeDisposable.add(myPurchasesDisposable)
    }

    fun requestPurchaseReturn(orderId: String) {
        requestPurchaseReturnStateData.value = StateData.Loading
        // The return request is subscribed inside the session callback rather than chained with
        // flatMap. Session errors and return errors both end in requestPurchaseReturnError, and
        // each subscription is added to compositeDisposable on its own.
        val session = getSessionUseCase.getSession().subscribe(
            {
                callRequestPurchaseReturn(it.authorizationTokenUuid, orderId)
            },
            { requestPurchaseReturnError(it) }
        )

        compositeDisposable.add(session)
    }

    /**
     * Has the same name as the navigateToPurchaseEvent property, which Kotlin allows for a
     * function and a property. It wraps the UI event in Event and posts it.
     */
    fun navigateToPurchaseEvent(myPurchaseUiEvent: MyPurchaseUiEvent) {
        navigateToPurchaseEvent.value = Event(myPurchaseUiEvent)
    }

    fun trackClickMoreInfo(){
        trackEvent("express_click_more_info", createClickMoreInfoParametersMap())
    }

    /**
     * Fire-and-forget. Success is logged through Timber and failure only prints the stack trace,
     * so no StateData is emitted either way.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        val trackEventDisposable = trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap).subscribe(
            { Timber.i("%s tracked", eventName) },
            { error -> error.printStackTrace() }
        )
        compositeDisposable.add(trackEventDisposable)
    }

}
