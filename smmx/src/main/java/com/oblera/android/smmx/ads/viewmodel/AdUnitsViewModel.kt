/*
 * Loads the ad-unit group for a listing through GetUnitsUseCase and publishes Loading, then
 * Success or Error, on one LiveData for the screen to observe. It also wraps a chosen AdUnit in an
 * Event on a second LiveData so the screen can open its detail view.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.developments.domain.GetUnitsUseCase
import com.oblera.android.search.listing.developments.domain.model.AdUnit
import com.oblera.android.search.listing.developments.domain.model.AdUnitGroup
import com.oblera.android.ui.framework.Event

class AdUnitsViewModel(private val getUnitsUseCase: GetUnitsUseCase) : RxViewModel() {

    var getAdUnitGroupStateData: MutableLiveData<StateData> = MutableLiveData()

    fun getAdUnitGroup(listingId: Int) {
        // Loading is set before subscribing, so observers see it even if the result arrives at
        // once; each call adds another subscription to compositeDisposable.
        getAdUnitGroupStateData.value = StateData.Loading
        compositeDisposable.add(
            getUnitsUseCase.getAdUnitGroup(listingId).subscribe(this::getAdUnitGroupSuccess, this::getAdUnitGroupError)
        )
    }

    val navigateToAdUnitDetailEvent = MutableLiveData<Event<AdUnit>>()

    fun navigateToAdUnitDetailActivity(adUnit: AdUnit) {
        navigateToAdUnitDetailEvent.value = Event(adUnit)
    }

    private fun getAdUnitGroupError(throwable: Throwable) {
        getAdUnitGroupStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    private fun getAdUnitGroupSuccess(adUnitGroup: AdUnitGroup) {
        getAdUnitGroupStateData.value = StateData.Success(adUnitGroup)
    }
}
