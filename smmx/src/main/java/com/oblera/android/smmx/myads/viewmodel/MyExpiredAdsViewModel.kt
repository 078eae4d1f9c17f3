/*
 * Loads the signed-in user's expired ads page by page and lets the user restore an ad or pass it
 * on for payment, reporting each step through LiveData. Every network call first gets the session
 * from getSessionUseCase, then flatMaps into a use case using the session's authorization token
 * and account id. Initial load, load-more and refresh share one request builder, but each reports
 * to its own StateData stream, so the screen can show separate progress and errors for each. The
 * private offset counter is shared by those three and changes only in their success callbacks.
 * restoreAdEvent must run before payExpiredAdEvent, because it sets the lateinit expiredAd that
 * payExpiredAdEvent reads.
 */
package com.oblera.android.smmx.myads.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.myads.domain.GetMyExpiredAdsUseCase
import com.oblera.android.search.listing.myads.domain.RestoreMyExpiredAdUseCase
import com.oblera.android.search.listing.myads.domain.model.ExpiredAd
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase

import io.reactivex.rxjava3.core.Single

class MyExpiredAdsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMyExpiredAdsUseCase: GetMyExpiredAdsUseCase,
    private val restoreMyExpiredAdUseCase: RestoreMyExpiredAdUseCase,
    private val requestExceptionHandler: RequestExceptionHandler,

    ) : RxViewModel() {
    /**
     * Set only by restoreAdEvent; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var expiredAd: ExpiredAd

    private val offset: Int
        get() = _offset

    // Offset passed to the next expired ads request
    private var _offset: Int = 0

    /**
     * Each StateData stream is set to Loading when its request starts and to Success or Error when
     * it ends.
     */
    private val _getExpiredAdsStateData = MutableLiveData<StateData>()
    val getExpiredAdsStateData: LiveData<StateData>
        get() = _getExpiredAdsStateData

    private val _loadMoreExpiredAdsStateData = MutableLiveData<StateData>()
    val loadMoreExpiredAdsStateData: LiveData<StateData>
        get() = _loadMoreExpiredAdsStateData

    private val _refreshExpiredAdsStateData = MutableLiveData<StateData>()
    val refreshExpiredAdsStateData: LiveData<StateData>
        get() = _refreshExpiredAdsStateData

    private val _restoreAdStateData = MutableLiveData<StateData>()
    val restoreAdStateData: LiveData<StateData>
        get() = _restoreAdStateData

    private val _restoreAdEvent = MutableLiveData<Event<String>>()
    val restoreAdEvent: LiveData<Event<String>>
        get() = _restoreAdEvent

    private val _payExpiredAdEvent = MutableLiveData<Event<ExpiredAd>>()
    val payExpiredAdEvent: LiveData<Event<ExpiredAd>>
        get() = _payExpiredAdEvent

    /**
     * Sends the current offset, not zero, so calling it again after a load asks for the page at
     * that offset; on success the offset becomes 19.
     */
    fun getExpiredAds() {
        _getExpiredAdsStateData.value = StateData.Loading
        val disposable = getSingleExpiredAds(offset).subscribe(
            ::getExpiredAdsSuccess, ::getExpiredAdsError
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Uses the offset left by the last success: after an initial load it requests 19, and on
     * success the offset grows to 38, so the next call requests 38.
     */
    fun loadMoreExpiredAds() {
        _loadMoreExpiredAdsStateData.value = StateData.Loading
        val disposable = getSingleExpiredAds(offset).subscribe(
            ::loadMoreExpiredAdsSuccess, ::loadMoreExpiredAdsError
        )
        compositeDisposable.add(disposable)
    }

    fun refreshExpiredAds() {
        _refreshExpiredAdsStateData.value = StateData.Loading
        // Always requests from zero whatever the offset is, and on success resets the offset to 19
        // so load-more continues after the refreshed first page.
        val disposable = getSingleExpiredAds( offset = 0).subscribe(
            ::refreshExpiredAdsSuccess, ::refreshExpiredAdsError
        )
        compositeDisposable.add(disposable)
    }

    fun restoreAdEvent(expiredAd: ExpiredAd) {
        this.expiredAd = expiredAd
        // The event carries only the ad's listId, while the whole ad stays in expiredAd for a
        // later payExpiredAdEvent.
        _restoreAdEvent.value = Event(expiredAd.listId)
    }

    fun payExpiredAdEvent() {
        _payExpiredAdEvent.value = Event(expiredAd)
    }

    fun restoreMyExpiredAd(listId: String) {
        _restoreAdStateData.value = StateData.Loading
        val sessionAndRestoreAd = getSessionUseCase.getSession()
            .flatMap {
                restoreMyExpiredAdUseCase.restoreMyExpiredAd(
                    authorizationTokenUuid = it.authorizationTokenUuid,
                    accountId = it.accountId,
                    listId = listId
                )
            }

        val disposable = sessionAndRestoreAd.subscribe(
            ::restoreAdSuccess, ::restoreAdError
        )
        compositeDisposable.add(disposable)
    }

    private fun getSingleExpiredAds(offset: Int): Single<List<ExpiredAd>> {
        val sessionAndExpiredAds = getSessionUseCase.getSession()
            .flatMap {
                getMyExpiredAdsUseCase.getMyExpiredAds(
                    authorizationTokenUuid = it.authorizationTokenUuid,
                    accountId = it.accountId,
                    page = offset
                )
            }
        return sessionAndExpiredAds
    }

    private fun getExpiredAdsSuccess(expiredAds: List<ExpiredAd>) {
        _offset = 19
        _getExpiredAdsStateData.value = StateData.Success(expiredAds)
    }

    private fun getExpiredAdsError(it: Throwable) {
        // The observer gets the exception built by requestExceptionHandler, while the original
        // throwable is printed.
        _getExpiredAdsStateData.value = StateData.Error(requestExceptionHandler.createException(it))
        it.printStackTrace()
    }

    private fun loadMoreExpiredAdsSuccess(expiredAds: List<ExpiredAd>) {
        _offset += 19
        _loadMoreExpiredAdsStateData.value = StateData.Success(expiredAds)
    }

    private fun loadMoreExpiredAdsError(it: Throwable) {
        _loadMoreExpiredAdsStateData.value = StateData.Error(requestExceptionHandler.createException(it))
        it.printStackTrace()
    }

    private fun refreshExpiredAdsSuccess(expiredAds: List<ExpiredAd>) {
        _offset = 19
        _refreshExpiredAdsStateData.value = StateData.Success(expiredAds)
    }

    private fun refreshExpiredAdsError(it: Throwable) {
        _refreshExpiredAdsStateData.value = StateData.Error(requestExceptionHandler.createException(it))
        it.printStackTrace()
    }

    private fun restoreAdSuccess(statusCode: Int) {
        // The status code returned by the restore use case becomes the success payload unchanged.
        _restoreAdStateData.value = StateData.Success(statusCode)
    }

    private fun restoreAdError(throwable: Throwable) {
        _restoreAdStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }
}
