/*
 * Backs the main navigation screen by turning session, account and deep-link input into LiveData
 * states and navigation events, while keeping ad-insert parameters, draft data and filter settings
 * up to date. Each public action starts an RxJava chain whose disposable is added to
 * compositeDisposable, and each result is written back into a LiveData field that the screen
 * observes. A successful session lookup fans out to shop and account lookups, which fill
 * adInsertExtraParams asynchronously, so that map is only complete after those chains finish.
 * Draft data and the clear-filters flag are kept in preferences, and pending billing purchases are
 * first paid and then consumed.
 */
package com.oblera.android.smmx.navigation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase
import com.oblera.android.payments.shopping.order.domain.BillingClientConsumeResult
import com.oblera.android.payments.shopping.order.domain.BillingClientQueryPurchasesResult
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase
import com.oblera.android.payments.shopping.order.domain.GetQueryPurchasesUseCase
import com.oblera.android.payments.shopping.order.domain.StartBillingConnectionUseCase
import com.oblera.android.payments.shopping.pay.domain.PayPendingUseCase
import com.oblera.android.payments.shopping.pay.domain.PaymentPremium
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase
import com.oblera.android.search.search.filters.domain.ClearFiltersRegistryUseCase
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.FilterType
import com.oblera.android.search.search.filters.domain.StoreFiltersRegistryUseCase
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase
import com.oblera.android.search.search.filters.domain.toFilterMapWithLocationAndCategory
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.smmx.ads.analytics.createClickAdInsertDraftParametersMap
import com.oblera.android.smmx.ads.analytics.createDraftConfirmDialogParametersMap
import com.oblera.android.smmx.ads.analytics.createDraftIgnoreDialogParametersMap
import com.oblera.android.smmx.ads.analytics.createShowDraftMessageParametersMap
import com.oblera.android.smmx.filters.model.toFilterMap
import com.oblera.android.smmx.navigation.model.TabEntryPoint
import com.oblera.android.toggle.firebase.RemoteConfigToggle
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class NavigationViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getAccountUseCase: GetAccountUseCase,
    private val clearFiltersUseCase: ClearFiltersUseCase,
    private val storeFiltersUseCase: StoreFiltersUseCase,
    private val remoteConfigToggle: RemoteConfigToggle,
    private val filtersFormUseCase: FiltersFormUseCase,
    private val storeFiltersRegistryUseCase: StoreFiltersRegistryUseCase,
    private val clearFiltersRegistryUseCase: ClearFiltersRegistryUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val gson: Gson,
    private val getShopByAccountIdUseCase: GetShopByAccountIdUseCase,
    private val startBillingConnectionUseCase: StartBillingConnectionUseCase,
    private val getQueryPurchasesUseCase: GetQueryPurchasesUseCase,
    private val consumePurchaseUseCase: ConsumePurchaseUseCase,
    private val payPendingUseCase: PayPendingUseCase,
    private val getFavoriteAdIdsUseCase: GetFavoriteAdIdsUseCase,
    private val getPreferenceValueUseCase: GetPreferenceValueUseCase
) : RxViewModel() {

    /**
     * Moves to Loading when getSession starts, then to Success holding the Session or to Error
     * holding the Throwable; the tracking methods below also write Error here when their own
     * session lookup fails.
     */
    val getSessionStateData = MutableLiveData<StateData>()
    val navigateToLoginEvent = MutableLiveData<Event<Boolean>>()
    val navigateToTabEvent = MutableLiveData<Event<TabEntryPoint>>()
    val navigateToWebViewEvent = MutableLiveData<Event<String>>()
    /**
     * The first value is the remote Long and the second is the remote Boolean, both read in
     * getRemoteConfigValues.
     */
    private val _getRemoteConfigValuesEvent = MutableLiveData<Event<Pair<Long, Boolean>>>()
    val getRemoteConfigValuesEvent: LiveData<Event<Pair<Long, Boolean>>>
        get() {
            return _getRemoteConfigValuesEvent
        }
    private val _navigateToAdInsertOrPhoneDialogEvent = MutableLiveData<Event<Boolean>>()
    private val _navigateToPlayStoreEvent = MutableLiveData<Event<Any>>()

    val navigateToAdInsertOrPhoneDialogEvent: LiveData<Event<Boolean>>
        get() {
            return _navigateToAdInsertOrPhoneDialogEvent
        }

    val navigateToPlayStoreEvent: LiveData<Event<Any>>
        get() {
            return _navigateToPlayStoreEvent
        }

    /**
     * Gathers shop_id, municipality and region as the shop and account lookups complete;
     * getSession and updateFavorites empty it first so entries from an earlier session cannot
     * survive.
     */
    var adInsertExtraParams: MutableMap<String, String> = mutableMapOf()
    /**
     * Set to Loading before each account fetch, and to Success only when the fetch succeeds. A
     * failed fetch is only logged, so the value stays at Loading.
     */
    var getAccountStateData: MutableLiveData<StateData> = MutableLiveData()

    fun getSession() {
        // Cleared before the session request, because the success path refills it through
        // getShopIdByAccountId and getAccount.
        adInsertExtraParams.clear()
        getSessionStateData.value = StateData.Loading
        getSessionUseCase.getSession()
            .subscribe(
                { session ->
                    getSessionSuccess(session)
                },
                { session ->
                    getSessionError(session)
                }
            ).let { compositeDisposable.add(it) }
    }

    fun updateFavorites() {
        adInsertExtraParams.clear()
        // doOnSuccess and doOnError run the same handlers that getSession uses, so observers still
        // see the session state change. The favorites request runs only after a session has been
        // obtained.
        getSessionUseCase.getSession()
            .doOnSuccess { session ->
                getSessionSuccess(session)
            }
            .doOnError { error ->
                getSessionError(error)
            }.flatMap { session ->
                getFavoriteAdIdsUseCase.getFavoriteAdIds(session).firstOrError()
            }
            .subscribe(
                {
                    Timber.d("favorites were updated")
                },
                { error ->
                    error.printStackTrace()
                    Timber.e("update favorites error :$error")
                }
            ).let { compositeDisposable.add(it) }
    }

    fun clearFilters() {
        // Only the outcome is logged, and nothing here tells the screen whether the filters were
        // actually cleared.
        clearFiltersUseCase.clearFiltersWithoutLocation()
            .subscribe({
                Timber.d("clearFiltersSuccess")
            },
                { error ->
                    error.printStackTrace()
                }).let { compositeDisposable.add(it) }
    }

    fun convertToHashMap(json: String): HashMap<String, String> {
        // The TypeToken keeps the generic key and value types, which Gson needs in order to build
        // a HashMap of strings rather than an untyped map.
        val hashMapType = object : TypeToken<HashMap<String, String?>?>() {}.type
        return gson.fromJson(json, hashMapType)
    }

    /**
     * Returns true when the flag has never been stored. storeFlagToAvoidClearFilters turns it
     * false, and clearKeepFiltersFlag removes the key, so the default of true applies again.
     */
    fun filtersMustBeDeleted() = getPreferenceValueUseCase.getBooleanValue(CLEAR_FILTERS_FLAG, true)

    fun storeFlagToAvoidClearFilters() {
        getPreferenceValueUseCase.putBooleanValue(CLEAR_FILTERS_FLAG, false)
    }

    fun clearKeepFiltersFlag() {
        getPreferenceValueUseCase.removeValueByKey(CLEAR_FILTERS_FLAG)
    }

    fun isAdInDraft(): Boolean {
        // A draft is counted as present when the stored extraMap string is non-empty. The draft
        // entry itself is not checked here.
        return getPreferenceValueUseCase.getStringValue("extraMap").isNotEmpty()
    }

    fun getAdDraft(): HashMap<String, String> =
        getPreferenceValueUseCase.getStringValue("draft")
            .let {
                // The empty check keeps Gson away from an empty input, so a missing draft simply
                // yields an empty map.
                if (it.isEmpty()) hashMapOf()
                else convertToHashMap(it)
            }

    fun getDraftFormInfo(): HashMap<String, String> =
        getPreferenceValueUseCase.getStringValue("extraMap")
            .let {
                if (it.isEmpty()) hashMapOf()
                else convertToHashMap(it)
            }

    /**
     * Entries from the stored draft are written last, so they win on shared keys. For example,
     * extra params {region=13, shop_id=7} merged with the draft {region=5, title=Bike} give
     * {region=5, shop_id=7, title=Bike}.
     */
    fun getMergedExtraParamsWithDraft(): HashMap<String, String> {
        val extraParams = HashMap(adInsertExtraParams)
        extraParams.putAll(getAdDraft())
        return HashMap(extraParams)
    }

    /**
     * Both keys are removed, so isAdInDraft, getAdDraft and getDraftFormInfo all report no draft
     * afterwards.
     */
    fun deleteAllDraftInfo() {
        getPreferenceValueUseCase.removeValueByKey("draft")
        getPreferenceValueUseCase.removeValueByKey("extraMap")
    }

    fun updateFiltersRegistry() {
       // The form id is set before the form is requested.
       filtersFormUseCase.setFilterFormId("filter.v1")
       filtersFormUseCase.getAllFiltersForm()
            .flatMapCompletable { filterForm ->
                if (!filterForm.isNullOrEmpty()) {
                    // Because of andThen, storing begins only after the registry has been cleared.
                    // A clearing error skips the store step and goes to the error log.
                    return@flatMapCompletable clearFiltersRegistryUseCase.clearFilters().andThen(storeFiltersRegistryUseCase.storeFilters(filterForm.toFilterMap()))
                }
                // A null or empty form leaves the existing registry untouched.
                return@flatMapCompletable Completable.complete()
           }.subscribe({
               Timber.i("UpdateFiltersRegistry Success")
           }, {
               Timber.e("UpdateFiltersRegistry error $it")
           }).let { compositeDisposable.add(it) }
    }

    fun getPendingPurchases() {
        // The purchase query is chained after the billing connection so that it runs only once the
        // connection step succeeds.
        startBillingConnectionUseCase.startConnection()
            .flatMap {
                getQueryPurchasesUseCase.getQueryPurchases()
            }.map {
                // An error result becomes an empty list, which means getPendingPurchasesSuccess
                // has nothing to pay.
                mapResult(it)
            }.subscribe(
                { purchases ->
                    getPendingPurchasesSuccess(purchases)
                },
                {
                    it.printStackTrace()
                }
            ).let { compositeDisposable.add(it) }
    }

    // Pays each pending order and then consumes its purchase.
    fun getPendingPurchasesSuccess(purchases: List<Purchase>): List<Boolean> {
        // Each purchase gets its own session lookup and its own chain. Consumption happens only
        // after payPendingOrder succeeds, so a purchase whose payment failed is left unconsumed
        // and is returned by a later query. The returned list holds one compositeDisposable.add
        // result for each purchase.
        return purchases.map { purchase ->
            getSessionUseCase.getSession()
                .flatMap { session ->
                    payPendingUseCase.payPendingOrder(
                        session.authorizationTokenUuid,
                        session.uuid,
                        purchase.purchaseToken
                    )
                }
                .flatMap { paymentPremium: PaymentPremium ->
                    consumePurchaseUseCase.consumePurchase(purchase.purchaseToken)
                }
                .subscribe(
                    { consumeResult: BillingClientConsumeResult ->
                        Timber.d("Consume Purchase Success")
                    },
                    {
                        Timber.e("Consume Purchase Error")
                    }
                ).let { compositeDisposable.add(it) }
        }
    }

    fun mapResult(queryPurchasesResult: BillingClientQueryPurchasesResult): List<Purchase> {
        // The when expression covers both result types without an else branch, so a new result
        // type has to be handled here before this compiles.
        return when (queryPurchasesResult) {
            is BillingClientQueryPurchasesResult.Purchases -> queryPurchasesResult.records
            is BillingClientQueryPurchasesResult.Error -> emptyList()
        }
    }

    /**
     * The shop lookup and the account lookup run in parallel, and each one adds its own entries to
     * adInsertExtraParams whenever it finishes.
     */
    private fun getSessionSuccess(session: Session) {
        getSessionStateData.value = StateData.Success(session)
        getShopIdByAccountId(session.accountId)
        getAccount(session)
    }

    private fun getAccount(session: Session) {
        getAccountStateData.value = StateData.Loading
        getAccountUseCase.getOrFetchAccount(
            session.authorizationToken,
            session.accountId
        ).subscribe(
            { account ->
                getAccountSuccess(account)
            },
            {
                Timber.d("account not found")
            }
        ).let { compositeDisposable.add(it) }
    }

    private fun getAccountSuccess(account: Account) {
        getAccountStateData.value = StateData.Success(account)
        // Whenever the account loads, its location codes are copied into the ad-insert parameters.
        updateMunicipalityAndRegionCode(account.municipalityCode, account.regionCode)
    }

    private fun updateMunicipalityAndRegionCode(municipality: String, region: String) {
        // Blank codes are skipped, so any value already present for that key stays as it was.
        if (municipality.isNotBlank()) adInsertExtraParams["municipality"] = municipality
        if (region.isNotBlank()) adInsertExtraParams["region"] = region
    }

    private fun getAccountError(error: Throwable) {
        error.printStackTrace()
    }

    private fun getShopIdByAccountId(accountId: String) {
        getShopByAccountIdUseCase.getShopByAccountId(accountId)
            .subscribe(
                { shop ->
                    updateFormWithShopId(shop.id)
                },
                {
                    // A failed or missing shop lookup only logs, so shop_id stays absent from
                    // adInsertExtraParams.
                    Timber.d("This account does not have shop")
                }
            ).let { compositeDisposable.add(it) }
    }

    private fun updateFormWithShopId(shopId: Int) {
        adInsertExtraParams["shop_id"] = shopId.toString()
    }

    private fun getSessionError(error: Throwable) {
        getSessionStateData.value = StateData.Error(error)
        error.printStackTrace()
    }

    private fun getStoreFiltersSingle(filterMap: Map<String, Filter>): Completable {
        // The presence of the region key decides which store call is used, while its value is not
        // checked. For example, {region=…, category=…} uses storeFilters, and {category=…} uses
        // storeFiltersWithoutRegion.
        return if (filterMap.containsKey("region")) {
            storeFiltersUseCase.storeFilters(filterMap)
        } else {
            storeFiltersUseCase.storeFiltersWithoutRegion(filterMap)
        }
    }

    fun navigateTo(tabEntryPoint: TabEntryPoint, isVerified: Boolean = false) {
        // Only whether a session is obtained matters here, and the Session value itself is
        // ignored. Success emits the tab, and failure routes to login, carrying isVerified along.
        getSessionUseCase.getSession()
            .subscribe({
                navigateToSuccess(tabEntryPoint)
            }, {
                navigateToError(isVerified)
            }).let { compositeDisposable.add(it) }
    }

    private fun navigateToSuccess(tabEntryPoint: TabEntryPoint) {
        navigateToTabEvent.value = Event(tabEntryPoint)
    }

    private fun navigateToError(isVerified: Boolean) {
        navigateToLoginEvent.value = Event(isVerified)
    }

    fun getRemoteConfigValues(minAppVersionCode: String, isCancelable: String) {
        // Both arguments are remote-config keys, not values. The Pair is built in a single
        // assignment, so observers see both values together.
        _getRemoteConfigValuesEvent.value =
            Event(
                Pair(
                    remoteConfigToggle.getLongValue(minAppVersionCode),
                    remoteConfigToggle.getBooleanValue(isCancelable)
                )
            )
    }

    private fun storeFilters(params: Map<String, String>) {
        getStoreFiltersSingle(
            params.toFilterMapWithLocationAndCategory()
        ).subscribe(
            {
                Timber.i("StoreFilters Success")
            },
            { error ->
                Timber.e("error$error")
            }
        ).let { compositeDisposable.add(it) }
    }

    private fun storePaymentAndDeliveryFilter() {
        val filterMap = mutableMapOf<String, Filter>()
        // Stores only this one filter, and any other query parameters in the deep link are ignored
        // on this path.
        filterMap["payment_and_delivery"] = Filter(
            "true",
            "Envío con Ejemplo Entregas",
            FilterType.SET_OF_STRINGS
        )

        storeFiltersUseCase.storeFilters(filterMap)
            .subscribe(
                {
                    Timber.d("Store filter success")
                },
                { error ->
                    Timber.e("error$error")
                }
            ).let { compositeDisposable.add(it) }
    }

    fun navigateToAdInsertOrPhoneDialog() {
        // getAccount is used here rather than getOrFetchAccount. doOnSuccess updates the location
        // parameters before the subscriber reacts, so they are already in place when the event
        // fires.
        getAccountUseCase.getAccount()
            .doOnSuccess { account ->
                updateMunicipalityAndRegionCode(
                    account.municipalityCode,
                    account.regionCode
                )
            }
            .subscribe(
                { account ->
                    getAccountSuccess(account.canPublish)
                },
                { error ->
                    getAccountError(error)
                }
            ).let { compositeDisposable.add(it) }
    }

    fun navigateToPlayStore() {
        // A fresh Any instance serves as the payload, since only the firing of the event matters.
        _navigateToPlayStoreEvent.value = Event(Any())
    }

    private fun getAccountSuccess(isValidAccount: Boolean) {
        _navigateToAdInsertOrPhoneDialogEvent.value = Event(isValidAccount)
    }

    fun navigateToWebViewEvent(url: String) {
        navigateToWebViewEvent.value = Event(url)
    }

    fun selectTabFromDeepLink(deepLinkType: String, queryParamsMap: Map<String, String>) {
        when (deepLinkType) {
            "list" -> {
                // Only the exact string "true" selects the payment-and-delivery filter, and every
                // other value stores the full parameter map. The filter store is not awaited, so
                // navigation starts while storing may still be running.
                if (queryParamsMap["payment_and_delivery"] == "true") {
                    storePaymentAndDeliveryFilter()
                } else {
                    storeFilters(queryParamsMap)
                }
                navigateTo(TabEntryPoint.LISTING)
            }
            "adinsertion" -> {
                navigateTo(TabEntryPoint.AD_INSERT)
            }
            "messaging" -> {
                navigateTo(TabEntryPoint.MESSAGING)
            }
            "resumen" -> {
                navigateTo(TabEntryPoint.ACCOUNT)
            }
        }
    }

    private fun trackEvent(eventName: String, eventProperties: Map<String, String>) {
        // Tracking failures are only printed, and no state changes in response.
        trackAnalyticsEventUseCase.trackEvent(
            eventName,
            eventProperties
        ).subscribe({
            Timber.i("%s tracked", eventName)
        }, {
            it.printStackTrace()
        }).let { compositeDisposable.add(it) }
    }

    fun trackClickConfirmationOnDialog(draftProperties: Map<String, String>) {
        // A failed session lookup here passes through getSessionError, so getSessionStateData
        // turns to Error even though only tracking failed. The three tracking methods below follow
        // the same pattern.
        getSessionUseCase.getSession()
            .subscribe({ session ->
                trackEvent("draft_confirmation_click", createDraftConfirmDialogParametersMap(draftProperties, session))
            }, { session -> getSessionError(session) })
            .let { compositeDisposable.add(it) }
    }

    fun trackClickIgnoreOnDialog(draftProperties: Map<String, String>) {
        getSessionUseCase.getSession()
            .subscribe({ session ->
                trackEvent("draft_ignore_click", createDraftIgnoreDialogParametersMap(draftProperties, session))
            }, { session -> getSessionError(session) })
            .let { compositeDisposable.add(it) }
    }

    fun trackDraftConfirmationMessageDialog(draftProperties: Map<String, String>) {
        getSessionUseCase.getSession()
            .subscribe({ session ->
                trackEvent("draft_confirmation_message", createShowDraftMessageParametersMap(draftProperties, session))
            }, { session -> getSessionError(session) })
            .let { compositeDisposable.add(it) }
    }

    fun trackClickAdInsertAdNotification(draftProperties: Map<String, String>) {
        getSessionUseCase.getSession()
            .subscribe({ session ->
                trackEvent("ad_insert_click", createClickAdInsertDraftParametersMap(draftProperties, session))
            }, { session -> getSessionError(session) })
            .let { compositeDisposable.add(it) }
    }

    companion object {
        /**
         * This is the preference key read by filtersMustBeDeleted and written or removed by the
         * two flag methods.
         */
        private const val CLEAR_FILTERS_FLAG = "clear_filters"
    }
}
