/*
 * Extends AdDetailViewModel and adds a screen that lists the grouped units of a development
 * listing. getAdUnitGroupList sets getAdUnitGroupListStateData to Loading and subscribes to
 * getUnitsUseCase. On success, each AdUnitGroup is mapped to an AdUnitGroupUi and Success is
 * posted; on failure, Error is posted. The subscription goes into the inherited
 * compositeDisposable, which the base class's subscriptions share. Choosing a group wraps it in an
 * Event on navigateToAdUnitsEvent, and the analytics call sends ad_view built from the inherited
 * adList.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.view.StateData
import com.oblera.android.search.hidden.domain.AddHiddenAdUseCase
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase
import com.oblera.android.search.listing.ads.domain.GetAdHasWhatsappUseCase
import com.oblera.android.search.listing.ads.domain.GetAdPhonesUseCase
import com.oblera.android.search.listing.ads.domain.GetAdUseCase
import com.oblera.android.search.listing.ads.domain.GetAdUserUrgencyUseCase
import com.oblera.android.search.listing.ads.domain.GetPriceRecommenderUseCase
import com.oblera.android.search.listing.ads.domain.ReplyAdUseCase
import com.oblera.android.search.listing.ads.domain.SendViewPhoneLeadsUseCase
import com.oblera.android.search.listing.ads.domain.TrackAdEventUseCase
import com.oblera.android.search.listing.developments.domain.GetUnitsUseCase
import com.oblera.android.search.listing.developments.domain.model.AdUnitGroup
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase
import com.oblera.android.search.listing.shop.domain.GetShopAdUseCase
import com.oblera.android.search.listing.similar.domain.GetSimilarAdsUseCase
import com.oblera.android.search.listing.viewedads.domain.DeleteViewedAdUseCase
import com.oblera.android.search.listing.viewedads.domain.GetViewedAdsUseCase
import com.oblera.android.search.listing.viewedads.domain.StoreViewedAdUseCase
import com.oblera.android.search.totalcheck.domain.GetTotalCheckReportUseCase
import com.oblera.android.shops.domain.GetShopByIdUseCase
import com.oblera.android.smmx.ads.analytics.createBricksAdViewParametersMap
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.toggle.firebase.RemoteConfigToggle
import com.oblera.android.ui.framework.Event
import com.oblera.android.ui.widget.ads.developments.model.AdUnitGroupUi
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase

/**
 * Every parameter except getUnitsUseCase is forwarded to the base class. The super call uses the
 * base class's argument order, which differs from this list (remoteConfigToggle and
 * trackAnalyticsEventUseCase come later there), so a new parameter must be placed by that order.
 */
class DevelopmentsAdDetailViewModel(
    getSessionUseCase: GetSessionUseCase,
    getAdUseCase: GetAdUseCase,
    getShopAdUseCase: GetShopAdUseCase,
    getCategoryFromChildUseCase: GetCategoryFromChildUseCase,
    getShopByIdUseCase: GetShopByIdUseCase,
    getTotalCheckReportUseCase: GetTotalCheckReportUseCase,
    getSimilarAdsUseCase: GetSimilarAdsUseCase,
    getAdPhonesUseCase: GetAdPhonesUseCase,
    getFavoriteAdUseCase: GetFavoriteAdUseCase,
    storeFavoriteAdUseCase: StoreFavoriteAdUseCase,
    deleteFavoriteAdUseCase: DeleteFavoriteAdUseCase,
    adsExceptionHandler: AdsExceptionHandler,
    trackAdEventUseCase: TrackAdEventUseCase,
    storeViewedAdUseCase: StoreViewedAdUseCase,
    getViewedAdsUseCase: GetViewedAdsUseCase,
    deleteViewedAdUseCase: DeleteViewedAdUseCase,
    remoteConfigToggle: RemoteConfigToggle,
    trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    replyAdUseCase: ReplyAdUseCase,
    resourceProvider: ResourceProvider,
    requestException: RequestException,
    getAccountUseCase: GetAccountUseCase,
    getAdUserUrgencyUseCase: GetAdUserUrgencyUseCase,
    getPreferenceValueUseCase: GetPreferenceValueUseCase,
    private val getUnitsUseCase: GetUnitsUseCase,
    getAdHasWhatsappUseCase: GetAdHasWhatsappUseCase,
    getPriceRecommenderUseCase: GetPriceRecommenderUseCase,
    sendViewPhoneLeadsUseCase: SendViewPhoneLeadsUseCase,
    addHiddenAdUseCase: AddHiddenAdUseCase,
    getHiddenAdListIdsUseCase: GetHiddenAdListIdsUseCase
) : AdDetailViewModel(
    getSessionUseCase, getAdUseCase, getShopAdUseCase, getCategoryFromChildUseCase, getShopByIdUseCase,
    getTotalCheckReportUseCase, getSimilarAdsUseCase, getAdPhonesUseCase, getFavoriteAdUseCase,
    storeFavoriteAdUseCase, deleteFavoriteAdUseCase, adsExceptionHandler, trackAdEventUseCase,
    storeViewedAdUseCase, getViewedAdsUseCase, deleteViewedAdUseCase, replyAdUseCase, resourceProvider,
    requestException, getAccountUseCase, getAdUserUrgencyUseCase, remoteConfigToggle,
    trackAnalyticsEventUseCase, getPreferenceValueUseCase, getAdHasWhatsappUseCase,
    getPriceRecommenderUseCase, sendViewPhoneLeadsUseCase, addHiddenAdUseCase, getHiddenAdListIdsUseCase
) {

    // Each getAdUnitGroupList call moves it to Loading, then to Success holding a
    // List<AdUnitGroupUi> or to Error holding the Throwable.
    val getAdUnitGroupListStateData = MutableLiveData<StateData>()

    // Holds the group passed to navigateToAdUnitsFragment, wrapped in an Event, for the view to
    // observe.
    val navigateToAdUnitsEvent = MutableLiveData<Event<AdUnitGroupUi>>()

    // Publishes the Error state before printing the stack trace. No earlier list is kept, so
    // observers only see the failure.
    private fun getAdUnitGroupListError(e: Throwable) {
        getAdUnitGroupListStateData.value = StateData.Error(e)
        e.printStackTrace()
    }

    // Each group keeps roomSize and minimumPrice but replaces its unit list with its count. For
    // example, a group holding 3 units becomes AdUnitGroupUi(roomSize, minimumPrice, 3). An empty
    // input posts Success with an empty list.
    private fun getAdUnitGroupListSuccess(list: List<AdUnitGroup>) {
        val adUnitGroupUiList = list.map { adUnitGroup ->
            AdUnitGroupUi(adUnitGroup.roomSize, adUnitGroup.minimumPrice, adUnitGroup.adUnitList.size)
        }
        getAdUnitGroupListStateData.value = StateData.Success(adUnitGroupUiList)
    }

    // Loading is set before subscribing, so a result delivered during subscribe is not overwritten
    // by it. Both callbacks use setValue, which must run on the main thread, so the use case has
    // to deliver there. Earlier requests are not disposed, so with repeated calls the last one to
    // finish decides the state.
    fun getAdUnitGroupList(listId: String) {
        getAdUnitGroupListStateData.value = StateData.Loading
        val disposable = getUnitsUseCase.getAdUnitGroupList(listId)
            .subscribe({ getAdUnitGroupListSuccess(it) }, { getAdUnitGroupListError(it) })
        // Tracking the subscription in the shared compositeDisposable lets it be disposed along
        // with the base class's subscriptions.
        compositeDisposable.add(disposable)
    }

    // Only posts the event; the group itself is not checked against the last loaded list.
    fun navigateToAdUnitsFragment(adUnitGroupUi: AdUnitGroupUi) {
        navigateToAdUnitsEvent.value = Event(adUnitGroupUi)
    }

    // Builds the parameters from the inherited adList and the fixed value bricks, and sends them
    // as ad_view through the inherited trackEvent.
    fun trackAnalyticsDevelopmentsAdDetailEvent() {
        trackEvent("ad_view", createBricksAdViewParametersMap(adList, "bricks"))
    }
}
