/*
 * Drives an ad listing screen with Rx use cases and a Paging flow. getAds reads the current
 * filters and, when region and category are set, fetches premium highlight ad ids into
 * highlightList before startObserver collects paged ads and posts them to mPagingStateObserver.
 * The paging use case calls buildAndConfigSearchUIData for each search result; that callback posts
 * listing state, tracks analytics and, on a first load with highlights, loads the highlight chunk
 * that highlightPage points to. Favorite, alert and hidden-ad actions first resolve a Session and
 * report through their own LiveData or Event holders. Coroutine paging is held in pagingJob.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.extension.toSingle
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.premium.domain.GetPremiumHighlightAdsUseCase
import com.oblera.android.search.hidden.domain.DeleteHiddenAdsByIdsUseCase
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase
import com.oblera.android.search.listing.ads.domain.GetPagingAdsUseCase
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.PagingAdListData
import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.search.listing.ads.domain.models.SearchListingStatusInfo
import com.oblera.android.search.listing.favorites.domain.AddFavorite
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase
import com.oblera.android.search.search.alerts.domain.Alert
import com.oblera.android.search.search.alerts.domain.CreateAlertUseCase
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.GetFiltersUseCase
import com.oblera.android.search.search.filters.domain.toFilterTextValueMapWithChildCategory
import com.oblera.android.search.search.filters.domain.toQueryText
import com.oblera.android.smmx.account.analytics.createAccountViewEditInfoParametersMap
import com.oblera.android.smmx.ads.analytics.createAdListingParametersMap
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler
import com.oblera.android.smmx.ads.exception.AdsNotFoundException
import com.oblera.android.smmx.ads.exception.CreateAlertExceptionHandler
import com.oblera.android.smmx.ads.fragment.AdsFragment
import com.oblera.android.smmx.ads.model.SearchUiData
import com.oblera.android.smmx.advertising.AdManagerBannerInterface
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every Rx subscription made below is added to the inherited compositeDisposable, and the paging
 * collection runs in viewModelScope.
 */
class AdsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getFiltersUseCase: GetFiltersUseCase,
    private val getFavoriteAdIdsUseCase: GetFavoriteAdIdsUseCase,
    private val storeFavoriteAdUseCase: StoreFavoriteAdUseCase,
    private val deleteFavoriteAdUseCase: DeleteFavoriteAdUseCase,
    private val createAlertUseCase: CreateAlertUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val getPreferenceValueUseCase: GetPreferenceValueUseCase,
    private val createAlertExceptionHandler: CreateAlertExceptionHandler,
    private val getAdsByIdsUseCase: GetAdsByIdsUseCase,
    private val getPremiumHighlightAdsUseCase: GetPremiumHighlightAdsUseCase,
    private val getPagingAdsUseCase: GetPagingAdsUseCase,
    private val adsExceptionHandler: AdsExceptionHandler,
    private val getHiddenAdListIdsUseCase: GetHiddenAdListIdsUseCase,
    private val deleteHiddenAdsByIdsUseCase: DeleteHiddenAdsByIdsUseCase
) : RxViewModel() {

    /**
     * Read again at each paging emission inside startObserver, so a banner set after paging starts
     * applies to later pages.
     */
    var mManagerBanner: AdManagerBannerInterface? = null
    private val _getSortStateData = MutableLiveData<StateData>()
    private val getAdsStateData = MutableLiveData<StateData>()
    private val storeOrDeleteFavoriteAdStateData = MutableLiveData<StateData>()
    private val createAlertStateData = MutableLiveData<Event<StateData>>()
    val navigateToAdDetailsEvent = MutableLiveData<Event<Ad>>()
    val navigateToLoginEvent = MutableLiveData<Event<Int>>()
    val navigateToSearchAdsEvent = MutableLiveData<Event<Any>>()
    val navigateToEditAccountEvent = MutableLiveData<Event<Any>>()
    private val getHighlightAdsEvent = MutableLiveData<StateData>()
    private val getHiddenAdListIdsStateData = MutableLiveData<StateData>()
    private val loadMoreHighlightAdsStateData = MutableLiveData<StateData>()
    /**
     * Index into getList() chunks; getAds resets it to 0, and loadMoreHighlightAds advances it one
     * chunk at a time.
     */
    private var highlightPage = 0
    private var pagingJob: Job? = null
    /**
     * Flat list of highlight ad ids for the current search; setHighlightList stores the passed
     * list itself, so later clear and addAll calls act on the caller's list.
     */
    private var highlightList: MutableList<String> = ArrayList()
    private val mPagingStateObserver = MutableLiveData<PagingData<PagingAdListData>>()
    fun getPagingStateObserver(): LiveData<PagingData<PagingAdListData>> = mPagingStateObserver

    fun getHighlightList() = highlightList
    fun setHighlightList(highlightList: MutableList<String>) {
        this.highlightList = highlightList
    }

    fun setManagerBanner(mManagerBanner: AdManagerBannerInterface?) {
        this.mManagerBanner = mManagerBanner
    }


    /**
     * Starts a fresh search: highlights are resolved first so the paging use case knows whether
     * highlight items belong in the listing.
     */
    fun getAds() {
        // Reset before the lookup so chunks and paging never mix ids or page indexes from a
        // previous search.
        highlightList.clear()
        highlightPage = 0
        val disposable = getFiltersUseCase.getFilters().flatMap { filters ->
            val region = filters["region"]?.textValue ?: ""
            val category = filters["category_lv0"]?.textValue ?: ""
            // Municipality values may stay null and are passed through as they are.
            val municipality = filters["municipality"]?.textValue
            val municipalityMulti = filters["municipality_multi"]?.textValue
            if (region.isNotEmpty() && category.isNotEmpty()) {
                getPremiumHighlightAdsUseCase.getHighlightAds(
                    region,
                    category,
                    municipality, municipalityMulti
                ).map {
                    // addAll returns true only if the list changed, so an empty listIds gives
                    // hasHighlight false even when the call succeeds.
                    highlightList.addAll(it.listIds)
                }.onErrorReturn {
                    // A failed highlight request falls back to false, so the ordinary listing
                    // still loads.
                    false
                }.map { hasHighlight ->
                    filters to hasHighlight
                }
            } else {
                (filters to false).toSingle()
            }
        }.subscribe({ (filters, isHighlightItem) ->
            startObserver(filters, isHighlightItem)
        }, {
        })
        // If getFilters fails, startObserver is not reached and no paging starts.
        compositeDisposable.add(disposable)
    }

    private fun startObserver(filters: Map<String, Filter>, isHighlightItem: Boolean) {
        // Cancelling the old job keeps only one paging collection posting to mPagingStateObserver;
        // it also discards the cachedIn cache tied to that coroutine.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch {
            // Errors from the paging flow are swallowed by catch, which ends the flow.
            // cachedIn(this) scopes the paging cache to this launched coroutine.
            getPagingAdsUseCase.getPagingAds(
                filters,
                isHighlightItem,
                this@AdsViewModel::buildAndConfigSearchUIData
            ).catch { }
                .map { mapPagingDataAdPagingEntityToAdOrAdAdvertising(it, mManagerBanner) }
                .cachedIn(this)
                .collectLatest {
                // postValue works from any thread; values posted before the main thread runs
                // collapse to the latest one.
                mPagingStateObserver.postValue(it)
            }
        }
    }

    /**
     * PagingData.map converts items lazily as pages load, turning each entity into a listing item
     * using the banner manager passed in.
     */
    private fun mapPagingDataAdPagingEntityToAdOrAdAdvertising(
        data: PagingData<AdItemPagingWithAdDataEntity>,
        managerBanner: AdManagerBannerInterface?
    ): PagingData<PagingAdListData> =
        data.map { entity ->
            mapAdItemPagingEntity(entity, managerBanner)
        }


    /**
     * Null or empty id lists fail fast with AdsNotFoundException. A failed session lookup is
     * replaced by Session.empty(), so the ad request still runs.
     */
    private fun getAdsById(id: List<String>?): Single<Search> =
        if (id.isNullOrEmpty()) {
            Single.error(AdsNotFoundException)
        } else {
            getSessionUseCase.getSession().onErrorReturn {
                Session.empty()
            }.flatMap {
                getAdsByIdsUseCase.getAdsByIds(
                    id, true, it
                )
            }
        }

    private fun getAdsByIdExecute() {
        // getOrNull turns an out-of-range page into null, which getAdsById reports as
        // AdsNotFoundException.
        val idList = getList().getOrNull(highlightPage)
        val disposable = getAdsById(idList).subscribe({
            getHighlightAdsSuccess(it.listAds)
        }, {
            getHighlightAdsError(it)
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Highlight load results go to getHighlightAdsEvent, which is separate from the load-more
     * state.
     */
    private fun getHighlightAdsError(throwable: Throwable) {
        getHighlightAdsEvent.postValue(StateData.Error(throwable))
    }

    private fun getHighlightAdsSuccess(ad: List<AdList>) {
        getHighlightAdsEvent.postValue(StateData.Success(ad))
    }

    /**
     * Callback handed to getPagingAds; the paging use case invokes it with each search result and
     * the filters it used.
     */
    fun buildAndConfigSearchUIData(search: SearchListingStatusInfo) {
        val searchUiData = buildSearchUiData(search.search, search.filters)

        // Highlights load only on a first page, not on load-more pages, using highlightPage, which
        // getAds set to 0.
        if (!search.isLoadMore) {
            // load highlight ads
            if (search.isHighlightItem) {
                getAdsByIdExecute()
            }
        }

        // The listing view event carries the current layout label from getLayoutTypePreference
        // together with the search data.
        trackEvent(
            "view_ad_listing",
            createAdListingParametersMap(getLayoutTypePreference(), searchUiData)
        )

        // Posts the UI data and the raw status info as a pair, so observers can also read flags
        // such as isLoadMore.
        getAdsSuccess(searchUiData, search)
    }

    private fun getAdsSuccess(searchUiData: SearchUiData, searchListingStatusInfo: SearchListingStatusInfo) {
        getAdsStateData.postValue(
            StateData.Success(
                Pair(
                    searchUiData, searchListingStatusInfo
                )
            )
        )
    }

    /**
     * The query text shown as the search tag is rebuilt from the filters each time.
     */
    private fun buildSearchUiData(search: Search, filters: Map<String, Filter>): SearchUiData {
        val searchTagFromFilters = filters.toQueryText()
        return SearchUiData(
            search,
            searchTagFromFilters,
            filters,
        )
    }

    /**
     * Unauthenticated users, including a session that failed to load, are sent to login with the
     * favorite request code.
     */
    fun storeFavoriteAd(listId: String) {
        getCurrentSession {
            if (it.isUserAuthenticated) {
                callStoreFavoriteAdUseCase(listId, it)
            } else {
                errorAuthenticationFavoriteAd()
            }
        }
    }

    private fun errorAuthenticationFavoriteAd() {
        navigateToLoginEvent.value = Event(AdsFragment.LOGIN_FAVORITE_REQUEST_CODE)
    }

    private fun errorAuthenticationCreateAlert() {
        navigateToLoginEvent.value = Event(AdsFragment.LOGIN_CREATE_ALERT_REQUEST_CODE)
    }

    fun navigateToSearchActivity() {
        navigateToSearchAdsEvent.value = Event(Any())
    }

    fun navigateToAdsDetailActivity(adList: AdList) {
        navigateToAdDetailsEvent.value = Event(adList.ad)
    }

    fun navigateToEditAccountActivity() {
        trackEvent(
            "my_account_view_edit_personal_info", createAccountViewEditInfoParametersMap()
        )
        navigateToEditAccountEvent.value = Event(Any())
    }

    /**
     * On a session error the callback receives Session.empty(), so callers apply their
     * isUserAuthenticated check to that empty session.
     */
    private fun getCurrentSession(function: (session: Session) -> Unit) {
        val disposable = getSessionUseCase.getSession().subscribe({ session: Session ->
            function(session)
        }, {
            function(Session.empty())
        })
        compositeDisposable.add(disposable)
    }


    private fun callStoreFavoriteAdUseCase(listId: String, session: Session) {
        // Loading is set before the request starts, so the UI can show progress.
        storeOrDeleteFavoriteAdStateData.value = StateData.Loading
        val disposable = storeFavoriteAdUseCase.storeFavoriteAd(listId, session).subscribe({ result: AddFavorite ->
            if (result.data.added.isNotEmpty()) {
                storeFavoriteAdComplete()
            }
        }, { throwable ->
            updateFavoriteAdError(throwable)
        })
        compositeDisposable.add(disposable)
    }

    private fun storeFavoriteAdComplete() {
        storeOrDeleteFavoriteAdStateData.postValue(StateData.Complete)

    }

    /**
     * Mirrors storeFavoriteAd; it writes to the same state holder, so observers see store and
     * delete results the same way.
     */
    fun deleteFavoriteAd(listId: String) {
        getCurrentSession {
            if (it.isUserAuthenticated) {
                getStoreOrDeleteFavoriteAdStateData().value = StateData.Loading
                val disposable = deleteFavoriteAdUseCase.deleteFavoriteAd(listId, it).subscribe(
                    {
                        deleteFavoriteAdComplete()
                    },
                    { throwable -> updateFavoriteAdError(throwable) }
                )
                compositeDisposable.add(disposable)
            } else {
                errorAuthenticationFavoriteAd()
            }
        }
    }

    private fun deleteFavoriteAdComplete() {
        storeOrDeleteFavoriteAdStateData.postValue(StateData.Complete)

    }

    /**
     * The raw throwable is wrapped by adsExceptionHandler before it is exposed to observers.
     */
    private fun updateFavoriteAdError(throwable: Throwable) {
        storeOrDeleteFavoriteAdStateData.value = StateData.Error(adsExceptionHandler.createAdsException(throwable))
        throwable.printStackTrace()
    }

    /**
     * Runs only for authenticated sessions; the fetched ids and any error are ignored here.
     */
    fun updateFavorites() {
        getCurrentSession { session: Session ->
            if (session.isUserAuthenticated) {
                val disposable = getFavoriteAdIdsUseCase.getFavoriteAdIds(session).toSingle().subscribe({
                }, {

                })
                compositeDisposable.add(disposable)
            }
        }
    }

    fun getGetAdsStateData(): MutableLiveData<StateData> {
        return getAdsStateData
    }

    fun getStoreOrDeleteFavoriteAdStateData(): MutableLiveData<StateData> {
        return storeOrDeleteFavoriteAdStateData
    }


    /**
     * Unauthenticated sessions go to login with the create-alert request code instead of making
     * the request.
     */
    fun createAlert() {
        getCurrentSession { session ->
            if (session.isUserAuthenticated) {
                callCreateAlertUseCase(session)
            } else {
                errorAuthenticationCreateAlert()
            }
        }
    }

    private fun callCreateAlertUseCase(session: Session) {
        // Wrapped in Event, so each state is delivered once through the Event holder.
        createAlertStateData.value = Event(StateData.Loading)
        // The current filters are read again here, so the alert reflects the filters at the time
        // of the call, converted to a text map with the child category.
        val disposable = getFiltersUseCase.getFilters()
            .flatMap { filters: Map<String, Filter> ->
                createAlertUseCase.createAlert(
                    session.authorizationTokenUuid, session.uuid,
                    filters.toFilterTextValueMapWithChildCategory()
                )
            }
            .subscribe(
                { alert: Alert ->
                    createAlertSuccess(alert)
                }, { throwable: Throwable ->
                    createAlertError(throwable)
                })
        compositeDisposable.add(disposable)
    }

    fun getCreateAlertStateData(): MutableLiveData<Event<StateData>> {
        return createAlertStateData
    }

    private fun createAlertSuccess(alert: Alert) {
        createAlertStateData.value = Event(StateData.Success(alert))
    }

    private fun createAlertError(throwable: Throwable) {
        // Errors are mapped through createAlertExceptionHandler before they reach the UI.
        createAlertStateData.value = Event(StateData.Error(createAlertExceptionHandler.createException(throwable)))
    }

    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        // Successes are logged with the event name; errors are dropped, so analytics never affects
        // the screen.
        val disposable = trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap).subscribe({
            Timber.d("%s tracked", eventName)
        }, {
            // we are not doing anything with the exceptions here
        })
        compositeDisposable.add(disposable)
    }

    // set the view type according to the specified parameters and pass it to UseCase.
    fun setViewType(selectedTabLayout: Int, selectedPositionOfFilter: Boolean) {
        // Both outcomes post Complete, so the observer refreshes the list whether or not the
        // database sort succeeded.
        val disposable = getPagingAdsUseCase.sortAdsListByViewTypeInDatabase(
            selectedTabLayout,
            selectedPositionOfFilter
        ).subscribe({
            _getSortStateData.postValue(StateData.Complete)
        }, {
            _getSortStateData.postValue(StateData.Complete)
        })
        compositeDisposable.add(disposable)
    }

    // this method is used to update the UI element.
    fun getGetSortStateData(): LiveData<StateData> {
        return _getSortStateData
    }

    /**
     * Reads the session once and follows the account's hidden id stream. Any error, from either
     * the session or the stream, switches to observeSessionToGetHiddenAdListIds.
     */
    fun getAndObserveHiddenAdListIds() {
        val session = getSessionUseCase.getSession()

        val disposable = session.flatMapPublisher {
            getHiddenAdListIdsUseCase.getAndObserveHiddenAdListIds(it.accountId)
        }.subscribe(
            {
                getHiddenAdListIdsSuccess(it)
            },
            {
                observeSessionToGetHiddenAdListIds()
            }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Each session emission starts a new fetch-and-observe subscription; earlier subscriptions
     * stay in compositeDisposable.
     */
    private fun observeSessionToGetHiddenAdListIds() {
        val disposable = getSessionUseCase.getAndObserveSession().subscribe({
            fetchAndObserveHiddenAdListIds(it)
        }, {
            Timber.e(it)
        })
        compositeDisposable.add(disposable)
    }

    private fun fetchAndObserveHiddenAdListIds(session: Session) {
        val disposable = getHiddenAdListIdsUseCase.fetchSaveAndObserveHiddenAdListIds(session).subscribe({
            getHiddenAdListIdsSuccess(it)
        }, {
            Timber.e(it)
        })
        compositeDisposable.add(disposable)
    }

    fun getGetHiddenAdListIdsStateData() = getHiddenAdListIdsStateData

    private fun getHiddenAdListIdsSuccess(list: List<String>) {
        // Every hidden-id emission replaces the state with the full current list.
        getHiddenAdListIdsStateData.value = StateData.Success(list)
    }

    fun getGetHighlightAdsEvent(): MutableLiveData<StateData> {
        return getHighlightAdsEvent
    }

    fun getLoadMoreHighlightAdsStateData(): MutableLiveData<StateData> {
        return loadMoreHighlightAdsStateData
    }

    private fun loadMoreHighlightAdsError(throwable: Throwable) {
        // Undoes the increment made in loadMoreHighlightAds, so the next call retries the same
        // chunk.
        highlightPage--
        loadMoreHighlightAdsStateData.value = StateData.Error(throwable)
    }

    private fun loadMoreHighlightAdsSuccess(adList: List<AdList>) {
        loadMoreHighlightAdsStateData.value = StateData.Success(adList)
    }

    /**
     * Loads the next chunk only if one exists. With 45 ids the chunks are 20, 20 and 5, so the
     * size is 3; from page 0, 3 > 1 moves to page 1, and at page 2, 3 > 3 is false and nothing
     * happens.
     */
    fun loadMoreHighlightAds() {
        if ((getList()).size > highlightPage + 1) {
            // Loading is posted before the page advances, so observers see progress before the
            // request starts.
            loadMoreHighlightAdsStateData.value = StateData.Loading
            highlightPage++
            val idList = getList().getOrNull(highlightPage)

            val disposable = getAdsById(idList).subscribe({
                loadMoreHighlightAdsSuccess(it.listAds)
            }, {
                loadMoreHighlightAdsError(it)
            })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Forwards the position, the refresh flag and the ids to the use case; errors are ignored and
     * only success is logged.
     */
    fun deleteHiddenAdsInListingByIds(currentPosition: Int, isPullToRefresh: Boolean, adListIds: List<String>) {
        val disposable = deleteHiddenAdsByIdsUseCase.deleteListingHiddenAdsByIds(currentPosition, isPullToRefresh, adListIds)
            .subscribe({
                Timber.d("delete hidden ads in listing success")
            }, {
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Recomputed on every call from highlightList; the last chunk may hold fewer than
     * HIGHLIGHT_ADS_RANGE ids, and an empty list gives no chunks.
     */
    fun getList(): List<List<String>> {
        return highlightList.chunked(HIGHLIGHT_ADS_RANGE)
    }

    fun getLayoutTypePreference(): String {
        // The stored layout int is mapped to an analytics label; any value other than the list or
        // grid constants, including an unset one, reports "Card".
        return when (getPreferenceValueUseCase.getIntValue("layout_type")) {
            AdsFragment.LIST_LAYOUT_TYPE -> "List"
            AdsFragment.GRID_LAYOUT_TYPE -> "Grid"
            else -> "Card"
        }
    }

    companion object {
        /**
         * Number of highlight ids requested per call, both for the first load and for each
         * load-more chunk.
         */
        const val HIGHLIGHT_ADS_RANGE = 20
    }
}
