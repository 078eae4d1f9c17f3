/*
 * Loads the user's session, then fetches their unpaid ads and expired ads in parallel and reduces
 * both lists to two availability flags. The result goes out as a LiveData state: Loading, then
 * Success or Error. Authentication failures become a one-shot login navigation event instead. The
 * session and the flags are kept on the view model after a successful load, and the analytics
 * tracking for each tab reads those flags. Every Rx subscription is added to the inherited
 * compositeDisposable.
 */
package com.oblera.android.smmx.myads.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.MyListAds
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase
import com.oblera.android.search.listing.myads.domain.GetMyExpiredAdsUseCase
import com.oblera.android.search.listing.myads.domain.model.ExpiredAd
import com.oblera.android.smmx.account.analytics.createFinishedAdsViewParametersMap
import com.oblera.android.smmx.account.analytics.createMyAdsInReviewViewParametersMap
import com.oblera.android.smmx.account.analytics.createMyAdsToPayViewParametersMap
import com.oblera.android.smmx.account.analytics.createMyPublishedAdsViewParametersMap
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.myads.model.AvailableMyUnpaidAndExpiredAds
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.account.exception.AuthenticationException
import com.oblera.android.user.model.Session

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class MyAdsActivityViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMyAdsUseCase: GetMyAdsUseCase,
    private val getMyExpiredAdsUseCase: GetMyExpiredAdsUseCase,
    private val requestExceptionHandler: RequestExceptionHandler,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : RxViewModel() {

    /**
     * Assigned only when the combined load succeeds. Tracking tab 2 reads it, so
     * availableUnpaidAndExpiredAds() must have succeeded before that call, or Kotlin throws for an
     * uninitialized lateinit property.
     */
    lateinit var availableMyUnpaidAndExpiredAds: AvailableMyUnpaidAndExpiredAds
    private val _availableUnpaidAndExpiredAdsStateData = MutableLiveData<StateData>()
    private val _navigateToHomeActivityBackPressedEvent = MutableLiveData<Event<Any>>()
    private val _navigateToHomeActivityEvent = MutableLiveData<Event<Int>>()
    private val _navigateToLoginEvent = MutableLiveData<Event<Any>>()
    /**
     * Holds Session.empty() until getSession succeeds. It is overwritten before either ads request
     * is built.
     */
    var session: Session = Session.empty()

    val availableUnpaidAndExpiredAdsStateData: LiveData<StateData>
        get() = _availableUnpaidAndExpiredAdsStateData
    val navigateToHomeActivityBackPressedEvent: LiveData<Event<Any>>
        get() = _navigateToHomeActivityBackPressedEvent
    val navigateToHomeActivityEvent: LiveData<Event<Int>>
        get() = _navigateToHomeActivityEvent
    val navigateToLoginEvent: LiveData<Event<Any>>
        get() = _navigateToLoginEvent

    /**
     * An AuthenticationException only fires the login event and leaves the state data at Loading.
     * Every other failure is mapped through requestExceptionHandler into an Error state. The stack
     * trace is printed in both cases.
     */
    private fun availableUnpaidAndExpiredAdsError(throwable: Throwable) {
        when (throwable) {
            is AuthenticationException -> _navigateToLoginEvent.value = Event(Any())
            else -> {
                _availableUnpaidAndExpiredAdsStateData.value =
                    StateData.Error(requestExceptionHandler.createException(throwable))
            }
        }
        throwable.printStackTrace()
    }

    private fun availableUnpaidAndExpiredAdsSuccess(availableUnpaidAndExpiredAds: AvailableMyUnpaidAndExpiredAds) {
        _availableUnpaidAndExpiredAdsStateData.value =
            StateData.Success(availableUnpaidAndExpiredAds)
    }

    /**
     * This request authenticates with authorizationTokenUuid, while the unpaid request uses
     * authorizationToken.
     */
    private fun getMyExpiredAdsSingle(session: Session): Single<List<ExpiredAd>> {
        return getMyExpiredAdsUseCase.getMyExpiredAds(
            session.authorizationTokenUuid,
            session.accountId
        )
    }

    /**
     * Only whether the returned myAdList is empty is used by the caller; the ads themselves are
     * discarded.
     */
    private fun getUnpaidAdsSingle(session: Session): Single<MyListAds> {
        return getMyAdsUseCase.getMyAds(
            session.authorizationToken,
            session.accountId,
            "unpaid",
            0
        )
    }

    /**
     * Adding the subscription to compositeDisposable ties its lifetime to the view model. A
     * tracking failure is only printed and never reaches any LiveData.
     */
    private fun trackEvent(eventName: String, parameters: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName, parameters)
                .subscribe({ Timber.i("%s tracked", eventName) }, { it.printStackTrace() })
        )
    }

    fun availableUnpaidAndExpiredAds() {
        // Loading is set synchronously before subscribing, so observers see it before any result
        // arrives.
        _availableUnpaidAndExpiredAdsStateData.value = StateData.Loading
        // Single.zip subscribes to both requests and emits once both succeed; if either fails, the
        // whole chain errors into availableUnpaidAndExpiredAdsError. Example: 3 unpaid ads and 0
        // expired ads give the flags (true, false).
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .doOnSuccess { this.session = it }
                .flatMap { session ->
                    Single.zip(
                        getUnpaidAdsSingle(session),
                        getMyExpiredAdsSingle(session),
                        { myList, expiredList ->
                            AvailableMyUnpaidAndExpiredAds(myList.myAdList.isNotEmpty(), expiredList.isNotEmpty())
                        })
                }
                .doOnSuccess { availableMyUnpaidAndExpiredAds = it }
                .subscribe(
                    { availableUnpaidAndExpiredAdsSuccess(it) },
                    { availableUnpaidAndExpiredAdsError(it) })
        )
    }

    /**
     * When true, the event carries selectedTab to the destination. When false, the back-pressed
     * event is sent with no tab.
     */
    fun navigateToHomeActivity(trackOfferCreation: Boolean, selectedTab: Int) {
        when (trackOfferCreation) {
            true -> _navigateToHomeActivityEvent.value = Event(selectedTab)
            false -> _navigateToHomeActivityBackPressedEvent.value = Event(Any())
        }
    }

    /**
     * Tabs 0 to 3 map to analytics events, and any other value tracks nothing. Tab 2 depends on
     * the loaded flags: with no unpaid ads it logs the finished-ads view, the same event as tab 3.
     */
    fun trackEventsBySelectedTab(selectedTab: Int) {
        when (selectedTab) {
            0 -> trackEvent(
                "my_account_view_published_ads_view",
                createMyPublishedAdsViewParametersMap()
            )
            1 -> trackEvent(
                "my_account_view_ads_in_review_view",
                createMyAdsInReviewViewParametersMap()
            )
            2 -> {
                if (this.availableMyUnpaidAndExpiredAds.availableUnpaidAds) {
                    trackEvent(
                        "my_account_view_ads_to_pay_view",
                        createMyAdsToPayViewParametersMap()
                    )

                } else {
                    trackEvent(
                        "my_account_view_finished_ads_view",
                        createFinishedAdsViewParametersMap()
                    )
                }
            }
            3 ->
                trackEvent(
                    "my_account_view_finished_ads_view",
                    createFinishedAdsViewParametersMap()
                )
        }
    }

}
