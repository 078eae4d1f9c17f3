/*
 * Loads the current session's favorite ads and deletes single favorites, publishing each outcome
 * as StateData on LiveData and navigation requests as Event values. Loading first gets the
 * session, then a stream of favorite id lists. Each list is turned into a Single of ads, so every
 * new id list refreshes getFavoriteAdsStateData. Every Rx subscription, including the analytics
 * calls, is added to compositeDisposable.
 */
package com.oblera.android.smmx.favorites.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdsUseCase
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class FavoriteAdsViewModel(
    private val getFavoriteAdIdsUseCase: GetFavoriteAdIdsUseCase,
    private val getFavoriteAdsUseCase: GetFavoriteAdsUseCase,
    private val deleteFavoriteAdUseCase: DeleteFavoriteAdUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    val getFavoriteAdsStateData = MutableLiveData<StateData>()
    val deleteFavoriteAdStateData = MutableLiveData<StateData>()
    val navigateToAdDetailsEvent = MutableLiveData<Event<Ad>>()
    val navigateToAdsEvent = MutableLiveData<Event<Any?>>()
    val navigateToLoginEvent = MutableLiveData<Event<Any?>>()

    /**
     * Loading is posted only once here. Later id emissions go straight to Success, and any error
     * ends the stream, so updates stop until this is called again.
     */
    fun getAndObserveFavoriteAds() {
        getFavoriteAdsStateData.value = StateData.Loading

        val disposable = getSessionUseCase.getSession()
            .flatMapPublisher { session ->
                getFavoriteAdIdsUseCase.getFavoriteAdIds(session)
            }.flatMapSingle { ids ->
                getFavoriteAds(ids)
            }.subscribe(
                { getFavoriteAdsSuccess(it) },
                { getFavoriteAdsError(it) }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * An empty id list yields an empty result without calling the use case or tracking the view
     * event. A non-empty list tracks the event on each successful fetch.
     */
    internal fun getFavoriteAds(ids: List<String>): Single<List<AdList>> {
        return if (ids.isNotEmpty()) {
            getFavoriteAdsUseCase.getFavoriteAds(ids)
                .doOnSuccess {
                    trackEvent("my_account_view_my_favorites_view")
                }
        } else {
            Single.just(emptyList())
        }
    }

    internal fun getFavoriteAdsSuccess(it: List<AdList>) {
        getFavoriteAdsStateData.value = StateData.Success(it)
    }

    /**
     * The raw Throwable is converted by requestExceptionHandler before it reaches observers.
     */
    internal fun getFavoriteAdsError(it: Throwable) {
        getFavoriteAdsStateData.value = StateData.Error(
            requestExceptionHandler.createException(it)
        )

        it.printStackTrace()
    }

    /**
     * The delete also runs under the current session. Success carries the listId, which an
     * observer can use to drop the matching row, as FavoriteAdsAdapter.removeById does.
     */
    fun deleteFavoriteAd(listId: String) {

        deleteFavoriteAdStateData.value = StateData.Loading

        val disposable = getSessionUseCase.getSession()
            .flatMap { session ->
                deleteFavoriteAdUseCase.deleteFavoriteAd(listId, session)
            }.subscribe(
                { deleteFavoriteAdComplete(listId) },
                { deleteFavoriteAdError(it) }
            )

        compositeDisposable.add(disposable)
    }

    private fun deleteFavoriteAdComplete(listId: String) {
        deleteFavoriteAdStateData.value = StateData.Success(listId)
    }

    private fun deleteFavoriteAdError(it: Throwable) {
        deleteFavoriteAdStateData.value = StateData.Error(
            requestExceptionHandler.createException(it)
        )

        it.printStackTrace()
    }

    fun navigateToAdDetailActivity(ad: Ad) {
        navigateToAdDetailsEvent.value = Event(ad)
    }

    fun navigateToAdsFragment() {
        // The Any() payload carries no data; the new Event itself signals that navigation is
        // wanted.
        navigateToAdsEvent.value = Event(Any())
    }

    fun navigateToLoginEvent() {
        navigateToLoginEvent.value = Event(Any())
    }

    /**
     * Success is only logged and failure only printed, so analytics never change any state data.
     */
    fun trackEvent(eventName: String) {
        val disposable = trackAnalyticsEventUseCase
            .trackEvent(eventName)
            .subscribe(
                { Timber.i("%s tracked", eventName) },
                { it.printStackTrace() }
            )

        compositeDisposable.add(disposable)
    }
}
