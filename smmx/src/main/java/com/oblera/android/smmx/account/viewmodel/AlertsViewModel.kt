/*
 * Drives an alerts screen by loading the user's alerts, deleting an alert, and turning an alert's
 * filter map into stored search filters with region and category labels. Each action runs an Rx
 * chain held in compositeDisposable and reports its outcome through a private success or error
 * handler that writes the matching LiveData. Storing filters runs from
 * getRegionMapAndStoreFilters, through an optional municipality lookup, into storeFilters, which
 * joins registry filters with category labels before saving. Navigation requests and store results
 * are posted wrapped in Event.
 */
package com.oblera.android.smmx.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.GetCategoriesUseCase
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.regions.regionList
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.formbuilder.regions.domain.GetMunicipalitiesByRegionUseCase
import com.oblera.android.search.search.alerts.domain.Alert
import com.oblera.android.search.search.alerts.domain.DeleteAlertUseCase
import com.oblera.android.search.search.alerts.domain.GetAlertsUseCase
import com.oblera.android.search.search.filters.domain.GetFiltersFromRegistryByKeysUseCase
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase
import com.oblera.android.search.search.filters.domain.toFilterMap
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.account.exception.AuthenticationException
import com.oblera.android.user.model.Session
import timber.log.Timber

class AlertsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getAlertsUseCase: GetAlertsUseCase,
    private val deleteAlertUseCase: DeleteAlertUseCase,
    private val storeFiltersUseCase: StoreFiltersUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val getFiltersFromRegistryByKeysUseCase: GetFiltersFromRegistryByKeysUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getMunicipalitiesByRegionUseCase: GetMunicipalitiesByRegionUseCase,
    private var requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    private val _deleteAlertStateData = MutableLiveData<StateData>()
    private val _getAlertsStateData = MutableLiveData<StateData>()
    private val _navigateToAdsEvent = MutableLiveData<Event<Any>>()
    private val _navigateToLoginEvent = MutableLiveData<Event<Any>>()
    private val _storeFiltersStateDataEvent = MutableLiveData<Event<StateData>>()

    /**
     * Replaced only when getAlerts obtains a session; until then it holds Session.empty(), and
     * deleteAlert does not read it.
     */
    var session: Session = Session.empty()

    val deleteAlertStateData: LiveData<StateData> get() = _deleteAlertStateData
    val getAlertsStateData: LiveData<StateData> get() = _getAlertsStateData
    val navigateToAdsEvent: LiveData<Event<Any>> get() = _navigateToAdsEvent
    val navigateToLoginEvent: LiveData<Event<Any>> get() = _navigateToLoginEvent
    val storeFiltersStateDataEvent: LiveData<Event<StateData>> get() = _storeFiltersStateDataEvent

    /**
     * Builds a code-to-label map: the region label comes from regionList and, only when munCode is
     * non-empty, the municipality label comes from regionsMap. For region "R1" with municipality
     * "M7", the result is {R1 → regionList["R1"], M7 → regionsMap["M7"]}. A code missing from
     * either map gets whatever safeString yields for null.
     */
    private fun createRegionMap(
        regionCode: String,
        regionsMap: Map<String, String>,
        munCode: String
    ): Map<String, String> {
        val mapRegions = mutableMapOf<String, String>()
        mapRegions[regionCode] = regionList[regionCode].safeString()
        if (munCode.isNotEmpty()) {
            mapRegions[munCode] = regionsMap[munCode].safeString()
        }
        return mapRegions
    }

    private fun deleteAlertError(error: Throwable) {
        // Only delete errors pass through requestExceptionHandler.createException; alert and store
        // errors are posted as raw throwables.
        _deleteAlertStateData.value = StateData.Error(requestExceptionHandler.createException(error))
        error.printStackTrace()
    }

    private fun deleteAlertSuccess(alertId: String) {
        _deleteAlertStateData.value = StateData.Success(alertId)
    }

    private fun getAlertsError(error: Throwable) {
        // An AuthenticationException sends the user to login instead of posting an error, so
        // getAlertsStateData stays at Loading in that case.
        when (error) {
            is AuthenticationException -> {
                _navigateToLoginEvent.value = Event(Any())
            }
            else -> {
                _getAlertsStateData.value = StateData.Error(error)
            }
        }
        error.printStackTrace()
    }

    private fun getAlertsSuccess(alerts: List<Alert>) {
        _getAlertsStateData.value = StateData.Success(alerts)
    }

    private fun storeFilters(
        filters: Map<String, String>,
        mapRegions: Map<String, String>
    ) {
        // All filter keys are looked up in the registry, but only the category-level entries feed
        // the label lookup below.
        val keys = filters.keys.toList()
        val filterWithKeys = getFiltersFromRegistryByKeysUseCase.getFiltersByKeys(keys)
        // Only the category level filters are needed to resolve the category labels
        val subCategories = mutableMapOf<String, String>()
        filters.entries.forEach { entry ->
            if (entry.key.startsWith("category_lv")) subCategories[entry.key] = entry.value
        }
        // zipWith waits for both the registry lookup and the category labels. toFilterMap then
        // merges the raw filters, the registry results, the category labels and the region labels.
        // flatMapCompletable saves the result, so completion means the filters were stored. A
        // failure in any of the three steps reaches storeFiltersError.
        val filtersMapToStore = filterWithKeys.zipWith(
            getCategoriesUseCase.getCategoriesLabelMapByCategoryCodeMap(subCategories)
        ) { filterWithKey, categories ->
            filters.toFilterMap(filterWithKey, categories, mapRegions)
        }.flatMapCompletable { storeFiltersUseCase.storeFilters(it) }
        compositeDisposable.add(
            filtersMapToStore
                .subscribe(
                    ::storeFiltersComplete,
                    ::storeFiltersError
                )
        )
    }

    private fun storeFiltersComplete() {
        _storeFiltersStateDataEvent.value = Event(StateData.Complete)
    }

    private fun storeFiltersError(error: Throwable) {
        _storeFiltersStateDataEvent.value = Event(StateData.Error(error))
        error.printStackTrace()
    }

    /**
     * Fetches the session on each call and uses its authorization token and uuid for the delete.
     * Success posts the alertId, so observers can tell which alert was removed.
     */
    fun deleteAlert(alertId: String) {
        _deleteAlertStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase.getSession().flatMapCompletable { session ->
                deleteAlertUseCase.deleteAlert(
                    session.authorizationTokenUuid,
                    session.uuid,
                    alertId
                )
            }.subscribe(
                { deleteAlertSuccess(alertId) },
                ::deleteAlertError
            )
        )
    }

    fun getAlerts() {
        _getAlertsStateData.value = StateData.Loading
        // doOnSuccess stores the session before the alerts request starts. A failure in getSession
        // also ends in getAlertsError.
        compositeDisposable.add(getSessionUseCase.getSession()
            .doOnSuccess { session = it }
            .flatMap { getAlertsUseCase.getAlerts() }
            .subscribe(
                ::getAlertsSuccess,
                ::getAlertsError
            )
        )
    }

    /**
     * Missing region or municipality keys go through safeString. A municipality label needs an
     * asynchronous lookup of the region's municipalities. Without a municipality code, a
     * region-only map is built synchronously instead.
     */
    fun getRegionMapAndStoreFilters(filters: Map<String, String>) {
        val regionCode = filters["region"].safeString()
        val municipalityCode = filters["municipality"].safeString()
        if (municipalityCode.isNotEmpty()) {
            val getMunicipalitySubscription =
                getMunicipalitiesByRegionUseCase.getMunicipalities(regionCode)
                    .map { regionsMap ->
                        createRegionMap(
                            regionCode, regionsMap, municipalityCode
                        )
                    }.subscribe(
                    { mapRegions -> storeFilters(filters, mapRegions) },
                    { error -> Timber.i("Error region labels $error"); storeFiltersError(error) }
                )
            compositeDisposable.add(getMunicipalitySubscription)
        } else {
            // Matches createRegionMap's output when the municipality code is empty.
            val mapRegions = mapOf(regionCode to regionList[regionCode].safeString())
            storeFilters(filters, mapRegions)
        }
    }

    fun navigateToHomeActivityWithAdsFragment() {
        // The Any payload carries no data; only the emission matters to observers.
        _navigateToAdsEvent.value = Event(Any())
    }

    /**
     * Fire-and-forget: errors are only printed, and no LiveData reports the outcome.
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
