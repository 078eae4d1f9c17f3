/*
 * Loads the signed-in user's purchases and one ad's payment-and-delivery data, and stores search
 * filters before signalling navigation to a listing. Each fetch first sets Loading, then gets the
 * session and flatMaps its authorization token into the request, so the request starts only after
 * the session emits. Filter storage runs in two steps: keys resolve to Filter definitions, then
 * the raw values are converted and stored. Results reach the UI as StateData through LiveData, and
 * every subscription is added to the inherited compositeDisposable.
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

class MyPurchasesReturnsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMyPurchasesUseCase: GetMyPurchasesUseCase,
    private val getPaymentAndDeliveryAdUseCase: GetPaymentAndDeliveryAdUseCase,
    private val getFiltersFromRegistryByKeysUseCase: GetFiltersFromRegistryByKeysUseCase,
    private val storeFiltersUseCase: StoreFiltersUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    var adPaymentAndDeliveryCount = 0
    var myPurchasesListCount = 0

    /**
     * Assigned only in getMyPurchasesSuccess; reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myPurchasesListResponse: List<MyPurchases>

    val getMyPurchasesStateData = MutableLiveData<StateData>()
    val getPaymentAndDeliveryAdStateData = MutableLiveData<StateData>()
    val navigateToPurchaseEvent = MutableLiveData<Event<MyPurchaseUiEvent>>()
    /**
     * Carries only Complete or Error, wrapped in Event, from the filter-storage chain.
     */
    val navigateToListingEvent = MutableLiveData<Event<StateData>>()

    /**
     * Only the keys are looked up; the values are kept for storeFilters. For example, a
     * hypothetical map of key "k" to value "v" looks up "k", and then "v" is paired with the
     * Filter found for it.
     */
    fun getFilterFromRegistryByKey(filter: Map<String, String>) {

        val filterKeys = filter.keys.toList()

        compositeDisposable.add(
            getFiltersFromRegistryByKeysUseCase.getFiltersByKeys(filterKeys)
                .subscribe(
                    { filterMap -> storeFilters(filterMap, filter) },
                    { throwable -> storeFiltersError(throwable) }
                )
        )
    }

    private fun storeFilters(
        filtersFromKeysMap: Map<String, Filter>,
        filterValues: Map<String, String>
    ) {

        // doOnComplete runs before the subscriber's completion callback, so tracking is requested
        // before navigation fires. A storage error skips both steps.
        compositeDisposable.add(
            storeFiltersUseCase.storeFilters(filterValues.toFilterMapSingle(filtersFromKeysMap))
                // Tracks the buy-now click once the filters are stored
                .doOnComplete { trackEvent("express_click_buy_now", createClickBuyNowParametersMap()) }
                .subscribe(
                    { storeFiltersComplete() },
                    { throwable -> storeFiltersError(throwable) }
                )
        )
    }

    private fun storeFiltersComplete() {
        navigateToListingEvent.value = Event(StateData.Complete)
    }

    /**
     * Receives failures from both the key lookup and the store step. Unlike the fetch errors, the
     * throwable is published raw and is not passed through requestExceptionHandler.
     */
    private fun storeFiltersError(throwable: Throwable) {
        navigateToListingEvent.value = Event(StateData.Error(throwable))
        throwable.printStackTrace()
    }

    /**
     * Loading is set synchronously before subscribing. A failure to get the session and a failure
     * of the purchases request both end in getMyPurchasesError.
     */
    fun getMyPurchases() {
        getMyPurchasesStateData.value = StateData.Loading
        val session = getSessionUseCase.getSession()
        compositeDisposable.add(
            session.flatMap { getMyPurchasesUseCase.getMyPurchases(it.authorizationTokenUuid) }
                .subscribe(
                    { getMyPurchasesSuccess(it) },
                    { getMyPurchasesError(it) }
                )
        )
    }

    private fun getMyPurchasesSuccess(myPurchasesList: List<MyPurchases>) {
        // The list is cached before Success is published, so observers reacting to Success can
        // already read myPurchasesListResponse.
        myPurchasesListResponse = myPurchasesList
        getMyPurchasesStateData.value = StateData.Success(myPurchasesList)
    }

    private fun getMyPurchasesError(throwable: Throwable) {
        // Observers get the mapped exception from requestExceptionHandler, while the original
        // throwable is what gets printed.
        getMyPurchasesStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    /**
     * listId is passed unchanged next to the session token. Results are published on their own
     * LiveData, separate from the purchases state.
     */
    fun getPaymentAndDeliveryAd(listId: String) {
        getPaymentAndDeliveryAdStateData.value = StateData.Loading
        val session = getSessionUseCase.getSession()
        compositeDisposable.add(
            session.flatMap { getPaymentAndDeliveryAdUseCase.getPaymentAndDeliveryAd(it.authorizationTokenUuid, listId) }
                .subscribe(
                    { getPaymentAndDeliveryAdSuccess(it) },
                    { getPaymentAndDeliveryAdError(it) }
                )
        )
    }

    private fun getPaymentAndDeliveryAdSuccess(purchase: AdPaymentAndDelivery) {
        getPaymentAndDeliveryAdStateData.value = StateData.Success(purchase)
    }

    private fun getPaymentAndDeliveryAdError(throwable: Throwable) {
        getPaymentAndDeliveryAdStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    /**
     * Shares its name with the LiveData property, which Kotlin allows because one is a function
     * and the other a property.
     */
    fun navigateToPurchaseEvent(myPurchaseUiEvent: MyPurchaseUiEvent) {
        navigateToPurchaseEvent.value = Event(myPurchaseUiEvent)
    }

    fun trackClickMoreInfo() {
        trackEvent("express_click_more_info", createClickMoreInfoParametersMap())
    }

    /**
     * Both buy-now and more-info tracking go through here. A tracking failure is only printed and
     * changes no LiveData state.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap).subscribe(
                { Timber.i("%s tracked", eventName) },
                Throwable::printStackTrace
            )
        )
    }
}
