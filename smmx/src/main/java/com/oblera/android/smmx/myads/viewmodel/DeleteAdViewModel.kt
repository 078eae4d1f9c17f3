/*
 * Backs a delete-ad screen. It loads delete reasons and deletes an ad through Rx use cases,
 * publishing Loading and then Success, Complete or Error on two LiveData streams. Deleting first
 * fetches the session and passes its authorization token and account id to the delete call.
 * Analytics runs as a chain of category lookup, session fetch and event tracking, and failures
 * there are only logged. Every subscription is added to compositeDisposable from RxViewModel.
 */
package com.oblera.android.smmx.myads.viewmodel

import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.Category
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.DeleteAd
import com.oblera.android.search.listing.ads.domain.models.DeleteReason
import com.oblera.android.search.listing.myads.domain.DeleteMyAdUseCase
import com.oblera.android.search.listing.myads.domain.GetMyDeleteAdReasonsUseCase
import com.oblera.android.smmx.myads.analytics.createMyAdsClickDeleteAdParametersMap
import com.oblera.android.smmx.myads.exception.DeleteAdExceptionHandler
import com.oblera.android.toggle.firebase.RemoteConfigToggle
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase

import timber.log.Timber

class DeleteAdViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMyDeleteAdReasonsUseCase: GetMyDeleteAdReasonsUseCase,
    private val deleteMyAdUseCase: DeleteMyAdUseCase,
    private val deleteAdExceptionHandler: DeleteAdExceptionHandler,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val getCategoryFromChildUseCase: GetCategoryFromChildUseCase,
    private val remoteConfigToggle: RemoteConfigToggle
) : RxViewModel() {

    val getDeleteReasonStateData: MutableLiveData<StateData> = MutableLiveData()
    val deleteAdStateData: MutableLiveData<StateData> = MutableLiveData()
    val getRemoteInAppReviewApiValueEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Assigned only after reasons load successfully, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deleteReasonsList: List<DeleteReason>

    private fun getDeleteReasonsSuccess(list: List<DeleteReason>) {
        getDeleteReasonStateData.value = StateData.Success(list)
    }

    private fun getDeleteReasonsError(e: Throwable) {
        // Both error paths pass the raw throwable through deleteAdExceptionHandler, so observers
        // receive the handler's exception rather than the original.
        getDeleteReasonStateData.value = StateData.Error(deleteAdExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun deleteAdSuccess() {
        deleteAdStateData.value = StateData.Complete
    }

    private fun deleteAdError(e: Throwable) {
        deleteAdStateData.value = StateData.Error(deleteAdExceptionHandler.createException(e))
        e.printStackTrace()
    }

    fun getMyDeleteAdReasons() {
        // Loading is set before subscribing, so observers see it ahead of any result the use case
        // emits.
        getDeleteReasonStateData.value = StateData.Loading
        compositeDisposable.add(
            getMyDeleteAdReasonsUseCase.getMyDeleteAdReasons().subscribe(
                {
                    // The list is cached before Success is published, so an observer reacting to
                    // Success can already read deleteReasonsList.
                    deleteReasonsList = it
                    getDeleteReasonsSuccess(it)
                },
                { getDeleteReasonsError(it) }
            )
        )
    }

    fun deleteMyAd(adId: String, deleteAd: DeleteAd) {
        deleteAdStateData.value = StateData.Loading
        // The delete runs only after the session emits. A session failure reaches deleteAdError
        // the same way a delete failure does.
        compositeDisposable.add(getSessionUseCase.getSession()
            .flatMapCompletable { session ->
                deleteMyAdUseCase.deleteMyAd(session.authorizationToken, session.accountId, adId, deleteAd)
            }
            .subscribe(
                { deleteAdSuccess() },
                { deleteAdError(it) })
        )
    }

    /**
     * The code is looked up as a string, so 1020 becomes "1020". The resolved category is
     * forwarded with the original code and both labels, and if the lookup fails no event is
     * tracked.
     */
    fun getCategoryFromChild(categoryCode: Int, categoryLabel: String, deleteReasonLabel: String) {
        compositeDisposable.add(getCategoryFromChildUseCase.getCategoryFromChild(categoryCode.toString())
            .subscribe(
                { category -> trackDeleteAdClickEvent(category, categoryCode, categoryLabel, deleteReasonLabel) },
                { Timber.d("Get category From Child event Failed") }
            )
        )
    }

    /**
     * Fetches the session again, so the event parameters are built from the current session
     * together with the caller's category and labels.
     */
    fun trackDeleteAdClickEvent(category: Category, categoryCode: Int, categoryLabel: String, deleteReasonLabel: String) {
        compositeDisposable.add(getSessionUseCase.getSession()
            .subscribe(
                { session ->
                    trackEvent("my_account_view_my_ads_click_delete_ad",
                        createMyAdsClickDeleteAdParametersMap(session, category, categoryCode, categoryLabel, deleteReasonLabel))
                },
                { it.printStackTrace() }
            )
        )
    }

    /**
     * The outcome is only logged. A failed event is not retried and is not surfaced to any
     * LiveData.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        compositeDisposable.add(trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap)
            .subscribe(
                { Timber.d("%s tracked", eventName) },
                { it.printStackTrace() }
            )
        )
    }

    fun getRemoteGooglePlayInAppReviewApiValue(remoteConfigParameter: String) {
        // Reads the flag synchronously at call time and wraps the boolean in an Event for the
        // observer.
        getRemoteInAppReviewApiValueEvent.value = Event(remoteConfigToggle.getBooleanValue(remoteConfigParameter))
    }
}
