/*
 * Loads the user's viewed ads, lets the screen mark a viewed ad as favorite or remove it, and
 * passes navigation requests to the screen through LiveData. Loading viewed ads takes two steps:
 * first the sorted viewed-ad records, then a lookup of the full ads by their list ids, which is
 * published as ViewedAds. The mutable session field is shared state: getSession and
 * setViewedAdAsFavorite fill it, while the favorite calls and the ads lookup read it. Every Rx
 * subscription is added to compositeDisposable inherited from RxViewModel.
 */
package com.oblera.android.smmx.viewedads.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase
import com.oblera.android.search.listing.ads.domain.models.toViewedAds
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase
import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAd
import com.oblera.android.search.listing.viewedads.domain.GetViewedAdsUseCase
import com.oblera.android.search.listing.viewedads.domain.ViewedAds
import com.oblera.android.smmx.ads.analytics.createViewedAdsListingParametersMap
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import timber.log.Timber

@Suppress("LongParameterList")
class ViewedAdsViewModel(
    private val getViewedAdsUseCase: GetViewedAdsUseCase,
    private val getAdsByIdsUseCase: GetAdsByIdsUseCase,
    private val adsExceptionHandler: AdsExceptionHandler,
    private val getSessionUsesCase: GetSessionUseCase,
    private val storeFavoriteAdUseCase: StoreFavoriteAdUseCase,
    private val deleteFavoriteAdUseCase: DeleteFavoriteAdUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) :
    RxViewModel() {

    companion object {
        /**
         * Passed to createViewedAdsListingParametersMap when getViewedAds tracks the listing view.
         */
        const val LIST = "List"
    }

    /**
     * Emits Loading, then Success holding ViewedAds or Error built by adsExceptionHandler.
     */
    val getViewedAdsStateData = MutableLiveData<StateData>()
    val getSessionStateData = MutableLiveData<StateData>()
    /**
     * Carries the adList string together with the source screen id, wrapped in Event.
     */
    val navigateToDetailEvent = MutableLiveData<Event<Pair<String, Int>>>()
    /**
     * Starts as Session.empty() and is replaced whenever a session fetch succeeds; favorite and
     * lookup calls read whatever value it holds when they run.
     */
    var session = Session.empty()
    /**
     * Shared by store and delete: Success holds Pair(true, id) after a store and Pair(false, id)
     * after a delete, so observers can tell which operation finished and for which ad.
     */
    val storeOrDeleteFavoriteViewedAdStateData = MutableLiveData<StateData>()
    /**
     * Fired only when fetching a session fails while the user is trying to store a favorite.
     */
    val navigateToLoginEvent = MutableLiveData<Event<Any>>()

    /**
     *  Public methods
     */

    fun deleteViewedAdAsFavorite(id: String) {
        // Delete failures are logged and then reported as Error after this Loading state.
        storeOrDeleteFavoriteViewedAdStateData.value = StateData.Loading
        compositeDisposable.add(deleteFavoriteAdUseCase
            .deleteFavoriteAd(id, session)
            .subscribe(
                { deleteFavoriteAdComplete(id) },
                {
                    Timber.e("Error deleting favorite")
                    storeOrDeleteFavoriteViewedAdStateData.value =
                        StateData.Error(adsExceptionHandler.createAdsException(it))
                }
            )
        )
    }

    fun navigateToDetail(adList: String, sourceScreenId: Int) {
        navigateToDetailEvent.value = Event(Pair(adList, sourceScreenId))
    }

    fun getViewedAds() {
        getViewedAdsStateData.value = StateData.Loading
        // When the sorted record list is empty, no value follows Loading; otherwise the records go
        // on to the id lookup.
        compositeDisposable.add(getViewedAdsUseCase.getViewedAdsSorted().subscribe({ viewedAdsIds ->
            if (viewedAdsIds.isNotEmpty()) getViewedAdsById(viewedAdsIds.toMutableList())
        }, { getViewedAdsError(it) }))
        // Runs right after the subscription is made, so the listing view is tracked whatever the
        // load result is.
        trackEvent("view_ad_listing", createViewedAdsListingParametersMap(LIST))
    }

    fun setViewedAdAsFavorite(id: String) {
        // An authenticated cached session is used directly; otherwise a fresh session is fetched
        // first.
        if (this.session.isUserAuthenticated) {
            callStoreFavoriteAdUseCase(id)
        } else {
            compositeDisposable.add(
                getSessionUsesCase.getSession()
                    .doOnSuccess { session ->
                        this@ViewedAdsViewModel.session = session
                    }.subscribe(
                        {
                            // doOnSuccess has already saved the fetched session, so the store call
                            // reads the new one.
                            callStoreFavoriteAdUseCase(id)
                        },
                        {
                            // Any failure to get a session sends the user to login instead of
                            // posting an Error state.
                            errorAuthenticationFavoriteAd()
                        }
                    ))
        }
    }

    /**
     * Both outcomes are only logged, so tracking failures never reach any LiveData.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase
                .trackEvent(
                    eventName,
                    eventParamsMap
                )
                .subscribe(
                    { Timber.i("%s tracked", eventName) },
                    { Timber.i("%s tracked Error", it.message) }
                )
        )
    }

    fun getSession() {
        getSessionStateData.value = StateData.Loading
        // doOnSuccess updates the session field before getSessionSuccess publishes the same
        // session.
        compositeDisposable.add(
            getSessionUsesCase.getSession()
                .doOnSuccess { session ->
                    this@ViewedAdsViewModel.session = session
                }.subscribe(
                    {
                        getSessionSuccess(it)
                    },
                    {
                        getSessionError(it)
                    }
                ))
    }

    /**
     *  Private methods
     */

    private fun callStoreFavoriteAdUseCase(listId: String) {
        storeOrDeleteFavoriteViewedAdStateData.value = StateData.Loading
        compositeDisposable.add(
            storeFavoriteAdUseCase
                .storeFavoriteAd(
                    listId,
                    this@ViewedAdsViewModel.session
                )
                .subscribe(
                    {
                        // A response counts as stored only if its added list is non-empty; an
                        // empty list leaves the state at Loading.
                        if (it.data.added.isNotEmpty())
                            storeFavoriteAdComplete(listId)
                    },
                    { storeFavoriteAdError(it) }
                )
        )
    }

    private fun deleteFavoriteAdComplete(listId: String) {
        storeOrDeleteFavoriteViewedAdStateData.value = StateData.Success(Pair(false, listId))
    }

    private fun errorAuthenticationFavoriteAd() {
        navigateToLoginEvent.value = Event(Any())
    }

    private fun getSessionError(it: Throwable) {
        getSessionStateData.value = StateData.Error(it)
        it.printStackTrace()
    }

    private fun getSessionSuccess(session: Session) {
        getSessionStateData.value = StateData.Success(session)
    }

    private fun getViewedAdsById(viewedAdsId: MutableList<ViewedAd>) {
        // Only the list ids of the records are sent to the lookup, in the same sorted order.
        val getDetail = viewedAdsId.map { it.listId }
        compositeDisposable.add(
            getAdsByIdsUseCase
                .getAdsByIds(
                    getDetail,
                    false,
                    this.session
                ).subscribe(
                    {
                        // The returned listAds are converted with toViewedAds before being
                        // published.
                        getViewedAdsSuccess(it.listAds.toViewedAds())
                    },
                    {
                        getViewedAdsError(it)
                    }
                )
        )
    }

    private fun getViewedAdsError(it: Throwable) {
        // Failures from both the record query and the id lookup end up here and go through
        // adsExceptionHandler.
        getViewedAdsStateData.value = StateData.Error(adsExceptionHandler.createAdsException(it))
    }

    private fun getViewedAdsSuccess(viewedAds: ViewedAds) {
        getViewedAdsStateData.value = StateData.Success(viewedAds)
    }

    private fun storeFavoriteAdComplete(storeListId: String) {
        storeOrDeleteFavoriteViewedAdStateData.value = StateData.Success(Pair(true, storeListId))
    }

    private fun storeFavoriteAdError(throwable: Throwable) {
        storeOrDeleteFavoriteViewedAdStateData.value =
            StateData.Error(adsExceptionHandler.createAdsException(throwable))
        throwable.printStackTrace()
    }
}
