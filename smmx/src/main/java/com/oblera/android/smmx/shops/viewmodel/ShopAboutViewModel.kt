/*
 * Loads one shop by id into a state LiveData that goes from Loading to either Success with the
 * shop or Error with the throwable. It also exposes two navigation events that each carry a URI
 * string. A successful load fires an analytics event as well, and that event's own result is only
 * logged, never written to the state.
 */
package com.oblera.android.smmx.shops.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.shops.domain.GetShopByIdUseCase
import com.oblera.android.shops.domain.Shop
import com.oblera.android.ui.framework.Event
import timber.log.Timber

open class ShopAboutViewModel(
    private val getShopByIdUseCase: GetShopByIdUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : RxViewModel() {

    var getShopStateData: MutableLiveData<StateData> = MutableLiveData()

    val navigateToGoogleMapEvent: MutableLiveData<Event<String>> = MutableLiveData()

    val navigateToWebsiteEvent: MutableLiveData<Event<String>> = MutableLiveData()

    private fun getShopError(error: Throwable) {
        getShopStateData.value = StateData.Error(error)
    }

    private fun getShopSuccess(shop: Shop) {
        getShopStateData.value = StateData.Success(shop)
    }

    private fun trackEvent(eventName: String) {
        this.compositeDisposable.add(trackAnalyticsEventUseCase.trackEvent(eventName)
            .subscribe({ Timber.i("%s tracked", eventName) }, { throwable -> throwable.printStackTrace() }
            )
        )
    }

    fun getShop(shopId: String) {
        // Loading is set synchronously before the request is subscribed, so observers see it
        // before the later Success or Error.
        getShopStateData.value = StateData.Loading

        compositeDisposable.add(getShopByIdUseCase.getShopById(shopId)
                .doOnSuccess{trackEvent("shops_view_shops_info_view")}
                .subscribe({ shop -> getShopSuccess(shop) }, { error -> getShopError(error) })
        )
    }

    fun navigateToGoogleMap(uri: String) {
        navigateToGoogleMapEvent.value = Event(uri)
    }

    fun navigateToWebsite(uri: String) {
        navigateToWebsiteEvent.value = Event(uri)
    }
}
