/*
 * Loads a user's profile ads page by page and publishes each request's progress through LiveData,
 * and sends profile analytics events. The first page and later pages each report to their own
 * LiveData, so a failed load-more does not replace the first page's state. Both paths share
 * `offset`: a first-page success sets it to 20, and each load-more success adds 20, so
 * `getProfileAds` should succeed before `loadMoreProfileAds` is used. Every subscription is added
 * to `compositeDisposable` from `RxViewModel`.
 */
package com.oblera.android.smmx.trust.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.extension.zero
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.trust.analytics.createUserProfileAdViewClickParametersMap
import com.oblera.android.smmx.trust.analytics.createUserProfileViewParametersMap
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import com.oblera.android.user.trust.data.model.ProfileListAds
import com.oblera.android.user.trust.domain.GetProfileAdsUseCase
import timber.log.Timber

class ProfileViewModel(
    private val getProfileAdsUseCase: GetProfileAdsUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    /**
     * Receives Loading, then Success or Error, for first-page requests only.
     */
    private val profileAdsState = MutableLiveData<StateData>()
    /**
     * Receives Loading, then Success or Error, for load-more requests only; observers must append
     * these results themselves.
     */
    private val loadMoreProfileAdsState = MutableLiveData<StateData>()

    val getProfileAdsStateData: MutableLiveData<StateData>
        get() = profileAdsState

    val loadMoreProfileAdsStateData: MutableLiveData<StateData>
        get() = loadMoreProfileAdsState

    /**
     * Offset sent with the next load-more request; it starts at zero and changes only on success.
     */
    private var offset: Int = Int.zero()

    private fun getProfileAdsError(e: Throwable) {
        // The raw throwable is converted by `requestExceptionHandler` before it reaches observers.
        profileAdsState.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun getProfileAdsSuccess(ads: ProfileListAds) {
        // Set to 20, not incremented, so a refresh resets paging after earlier load-mores.
        offset = 20
        profileAdsState.value = StateData.Success(ads)
    }

    private fun loadMoreProfileAdsError(e: Throwable) {
        loadMoreProfileAdsState.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun loadMoreProfileAdsSuccess(ads: ProfileListAds) {
        // Example: after a first-page success, offset is 20; the next load-more requests 20 and
        // moves it to 40. A failed load-more leaves it unchanged, so a retry asks for the same
        // offset.
        offset += 20
        loadMoreProfileAdsState.value = StateData.Success(ads)
    }

    fun getProfileAds(uuid: String) {
        profileAdsState.value = StateData.Loading
        // Always requests the first page, even after pages have loaded; offset returns to 20 only
        // once the request succeeds.
        compositeDisposable.add(getProfileAdsUseCase.getProfileAds(uuid, Int.zero())
            .subscribe(::getProfileAdsSuccess, ::getProfileAdsError))
    }

    fun loadMoreProfileAds(uuid: String) {
        loadMoreProfileAdsState.value = StateData.Loading
        compositeDisposable.add(getProfileAdsUseCase.getProfileAds(uuid, offset)
            .subscribe(::loadMoreProfileAdsSuccess, ::loadMoreProfileAdsError))
    }

    /**
     * A tracking failure is only printed and never reaches either LiveData.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap).subscribe(
                {
                    Timber.i("%s tracked", eventName)
                },
                { t: Throwable ->
                    t.printStackTrace()
                }
            )
        )
    }

    /**
     * The session is fetched before each event because the parameter map is built from it; if
     * fetching fails, no event is sent.
     */
    fun trackUserProfileClickAdViewEvent() {
        compositeDisposable.add(
            getSessionUseCase.getSession().subscribe(
                { session: Session ->
                    trackEvent(
                        "user_profile_click_adview",
                        createUserProfileAdViewClickParametersMap(session)
                    )
                },
                { t: Throwable ->
                    t.printStackTrace()
                }
            )
        )
    }

    fun trackUserProfileViewEvent() {
        compositeDisposable.add(
            getSessionUseCase.getSession().subscribe(
                { session: Session ->
                    trackEvent(
                        "user_profile_view",
                        createUserProfileViewParametersMap(session)
                    )
                },
                { t: Throwable ->
                    t.printStackTrace()
                }
            )
        )
    }

}
