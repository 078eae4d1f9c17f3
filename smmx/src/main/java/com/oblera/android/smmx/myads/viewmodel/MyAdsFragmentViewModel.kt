/*
 * Loads the user's ads of one status in pages. Each request first fetches the session, then asks
 * for ads using that session's token and account id. The result goes as Loading, Success or Error
 * into one of three LiveData holders: one for the first load, one for load-more and one for
 * refresh. A shared offset is sent as the page value, and the success handlers set or advance it.
 * The same class also turns the account's publish flag into a navigation event and forwards
 * analytics events, with every subscription held in compositeDisposable.
 */
package com.oblera.android.smmx.myads.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.MyListAds
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase

import timber.log.Timber

abstract class MyAdsFragmentViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMyAdsUseCase: GetMyAdsUseCase,
    private val getAccountUseCase: GetAccountUseCase,
    private val requestExceptionHandler: RequestExceptionHandler,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    protected val getCategoryFromChildUseCase: GetCategoryFromChildUseCase
) : RxViewModel() {
    /**
     * Starts at 0. A successful first load or refresh sets it to 19, and each successful load-more
     * adds 19, giving 38, then 57.
     */
    private var offset = 0
    /**
     * Read inside the flatMap when the session emits, so it must be assigned before any ad request
     * is made.
     */
    lateinit var myAdsStatus: String
    val getMyAdsStateData = MutableLiveData<StateData>()
    val loadMoreMyAdsStateData = MutableLiveData<StateData>()
    val refreshMyAdsStateData = MutableLiveData<StateData>()

    private val _navigateToAdInsertOrPhoneDialogEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Read-only view of the private holder, so only this class posts navigation events.
     */
    val navigateToAdInsertOrPhoneDialogEvent: LiveData<Event<Boolean>>
        get() = _navigateToAdInsertOrPhoneDialogEvent

    /**
     * Takes the page as a parameter instead of reading offset, so refreshMyAds can pass 0 while
     * the other calls pass the current offset.
     */
    private val getSingleMyAdList = { offset: Int ->
        getSessionUseCase.getSession().flatMap {
            getMyAdsUseCase.getMyAds(
                accessToken = it.authorizationToken,
                accountId = it.accountId,
                status = myAdsStatus,
                page = offset
            )
        }
    }

    // The offset advances by a page of 19 ads
    private val getMyAdsSuccess = { myAdsDomainModel: MyListAds ->
        offset = 19
        getMyAdsStateData.value = StateData.Success(myAdsDomainModel)
    }
    /**
     * The error passes through requestExceptionHandler before observers see it. The offset stays
     * unchanged, so a retry requests the same page.
     */
    private val getMyAdsError = { throwable: Throwable ->
        getMyAdsStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }
    private val loadMoreMyAdsSuccess = { myAdsDomainModel: MyListAds ->
        offset += 19
        loadMoreMyAdsStateData.value = StateData.Success(myAdsDomainModel)
    }
    private val loadMoreMyAdsError = { throwable: Throwable ->
        loadMoreMyAdsStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }
    private val refreshMyAdsSuccess = { myAdsDomainModel: MyListAds ->
        offset = 19
        refreshMyAdsStateData.value = StateData.Success(myAdsDomainModel)
    }
    private val refreshMyAdsError = { throwable: Throwable ->
        refreshMyAdsStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }
    /**
     * Wraps the account's canPublish value in an Event for the navigation observer.
     */
    private val getAccountSuccess = { userCanPublish: Boolean ->
        _navigateToAdInsertOrPhoneDialogEvent.value = Event(userCanPublish)
    }
    /**
     * A failure is only printed and no event is posted, so no navigation happens.
     */
    private val getAccountError = { throwable: Throwable ->
        throwable.printStackTrace()
    }

    fun getMyAds() {
        // Loading is posted before subscribing, so observers see it before any result arrives.
        getMyAdsStateData.value = StateData.Loading
        compositeDisposable.add(
            getSingleMyAdList(offset)
                .subscribe(getMyAdsSuccess, getMyAdsError)
        )
    }

    /**
     * Uses the current offset, so if no load has succeeded yet it requests page 0 again.
     */
    fun loadMoreMyAds() {
        loadMoreMyAdsStateData.value = StateData.Loading
        compositeDisposable.add(
            getSingleMyAdList(offset)
                .subscribe(loadMoreMyAdsSuccess, loadMoreMyAdsError)
        )
    }

    fun navigateToAdInsertOrPhoneDialog() {
        compositeDisposable.add(
            getAccountUseCase.getAccount()
                .subscribe(
                    { account -> getAccountSuccess(account.canPublish) },
                    getAccountError
                )
        )
    }

    /**
     * Always requests page 0, and on success resets offset to 19, dropping the progress made by
     * earlier load-more calls.
     */
    fun refreshMyAds() {
        refreshMyAdsStateData.value = StateData.Loading
        compositeDisposable.add(
            getSingleMyAdList(0)
                .subscribe(refreshMyAdsSuccess, refreshMyAdsError)
        )
    }

    /**
     * The outcome is only logged; neither success nor failure reaches any LiveData.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap).subscribe(
                { Timber.i("%s tracked", eventName) },
                { it.printStackTrace() }
            )
        )
    }
}
