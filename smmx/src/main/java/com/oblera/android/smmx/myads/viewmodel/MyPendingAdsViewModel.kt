/*
 * Adds a single navigation signal to the shared ads view model for the pending ads screen, passing
 * all six dependencies straight to MyAdsFragmentViewModel.
 */
package com.oblera.android.smmx.myads.viewmodel

import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase

class MyPendingAdsViewModel(
    getSessionUseCase: GetSessionUseCase,
    getMyAdsUseCase: GetMyAdsUseCase,
    getAccountUseCase: GetAccountUseCase,
    requestExceptionHandler: RequestExceptionHandler,
    trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    getCategoryFromChildUseCase: GetCategoryFromChildUseCase,

    ) : MyAdsFragmentViewModel(getSessionUseCase, getMyAdsUseCase, getAccountUseCase, requestExceptionHandler,
    trackAnalyticsEventUseCase, getCategoryFromChildUseCase) {

    /**
     * Exposed as MutableLiveData, so observers can read it and other code can also set it.
     */
    val navigateToPublishingGuidelinesEvent = MutableLiveData<Event<Any>>()

    fun navigateToPublishingGuidelinesActivity() {
        // A fresh Any is used because the event carries no data; only its arrival matters.
        navigateToPublishingGuidelinesEvent.value = Event(Any())
    }
}
