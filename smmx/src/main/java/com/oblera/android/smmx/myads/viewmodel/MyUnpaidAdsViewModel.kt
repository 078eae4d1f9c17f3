/*
 * View model for the unpaid-ads screen. It keeps the shared MyAdsFragmentViewModel behaviour and
 * adds a single navigation event that carries the chosen Ad to the premium-products selection
 * screen.
 */
package com.oblera.android.smmx.myads.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase

class MyUnpaidAdsViewModel(
    getSessionUseCase: GetSessionUseCase,
    getMyAdsUseCase: GetMyAdsUseCase,
    getAccountUseCase: GetAccountUseCase,
    requestExceptionHandler: RequestExceptionHandler,
    trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    getCategoryFromChildUseCase: GetCategoryFromChildUseCase
) : MyAdsFragmentViewModel(
    getSessionUseCase,
    getMyAdsUseCase,
    getAccountUseCase,
    requestExceptionHandler,
    trackAnalyticsEventUseCase,
    getCategoryFromChildUseCase
) {

    /**
     * The mutable backing field stays private; observers read it only through the LiveData getter
     * below, whose name differs from it.
     */
    private val _navigateToPremiumProductsEvent = MutableLiveData<Event<Ad>>()
    val navigateToPremiumProductsMethodsEvent: LiveData<Event<Ad>>
        get() = _navigateToPremiumProductsEvent

    /**
     * Posts the Ad itself so the observer knows which ad the products are for; LiveData.value must
     * be set on the main thread.
     */
    fun navigateToSelectPremiumProductsActivity(ad: Ad) {
        _navigateToPremiumProductsEvent.value = Event(ad)
    }

}
