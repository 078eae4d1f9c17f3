/*
 * Extends the shared ad-detail view model for a unit inside a development. It adds two independent
 * loads: the unit itself and its list of image strings. Each load writes Loading to its own
 * LiveData, then Success or Error when its Rx source finishes. Unlike the report flow, errors here
 * are exposed as the raw throwable. Analytics reuses the inherited adList and trackEvent, so the
 * ad data the base class holds must already be loaded before the view event is tracked.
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
import com.oblera.android.search.listing.developments.domain.GetUnitImagesUseCase
import com.oblera.android.search.listing.developments.domain.GetUnitsUseCase
import com.oblera.android.search.listing.developments.domain.model.AdUnit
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
import com.oblera.android.smmx.ads.analytics.createBricksUnitAdViewParametersMap
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.toggle.firebase.RemoteConfigToggle
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase

/**
 * Only getUnitImagesUseCase and getUnitsUseCase are kept as properties here. Every other
 * dependency is only forwarded, by position, to AdDetailViewModel, so the argument order in the
 * super call must match that constructor's parameter order.
 */
class AdUnitDetailViewModel(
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
    replyAdUseCase: ReplyAdUseCase,
    resourceProvider: ResourceProvider,
    requestException: RequestException,
    getAccountUseCase: GetAccountUseCase,
    getAdUserUrgencyUseCase: GetAdUserUrgencyUseCase,
    remoteConfigToggle: RemoteConfigToggle,
    trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    getPreferenceValueUseCase: GetPreferenceValueUseCase,
    private val getUnitImagesUseCase: GetUnitImagesUseCase,
    private val getUnitsUseCase: GetUnitsUseCase,
    getAdHasWhatsappUseCase: GetAdHasWhatsappUseCase,
    getPriceRecommenderUseCase: GetPriceRecommenderUseCase,
    sendViewPhoneLeadsUseCase: SendViewPhoneLeadsUseCase,
    addHiddenAdUseCase: AddHiddenAdUseCase,
    getHiddenAdListIdsUseCase: GetHiddenAdListIdsUseCase
) : AdDetailViewModel(
    getSessionUseCase,
    getAdUseCase,
    getShopAdUseCase,
    getCategoryFromChildUseCase,
    getShopByIdUseCase,
    getTotalCheckReportUseCase,
    getSimilarAdsUseCase,
    getAdPhonesUseCase,
    getFavoriteAdUseCase,
    storeFavoriteAdUseCase,
    deleteFavoriteAdUseCase,
    adsExceptionHandler,
    trackAdEventUseCase,
    storeViewedAdUseCase,
    getViewedAdsUseCase,
    deleteViewedAdUseCase,
    replyAdUseCase,
    resourceProvider,
    requestException,
    getAccountUseCase,
    getAdUserUrgencyUseCase,
    remoteConfigToggle,
    trackAnalyticsEventUseCase,
    getPreferenceValueUseCase,
    getAdHasWhatsappUseCase,
    getPriceRecommenderUseCase,
    sendViewPhoneLeadsUseCase,
    addHiddenAdUseCase,
    getHiddenAdListIdsUseCase
) {

    // The two holders are separate, so the images can fail while the unit succeeds, or the
    // reverse. Each needs its own observer.
    val getAdUnitImagesStateData = MutableLiveData<StateData>()
    val getAdUnitStateData = MutableLiveData<StateData>()

    private fun getAdUnitSuccess(unit: AdUnit) {
        getAdUnitStateData.value = StateData.Success(unit)
    }

    private fun getAdUnitError(e: Throwable) {
        // No exception handler is applied, so observers get whatever throwable the use case
        // emitted.
        getAdUnitStateData.value = StateData.Error(e)
        e.printStackTrace()
    }

    private fun getAdUnitImageSuccess(images: List<String>) {
        getAdUnitImagesStateData.value = StateData.Success(images)
    }

    private fun getAdUnitImageError(e: Throwable) {
        getAdUnitImagesStateData.value = StateData.Error(e)
        e.printStackTrace()
    }

    // Loading is set before subscribing, so observers see it first even if the source emits at
    // once. For example, getAdUnit(12, 3) produces Loading and then Success holding the AdUnit for
    // development 12, unit 3.
    fun getAdUnit(developmentId: Int, unitId: Int) {
        getAdUnitStateData.value = StateData.Loading
        getUnitsUseCase.getAdUnit(developmentId, unitId).run {
            val disposable = this.subscribe({ unit ->
                getAdUnitSuccess(unit)
            }, { error -> getAdUnitError(error) })
            // Storing the disposable in the inherited compositeDisposable ties this subscription
            // to the view model rather than leaving it untracked.
            compositeDisposable.add(disposable)
        }
    }

    // The images are looked up by the ad's listId string plus the unit id, while getAdUnit uses
    // the numeric development id. A caller needs both identifiers for the same unit.
    fun getUnitImages(listId: String, unitId: Int) {
        getAdUnitImagesStateData.value = StateData.Loading
        getUnitImagesUseCase.getUnitImages(listId, unitId).run {
            val disposable = this.subscribe({ images ->
                getAdUnitImageSuccess(images)
            }, { error -> getAdUnitImageError(error) })
            // Same ownership rule as the unit load: the subscription is added to
            // compositeDisposable.
            compositeDisposable.add(disposable)
        }
    }

    // Parameters come from adList at the moment of the call, so this should run after the ad
    // data has been loaded to report the current ad.
    fun trackAnalyticsAdUnitDetailEvent() {
        // The event name stays the generic ad_view. The bricks_ad_view label is passed only to the
        // parameter-map builder along with the current adList, so it can tell this view apart from
        // other ad views.
        trackEvent(
            "ad_view",
            createBricksUnitAdViewParametersMap(
                adList,
                "bricks_ad_view"
            )
        )
    }
}
