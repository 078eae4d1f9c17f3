/*
 * Drives the home screen by resolving the session, building an ordered list of home sections from
 * categories, favorites, recommendations and vehicle ads, and exposing each result, navigation
 * request and store outcome through LiveData fields that the screen observes.
 * attemptFetchHomeDataSections is the entry point. It reads the session and saves hidden ids, then
 * fetchHomeData chains the section loaders. Each loader appends to one shared list through a
 * callback, and the whole list is published together with the session. Later observers for
 * favorites, hidden ids and the session refresh single sections or state without rebuilding the
 * list. Every subscription goes into the inherited compositeDisposable, and analytics calls
 * re-read the session, falling back to an empty one when that read fails.
 */
package com.oblera.android.smmx.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.GetCategoriesUseCase
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.toSingle
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase
import com.oblera.android.search.listing.ads.domain.GetAdsUseCase
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.search.listing.ads.domain.models.toSimilarAds
import com.oblera.android.search.listing.ads.domain.models.toViewedAds
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdsUseCase
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase
import com.oblera.android.search.listing.similar.domain.GetSimilarAdsUseCase
import com.oblera.android.search.listing.similar.domain.SimilarAd
import com.oblera.android.search.listing.similar.domain.SimilarAds
import com.oblera.android.search.listing.viewedads.domain.GetViewedAdsUseCase
import com.oblera.android.search.listing.viewedads.domain.ViewedAd
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.FilterType
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase
import com.oblera.android.search.search.filters.domain.toFilterTextValueMap
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler
import com.oblera.android.smmx.home.analytics.createClickHomepageAdViewParametersMap
import com.oblera.android.smmx.home.analytics.createClickHomepageCategoryParametersMap
import com.oblera.android.smmx.home.analytics.createClickHomepageListingCategoryParametersMap
import com.oblera.android.smmx.home.analytics.createHomeViewParametersMap
import com.oblera.android.smmx.home.analytics.createHomepageClickLoginParametersMap
import com.oblera.android.smmx.navigation.model.vehicleFilters
import com.oblera.android.ui.framework.Event
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.ads.models.ViewedAdUiItem
import com.oblera.android.ui.widget.home.models.AdCategoryUi
import com.oblera.android.ui.widget.home.sections.model.FAVORITE_ADS
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem
import com.oblera.android.ui.widget.home.sections.model.RECOMMENDED_ADS
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * Every data source arrives as a constructor use case, and RxViewModel supplies the
 * compositeDisposable to which each method adds its subscriptions.
 */
class HomeViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val storeFiltersUseCase: StoreFiltersUseCase,
    private val getAdsUseCase: GetAdsUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val adsExceptionHandler: AdsExceptionHandler,
    private val getViewedAdsUseCase: GetViewedAdsUseCase,
    private val getAdsByIdsUseCase: GetAdsByIdsUseCase,
    private val getFavoriteAdIdsUseCase: GetFavoriteAdIdsUseCase,
    private val getSimilarAdsUseCase: GetSimilarAdsUseCase,
    private val getAccountUseCase: GetAccountUseCase,
    private val getFavoriteAdsUseCase: GetFavoriteAdsUseCase,
    private val storeFavoriteAdUseCase: StoreFavoriteAdUseCase,
    private val getHiddenAdListIdsUseCase: GetHiddenAdListIdsUseCase
) : RxViewModel() {

    /**
     * Holds the live favorite-id subscription so that getAndObserveFavoriteAdIds can dispose it
     * before starting another; it is null until the first call.
     */
    var favoritesDisposable: Disposable? = null
    /**
     * Plays the same role for observeSession, which replaces this subscription on each call.
     */
    var sessionDisposable: Disposable? = null
    /**
     * One-shot result of storeFilters: Success carries the source string passed to storeFilters,
     * and Error carries the throwable.
     */
    val storeFiltersStateData = MutableLiveData<Event<StateData>>()
    val navigateToListingEvent = MutableLiveData<Event<Any>>()
    /**
     * Carries the tapped ad with a string that navigateToAdDetail always sets to empty.
     */
    val navigateToAdDetailsEvent = MutableLiveData<Event<Pair<SimilarAdUiItem, String>>>()
    val navigateToViewedAdListingEvent = MutableLiveData<Event<Any>>()
    val navigateToLoginEvent = MutableLiveData<Event<Any>>()
    val navigateToFavoritesEvent = MutableLiveData<Event<Any>>()
    /**
     * Is Loading while attemptFetchHomeDataSections runs, then either Success with the session
     * paired with the section list, or Error. getAndObserveFavoriteAdIds reads it to drop favorite
     * changes while loading.
     */
    val homeSectionsList = MutableLiveData<StateData>()
    /**
     * Is Success with a single ViewedAdUiItem, or Error when there are no viewed ads.
     */
    val homeViewedAdSection = MutableLiveData<StateData>()
    /**
     * Is Success with the session paired with the favorites section, or with null when the
     * favorites list is empty.
     */
    val homeFavoritesSection = MutableLiveData<StateData>()
    val homeRecommendedSection = MutableLiveData<StateData>()
    val sessionStateData = MutableLiveData<StateData>()
    /**
     * Receives favorite id lists posted by the favorites observer after its first emission.
     */
    val getFavoritesAndRecommendedAdIds = MutableLiveData<StateData>()
    val getHiddenAdListIdsStateData = MutableLiveData<StateData>()
    /**
     * Category filter of the first recommended ad, keyed by CATEGORY_LVL_0. It stays empty until a
     * non-empty recommendation arrives and keeps its value when later results are empty.
     */
    var categoryRecommended: Map<String, Filter> = mapOf()

    /**
     * Arguments are positional, so their order must match the ViewedAdUiItem constructor exactly.
     */
    private fun buildViewedAdUiItem(ad: ViewedAd) =
        ViewedAdUiItem(
            ad.adId,
            ad.category,
            ad.listId,
            ad.adPrice,
            ad.subject,
            ad.date,
            ad.thumbnail,
            ad.isFavorite,
            ad.adLocation
        )

    /**
     * Builds all sections in one chain, and each loader appends to homeSectionList through the
     * lambda it receives. Category, favorite, similar and vehicle failures become empty results,
     * so the error branch is reached by favorite-id read failures, an empty final list, or later
     * failures of the viewed-ads stream.
     */
    private fun fetchHomeData(session: Session) {
        // The list is local to each call, so a repeated fetch starts from empty instead of adding
        // duplicates.
        val homeSectionList = mutableListOf<HomeSectionsItem>()

        val disposable = getCategoriesHome {
            homeSectionList.add(it)
        }.flatMap {
            // Takes only the current favorite ids; firstOrError fails the chain if the stream
            // completes without emitting.
            getFavoriteAdIdsUseCase
                .getAndObserveFavoriteAdIdsList(session.accountId)
                .firstOrError()
        }.flatMap { ids ->
            // Favorites and recommendations are only loaded when there are favorite ids
            ids.takeIf { it.isNotEmpty() }?.let { idList ->
                getFavoritesAds(idList) {
                    homeSectionList.add(it)
                }.flatMap {
                    // Receives the list ids of favorites that actually loaded, so recommendations
                    // follow the first loaded favorite. If that load failed, the list is empty and
                    // this step adds nothing.
                    getSimilarAds(session, it) {
                        homeSectionList.add(it)
                    }
                }.flatMap {
                    // Re-reads the favorite ids so that this branch passes on the same kind of
                    // value as the empty branch; getVehiclesAds ignores it.
                    getFavoriteAdIdsUseCase
                        .getAndObserveFavoriteAdIdsList(session.accountId)
                        .firstOrError()
                }
            } ?: ids.toSingle()
        }.flatMap {
            // Vehicle ads are loaded whether or not favorites exist, and always after them.
            getVehiclesAds {
                homeSectionList.add(it)
            }
        }.filter {
            // With no sections the filter yields an empty Maybe, and toSingle then fails with
            // NoSuchElementException, so the screen receives Error instead of an empty Success.
            homeSectionList.isNotEmpty()
        }.toSingle()
            .flatMapPublisher {
                // The list is published before viewed ads are read, so the sections do not wait on
                // that stream.
                homeSectionsList.value = StateData.Success(session to homeSectionList)
                // This stays subscribed. Each emission is cut to the first sorted entry and
                // triggers a fresh getAdsByViewedId lookup.
                getViewedAdsUseCase
                    .getViewedAdsSorted()
                    .map { viewedAds -> viewedAds.take(1) }
            }
            .subscribe({ viewedAds ->
                getAdsByViewedId(viewedAds)
            }, { e ->
                val exception = adsExceptionHandler.createAdsException(e)
                // Also reached by viewed-ads stream errors after publishing, which replaces an
                // already published Success with Error.
                homeSectionsList.value = StateData.Error(exception)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * A failed category load becomes an empty list so the chain continues; CategoriesToSection
     * receives the append callback.
     */
    private fun getCategoriesHome(doOnSuccess: (HomeSectionsItem) -> Unit) =
        getCategoriesUseCase
            .getCategoriesLevelOne()
            .onErrorReturn { emptyList() }
            .doOnSuccess(CategoriesToSection(doOnSuccess))

    private fun getFavoritesAds(
        list: List<String>,
        doOnSuccess: (HomeSectionsItem) -> Unit
    ): Single<List<String>> {
        // Returns the list ids of the loaded favorite ads. A failure becomes an empty list, which
        // makes getSimilarAds skip recommendations.
        return getFavoriteAdsUseCase
            .getFavoriteAds(list)
            .onErrorReturn { emptyList() }
            .doOnSuccess(FavoritesAdsToSection(doOnSuccess))
            .map { favorites ->
                favorites.map { it.ad.listId }
            }
    }

    /**
     * Builds a one-entry filter from the first ad's category. For example, categoryCode 12 with
     * label "Cars" gives category_lv0 mapped to Filter("12", "Cars", STRING). Callers check that
     * the list is non-empty, since first() throws otherwise.
     */
    private fun fillAndTrackRecommendedData(ads: SimilarAds) {
        val ad = ads.similarAds.first()
        categoryRecommended = mapOf(
            CATEGORY_LVL_0 to Filter(
                ad.categoryCode.toString(),
                ad.categoryLabel,
                FilterType.STRING
            )
        )
    }

    /**
     * Asks for recommendations for the first list id only and passes the input list on unchanged.
     * The recommended section is appended even when the result is empty or the call failed,
     * leaving it with no items, while categoryRecommended changes only for a non-empty result.
     */
    private fun getSimilarAds(
        session: Session,
        list: List<String>,
        doOnSuccess: (HomeSectionsItem) -> Unit
    ): Single<List<String>> {
        // An empty list skips the request and appends no recommended section.
        if (list.isNotEmpty()) {
            return getSimilarAdsUseCase
                .getSimilarAds(list.first(), session.accountId)
                .onErrorReturn { SimilarAds.empty() }
                .doOnSuccess {
                    doOnSuccess(
                        HomeSectionsItem.AdsListHomeUi(
                            String.empty(),
                            it.similarAds.map { ad -> ad.toSimilarAdUI() },
                            true
                        ).apply { id = RECOMMENDED_ADS }
                    )
                    if (it.similarAds.isNotEmpty()) {
                        fillAndTrackRecommendedData(it)
                    }
                }
                .map {
                    list
                }
        } else {
            return list.toSingle()
        }
    }

    private fun getVehiclesAds(doOnSuccess: (HomeSectionsItem) -> Unit): Single<Search> {
        // A failure becomes Search.empty(), so the chain still reaches the final empty-list check;
        // VehiclesAdsCallback receives the append callback.
        return getAdsUseCase
            .getAds(vehicleFilters.toFilterTextValueMap())
            .onErrorReturn { Search.empty() }
            .doOnSuccess(VehiclesAdsCallback(doOnSuccess))
    }

    /**
     * Refresh path for getFavoritesAndRecommendedById. It builds the same recommended section as
     * getSimilarAds but publishes it alone. An empty result leaves both homeRecommendedSection and
     * categoryRecommended unchanged.
     */
    private fun handleRecommendedDataResponse(ads: SimilarAds) {
        if (ads.similarAds.isNotEmpty()) {
            val adsListUi =
                HomeSectionsItem.AdsListHomeUi(
                    String.empty(),
                    ads.similarAds.map { it.toSimilarAdUI() },
                    true
                ).apply {
                    id = RECOMMENDED_ADS
                }

            homeRecommendedSection.value = StateData.Success(adsListUi)

            fillAndTrackRecommendedData(ads)
        }
    }

    /**
     * Setting Loading first also pauses favorite-id updates in getAndObserveFavoriteAdIds until
     * fetchHomeData publishes its list.
     */
    fun attemptFetchHomeDataSections() {
        homeSectionsList.value = StateData.Loading
        // An unauthenticated session is filtered out and toSingle fails. Guests, like any failure
        // to read the session or save hidden ids, therefore take the error branch and load the
        // home with Session.empty().
        val disposable = getSessionUseCase
            .getSession()
            .filter { it.isUserAuthenticated }
            .toSingle()
            .flatMap { session ->
                getHiddenAdListIdsUseCase
                    .getAndSaveHiddenAdListIds(session)
                    .toSingle { session }
            }
            .subscribe({ session ->
                fetchHomeData(session)
            }, {
                fetchHomeData(Session.empty())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Takes the data-layer ViewedAd type, not the domain ViewedAd imported above. The list id is
     * looked up as a full ad. A lookup returning no ads, or any failure, only logs and leaves the
     * section unchanged.
     */
    private fun getAdsByViewedId(list: List<com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAd>) {
        if (list.isNotEmpty()) {
            val disposable = getAdsByIdsUseCase
                .getAdsByIds(list.map { it.listId }, false)
                .filter { it.listAds.isNotEmpty() }
                .toSingle()
                .subscribe({ search ->
                    val viewedAd = search.listAds.toViewedAds().adList.first()
                    // Only the first converted ad is shown, which matches fetchHomeData passing at
                    // most one viewed ad.
                    homeViewedAdSection.value = StateData.Success(buildViewedAdUiItem(viewedAd))
                }, {
                    Timber.e(it)
                })
            compositeDisposable.add(disposable)
        } else {
            // Having no viewed ads is reported as Error carrying a bare Exception rather than as
            // Success.
            homeViewedAdSection.value = StateData.Error(Exception())
        }
    }

    /**
     * The first emission is skipped, emissions while the home is Loading are dropped, and repeats
     * are removed by distinctUntilChanged. Because the filter runs before the distinct check, the
     * sequence A skipped, B during loading, B after loading still delivers B once.
     */
    fun getAndObserveFavoriteAdIds(session: Session) {
        favoritesDisposable?.apply {
            dispose()
            compositeDisposable.remove(this)
        }
        // postValue lets these updates arrive from any thread.
        favoritesDisposable = getFavoriteAdIdsUseCase
            .getAndObserveFavoriteAdIdsList(session.accountId)
            .skip(ONE_TIME_SKIP)
            .filter {
                homeSectionsList.value != StateData.Loading
            }
            .distinctUntilChanged()
            .subscribe({ list ->
                getFavoritesAndRecommendedAdIds.postValue(StateData.Success(list))
            }, {
                Timber.e(it)
            })
        favoritesDisposable?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * Skips the first emission and publishes later hidden-id lists. No earlier subscription is
     * disposed here, so each call adds one more.
     */
    fun getAndObserveHiddenAds(session: Session) {
        val disposable = getHiddenAdListIdsUseCase
            .getAndObserveHiddenAdListIds(session.accountId)
            .skip(ONE_TIME_SKIP)
            .subscribe({
                getHiddenAdListIdsStateData.value = StateData.Success(it)
            }, Timber::e)
        compositeDisposable.add(disposable)
    }

    /**
     * Publishes favorites for the given ids through handleFavoritesResponse as a side step, then
     * fetches recommendations for the first loaded favorite. With no loaded favorites, first()
     * throws and the error branch only logs, leaving the recommended section unchanged.
     */
    fun getFavoritesAndRecommendedById(favoriteAdsId: List<String>) {
        val disposable = getSessionUseCase
            .getSession()
            .flatMap { session ->
                getFavoriteAdsUseCase
                    .getFavoriteAds(favoriteAdsId)
                    .onErrorReturn { emptyList() }
                    .doOnSuccess {
                        handleFavoritesResponse(session, it)
                    }
                    .map { favorites ->
                        session to favorites.map { it.ad.listId }
                    }
            }
            .flatMap { pair ->
                getSimilarAdsUseCase
                    .getSimilarAds(pair.second.first(), pair.first.accountId)
                    .onErrorReturn { SimilarAds.empty() }
            }
            .subscribe({ recommendedAds ->
                handleRecommendedDataResponse(recommendedAds)
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * A non-empty list becomes a favorites section tagged FAVORITE_ADS. An empty list is still
     * Success, but paired with null, so observers can distinguish having no favorites from a
     * failure.
     */
    private fun handleFavoritesResponse(
        session: Session,
        list: List<AdList>
    ) {
        if (list.isNotEmpty()) {
            val similarAdsUiList =
                HomeSectionsItem.AdsListHomeUi(
                    String.empty(),
                    list.toSimilarAds().similarAds.map { it.toSimilarAdUI() },
                    false
                ).apply {
                    id = FAVORITE_ADS
                }
            homeFavoritesSection.value =
                StateData.Success(session to similarAdsUiList)
        } else {
            homeFavoritesSection.value = StateData.Success(session to null)
        }
    }

    fun navigateToAdDetail(
        similarAdUiItem: SimilarAdUiItem,
        source: String
    ) {
        // Navigation fires before the session is read; source is used only for the analytics
        // event.
        navigateToAdDetailsEvent.value =
            Event(Pair(similarAdUiItem, String.empty()))
        val disposable = getSessionUseCase.getSession()
            .onErrorReturn { Session.empty() }
            .subscribe({
                trackEvent(
                    "homepage_click_homepage_adview",
                    createClickHomepageAdViewParametersMap(source, it.accountId, it.uuid)
                )
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }

    fun navigateToListingEvent(source: String) {
        // Navigation always fires, while tracking runs only for a non-blank source.
        navigateToListingEvent.value = Event(Any())
        if (source.isNotBlank()) {
            trackListingCategoryEvent(source)
        }
    }

    fun showViewedAdsListing(source: String) {
        // Tracks the same event and parameters as trackListingCategoryEvent, built inline.
        navigateToViewedAdListingEvent.value = Event(Any())
        if (source.isNotBlank()) {
            val disposable = getSessionUseCase
                .getSession()
                .onErrorReturn { Session.empty() }
                .subscribe({
                    trackEvent(
                        "homepage_click_homepage_listing_category",
                        createClickHomepageListingCategoryParametersMap(source, it.accountId, it.uuid)
                    )
                }, {
                    Timber.e(it)
                })
            compositeDisposable.add(disposable)
        }
    }

    fun navigateToFavorites(source: String) {
        // Like navigateToListingEvent, navigation always fires, while tracking needs a non-blank
        // source.
        navigateToFavoritesEvent.value = Event(Any())
        if (source.isNotBlank()) {
            trackListingCategoryEvent(source)
        }
    }

    fun navigateToLoginEvent() {
        // The login event is sent before navigation, inside trackClickLoginEvent, and needs no
        // session read.
        trackClickLoginEvent()
    }

    private fun storeFiltersComplete(source: String) {
        // Wrapped in Event so that each result is handled once.
        storeFiltersStateData.value = Event(StateData.Success(source))
    }

    private fun storeFiltersError(throwable: Throwable) {
        throwable.printStackTrace()
        storeFiltersStateData.value = Event(StateData.Error(throwable))
    }

    /**
     * Replaces any earlier session subscription. Unauthenticated callers receive every emission,
     * including the first, so sessionStateData fills right away; distinctUntilChanged drops equal
     * consecutive sessions.
     */
    fun observeSession(session: Session) {
        sessionDisposable?.apply {
            dispose()
            compositeDisposable.remove(this)
        }
        // An authenticated session is already known, so its first emission is skipped
        val flowable = if (session.isUserAuthenticated) {
            getSessionUseCase.getAndObserveSession().skip(ONE_TIME_SKIP)
        } else {
            null
        }
        sessionDisposable = (flowable ?: getSessionUseCase.getAndObserveSession())
            .distinctUntilChanged()
            .subscribe({ currentSession ->
                sessionStateData.value = StateData.Success(currentSession)
            }, {
                Timber.e(it)
            })
        sessionDisposable?.let {
            compositeDisposable.add(it)
        }
    }

    fun trackPageView() {
        // As in the other tracking methods, a failed session read becomes Session.empty(), so the
        // event is still sent with empty ids.
        val disposable = getSessionUseCase
            .getSession()
            .onErrorReturn { Session.empty() }
            .subscribe({
                trackEvent(
                    "homepage_view",
                    createHomeViewParametersMap(it.accountId, it.uuid)
                )
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }

    private fun trackClickLoginEvent() {
        // No session is read here; the parameters come only from
        // createHomepageClickLoginParametersMap.
        trackEvent(
            "homepage_click_homepage_login",
            createHomepageClickLoginParametersMap()
        )
        navigateToLoginEvent.value = Event(Any())
    }

    private fun trackHomePageCategoryClickEvent() {
        // Sends the category click event with the session's account id and uuid, or with empty
        // ones when the session read fails.
        val disposable = getSessionUseCase
            .getSession()
            .onErrorReturn { Session.empty() }
            .subscribe({
                trackEvent(
                    "homepage_click_homepage_category",
                    createClickHomepageCategoryParametersMap(it.accountId, it.uuid)
                )
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }

    private fun trackListingCategoryEvent(source: String) {
        // Shared by navigateToListingEvent and navigateToFavorites, which call it only with a
        // non-blank source.
        val disposable = getSessionUseCase
            .getSession()
            .onErrorReturn { Session.empty() }
            .subscribe({
                trackEvent(
                    "homepage_click_homepage_listing_category",
                    createClickHomepageListingCategoryParametersMap(source, it.accountId, it.uuid)
                )
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }

    fun storeFilters(
        filters: Map<String, Filter>,
        source: String = String.empty()
    ) {
        // The default empty source is echoed back in the Success for callers that do not pass one.
        val disposable = storeFiltersUseCase
            .storeFilters(filters)
            .subscribe(
                { storeFiltersComplete(source) },
                { e: Throwable -> storeFiltersError(e) }
            )
        compositeDisposable.add(disposable)
    }

    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        // Fire-and-forget: success is logged, and a failure is only printed.
        val disposable = trackAnalyticsEventUseCase
            .trackEvent(eventName, eventParamsMap)
            .subscribe(
                { Timber.i("%s tracked", eventName) },
                { it.printStackTrace() })
        compositeDisposable.add(disposable)
    }

    /**
     * Builds a listing filter from the category plus the account's location and stores it. The
     * category click is tracked at once, without waiting for the account call.
     */
    fun showListingForCategory(adCategoryUi: AdCategoryUi) {
        // Captured by the callbacks below and reassigned before subscribe reads it; storeFilters
        // runs only on the success path.
        var filter: Map<String, Filter> = mutableMapOf()
        val disposable = getAccountUseCase.getAccount()
            .doOnSuccess { account ->
                filter = getValueForFilter(account, adCategoryUi, filter)
            }
            .doOnError {
                // Builds a category-only filter when the account read fails; the subscribe error
                // branch then runs and only logs.
                filter = getValueForFilter(null, adCategoryUi, filter)
            }
            .subscribe({
                storeFilters(filter)
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
        trackHomePageCategoryClickEvent()
    }

    /**
     * The category filter alone, with the account's region and municipality added when the
     * account gives both code and name of each.
     */
    private fun getValueForFilter(
        account: Account?,
        adCategoryUi: AdCategoryUi,
        filter: Map<String, Filter>
    ): Map<String, Filter> {
        // For example, region "R1"/"North" with a blank municipality code gives category_lv0 and
        // region only.
        val categoryFilter = mutableMapOf(
            CATEGORY_LVL_0 to Filter(adCategoryUi.code, adCategoryUi.label, FilterType.STRING)
        )
        // A null account leaves just the category entry.
        account?.run {
            if (regionCode.isNotBlank() && regionName.isNotBlank()) {
                categoryFilter[REGION] = Filter(regionCode, regionName, FilterType.STRING)
            }
            if (municipalityCode.isNotBlank() && municipalityName.isNotBlank()) {
                categoryFilter[MUNICIPALITY] = Filter(municipalityCode, municipalityName, FilterType.STRING)
            }
        }
        return categoryFilter
    }

    companion object {
        const val CATEGORY_LVL_0 = "category_lv0"
        const val MUNICIPALITY = "municipality"
        const val REGION = "region"
        /**
         * The number of leading emissions skipped by the favorites, hidden-ids and session
         * observers.
         */
        const val ONE_TIME_SKIP = 1L

        /**
         * Copies fields one by one into the UI item using named arguments, so a field order change
         * in SimilarAdUiItem cannot swap values.
         */
        fun SimilarAd.toSimilarAdUI() =
            SimilarAdUiItem(
                listId = listId,
                subject = subject,
                thumbnail = thumbnail,
                categoryLabel = categoryLabel,
                categoryCode = categoryCode,
                price = price,
                location = location,
                publishingDate = publishingDate,
                bathrooms = bathrooms,
                rooms = rooms,
                buildSize = buildSize
            )
    }
}
