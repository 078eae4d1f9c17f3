/*
 * Backs a screen that lists one shop account's ads, page by page, and lets the user favorite or
 * unfavorite ads and read the ids of favorite and hidden ads. Each public operation subscribes to
 * an Rx use case, adds the subscription to compositeDisposable, and routes the success or error to
 * a private handler that writes StateData to that operation's own LiveData. Besides the LiveData,
 * the only shared state is nextPage: first loads and refreshes set it, and load-more reads it. The
 * hidden-id methods and getFavoriteAdIds take a Session, such as the one posted to
 * getObservedSessionStateData.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblera.android.core.extension.empty
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase
import com.oblera.android.search.listing.shop.domain.GetShopAdsUseCase
import com.oblera.android.search.listing.shop.domain.ShopAds
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.account.exception.AuthenticationException
import com.oblera.android.user.model.Session

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

internal class ShopAdsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getShopAdsUseCase: GetShopAdsUseCase,
    private val getFavoriteAdIdsUseCase: GetFavoriteAdIdsUseCase,
    private val storeFavoriteAdUseCase: StoreFavoriteAdUseCase,
    private val deleteFavoriteAdUseCase: DeleteFavoriteAdUseCase,
    private val adsExceptionHandler: AdsExceptionHandler,
    private val getHiddenAdListIdsUseCase: GetHiddenAdListIdsUseCase,
) : RxViewModel() {

    /**
     * Only the session state is exposed as read-only LiveData; the other holders are public
     * MutableLiveData, so outside code can also set them.
     */
    private val _getSessionStateData = MutableLiveData<StateData>()
    val getSessionStateData: LiveData<StateData>
        get() = _getSessionStateData
    val getShopAdsStateData = MutableLiveData<StateData>()
    val refreshShopAdsStateData = MutableLiveData<StateData>()
    val storeOrDeleteFavoriteAdStateData = MutableLiveData<StateData>()
    val getFavoriteAdIdsStateData = MutableLiveData<StateData>()
    val navigateToAdDetails = MutableLiveData<Event<Ad>>()
    /**
     * Carries a bare Any() because only the emission itself signals the login navigation.
     */
    val navigateToLoginEvent = MutableLiveData<Event<Any>>()

    // Hidden Ad Ids related fields
    val getObservedSessionStateData = MutableLiveData<StateData>()
    val getHiddenAdListIdsStateData = MutableLiveData<StateData>()

    /**
     * Holds the nextPage token from the last successful ShopAds response; empty means load-more
     * has nothing to request.
     */
    var nextPage: String = String.empty()

    fun getSession() {
        val disposable = getSessionUseCase.getSession()
            .subscribe(
                this::getSessionSuccess,
                this::getSessionError,
            )
        compositeDisposable.add(disposable)
    }

    fun getShopAds(shopAccountId: String, page: Int, loadMore: Boolean = false) {
        // Skips the request only when loading more with no token; for example, loadMore=true and
        // nextPage="" does nothing and leaves getShopAdsStateData unchanged, while loadMore=false
        // always fetches.
        if (!(loadMore && nextPage.isEmpty())) {
            getShopAdsStateData.value = StateData.Loading

            // doOnSuccess stores the new token before getShopAdsSuccess publishes, so observers
            // reacting to Success already see the updated nextPage.
            val disposable = getShopAdsUseCase(shopAccountId, page, loadMore)
                .doOnSuccess { nextPage = it.nextPage }
                .subscribe(
                    this::getShopAdsSuccess,
                    this::getAdsError,
                )
            compositeDisposable.add(disposable)
        }
    }

    private fun getShopAdsUseCase(
        shopAccountId: String,
        page: Int,
        loadMore: Boolean = false,
    ): Single<ShopAds> {
        // The load-more branch ignores shopAccountId and page and relies only on the stored token.
        return if (loadMore) {
            getShopAdsUseCase.getMoreAdsByAccountId(
                nextPage = nextPage,
            )
        } else {
            getShopAdsUseCase.getAdsByAccountId(
                shopAccountId = shopAccountId,
                page = page,
            )
        }
    }

    fun refreshAds(shopAccountId: String, page: Int) {
        refreshShopAdsStateData.value = StateData.Loading
        // Clearing the token first means load-more calls are skipped while the refresh runs, and
        // they stay skipped if it fails, until a later load succeeds and writes a new token.
        nextPage = String.empty()

        val disposable = getShopAdsUseCase.getAdsByAccountId(
            shopAccountId = shopAccountId,
            page = page,
        )
            .doOnSuccess { nextPage = it.nextPage }
            .subscribe(
                this::refreshAdsSuccess,
                this::refreshAdsError,
            )
        compositeDisposable.add(disposable)
    }

    fun storeFavoriteAd(listId: String) {
        storeOrDeleteFavoriteAdStateData.value = StateData.Loading

        // Fetches the session first and then flatMaps into the store call, so a session failure
        // ends up in storeFavoriteAdError as well.
        val disposable = getSessionUseCase.getSession()
            .flatMap { storeFavoriteAdUseCase.storeFavoriteAd(listId, it) }
            .subscribe(
                {
                    // Success is published only when the response lists added items; an empty list
                    // leaves the state at Loading.
                    if (it.data.added.isNotEmpty()) {
                        storeFavoriteAdComplete(listId)
                    }
                },
                this::storeFavoriteAdError,
            )
        compositeDisposable.add(disposable)
    }

    fun deleteFavoriteAd(listId: String) {
        storeOrDeleteFavoriteAdStateData.value = StateData.Loading

        // Unlike store, delete publishes success whatever the response contains.
        val disposable = getSessionUseCase.getSession()
            .flatMap { deleteFavoriteAdUseCase.deleteFavoriteAd(listId, it) }
            .subscribe(
                { deleteFavoriteAdComplete(listId) },
                { deleteFavoriteAdError(it) },
            )
        compositeDisposable.add(disposable)
    }

    fun getFavoriteAdIds(session: Session) {
        getFavoriteAdIdsStateData.value = StateData.Loading

        // Uses the Session passed in rather than fetching one, so the caller supplies an account.
        val disposable =
            getFavoriteAdIdsUseCase.getFavoriteAdIds(session)
                .subscribe(
                    ::getFavoriteAdIdsSuccess,
                    ::getFavoriteAdIdsError,
                )
        compositeDisposable.add(disposable)
    }

    fun navigateToAdsDetailActivity(adList: AdList) {
        navigateToAdDetails.value = Event(adList.ad)
    }

    fun getAndObserveSessionToFetchFavoritesAndHiddenAds() {
        // Posts every session emission for as long as the subscription lives; errors are only
        // logged and no error state is published.
        val disposable = getSessionUseCase.getAndObserveSession()
            .subscribe(
                { getObservedSessionStateData.value = StateData.Success(it) },
                { Timber.e(it) },
            )
        compositeDisposable.add(disposable)
    }

    fun observeHiddenAdListIds(session: Session) {
        // take(1) delivers just the first emitted id list and then completes, so later changes are
        // not observed; fetchSaveAndObserveHiddenAdListIds keeps its subscription open.
        val disposable = getHiddenAdListIdsUseCase
            .getAndObserveHiddenAdListIds(session.accountId)
            .take(1)
            .subscribe(
                { getHiddenAdListIdsSuccess(hiddenAdIds = it) },
                { Timber.e(it) },
            )
        compositeDisposable.add(disposable)
    }

    fun fetchSaveAndObserveHiddenAdListIds(session: Session) {
        // Each emission overwrites the same getHiddenAdListIdsStateData that
        // observeHiddenAdListIds writes, so the latest one wins.
        val disposable = getHiddenAdListIdsUseCase
            .fetchSaveAndObserveHiddenAdListIds(session)
            .subscribe(
                { getHiddenAdListIdsSuccess(hiddenAdIds = it) },
                { Timber.e(it) },
            )
        compositeDisposable.add(disposable)
    }

    private fun getSessionSuccess(session: Session) {
        _getSessionStateData.value = StateData.Success(session)
    }

    private fun getSessionError(throwable: Throwable) {
        _getSessionStateData.value = StateData.Error(throwable)
    }

    private fun refreshAdsSuccess(ads: ShopAds) {
        refreshShopAdsStateData.value = StateData.Success(ads)
    }

    private fun refreshAdsError(throwable: Throwable) {
        // Errors from ad loading pass through adsExceptionHandler before being published, while
        // session and favorite-id errors are published as the raw throwable.
        refreshShopAdsStateData.value = StateData.Error(
            adsExceptionHandler.createAdsException(throwable),
        )
        throwable.printStackTrace()
    }

    private fun storeFavoriteAdComplete(listId: String) {
        // The Pair's first value tells observers which action succeeded: true after a store, false
        // after a delete, followed by the affected listId.
        storeOrDeleteFavoriteAdStateData.value =
            StateData.Success(Pair(true, listId))
    }

    private fun deleteFavoriteAdComplete(listId: String) {
        storeOrDeleteFavoriteAdStateData.value =
            StateData.Success(Pair(false, listId))
    }

    private fun storeFavoriteAdError(throwable: Throwable) {
        // Store and delete failures share the same routing, so an authentication failure in either
        // triggers navigateToLoginEvent.
        sendCorrectStoreOrDeleteFavoriteAdErrorValue(throwable)
        throwable.printStackTrace()
    }

    private fun deleteFavoriteAdError(throwable: Throwable) {
        sendCorrectStoreOrDeleteFavoriteAdErrorValue(throwable)
        throwable.printStackTrace()
    }

    private fun getFavoriteAdIdsSuccess(favoriteIds: List<String>) {
        getFavoriteAdIdsStateData.value = StateData.Success(favoriteIds)
    }

    private fun getFavoriteAdIdsError(throwable: Throwable) {
        getFavoriteAdIdsStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    private fun getShopAdsSuccess(ads: ShopAds) {
        getShopAdsStateData.value = StateData.Success(ads)
    }

    private fun getAdsError(throwable: Throwable) {
        // This is the same mapping as refreshAdsError, but it targets getShopAdsStateData, so a
        // failed load-more replaces the previous Success there.
        getShopAdsStateData.value = StateData.Error(
            adsExceptionHandler.createAdsException(throwable),
        )
        throwable.printStackTrace()
    }

    /**
     * Serves both store and delete failures. An AuthenticationException
     * sends the user to login and leaves storeOrDeleteFavoriteAdStateData at Loading; any other
     * error is published on that state.
     */
    private fun sendCorrectStoreOrDeleteFavoriteAdErrorValue(throwable: Throwable) {
        if (throwable is AuthenticationException) {
            navigateToLoginEvent.value = Event(Any())
        } else {
            storeOrDeleteFavoriteAdStateData.value = StateData.Error(throwable)
        }
    }

    private fun getHiddenAdListIdsSuccess(hiddenAdIds: List<String>) {
        getHiddenAdListIdsStateData.value = StateData.Success(hiddenAdIds)
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the page token when the ViewModel is cleared, after the base class clean-up runs.
        nextPage = String.empty()
    }
}
