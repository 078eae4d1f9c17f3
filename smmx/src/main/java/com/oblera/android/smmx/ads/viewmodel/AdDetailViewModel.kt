/*
 * Backs an ad detail screen. It loads an ad, its category, shop, phones, similar ads, favorite and
 * hidden status, reports and price data, and it records views, leads, replies and analytics
 * events. Each public call starts an Rx chain from a use case and adds the disposable to
 * compositeDisposable from RxViewModel. The chain's success and error callbacks turn the result
 * into a LiveData value: StateData (usually Loading first, then Success, Complete or Error) for
 * data, and Event wrappers for one-shot navigation. getAd is the entry point. Its success fills
 * adList, starts the category lookup that fills category and session, stores the view and tracks
 * ad events. Many tracking methods read adList, category and analyticsEventLabel, so they depend
 * on getAd, the category lookup and trackAnalyticsAdDetailEvent having run first.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.Category
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.core.categories.Ranges
import com.oblera.android.core.exception.UnknownException
import com.oblera.android.core.extension.empty
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.view.RxViewModel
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
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.AdReply
import com.oblera.android.search.listing.ads.domain.models.AdUserUrgency
import com.oblera.android.search.listing.ads.domain.models.Phone
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderData
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderParams
import com.oblera.android.search.listing.ads.domain.models.ViewPhoneLeadsDataUser
import com.oblera.android.search.listing.ads.domain.models.isInvalid
import com.oblera.android.search.listing.ads.domain.models.toCredimovilInformation
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase
import com.oblera.android.search.listing.shop.domain.GetShopAdUseCase
import com.oblera.android.search.listing.similar.domain.GetSimilarAdsUseCase
import com.oblera.android.search.listing.similar.domain.SimilarAds
import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAd
import com.oblera.android.search.listing.viewedads.domain.DeleteViewedAdUseCase
import com.oblera.android.search.listing.viewedads.domain.GetViewedAdsUseCase
import com.oblera.android.search.listing.viewedads.domain.StoreViewedAdUseCase
import com.oblera.android.search.totalcheck.domain.GetTotalCheckReportUseCase
import com.oblera.android.search.totalcheck.domain.TotalCheckReport
import com.oblera.android.shops.domain.GetShopByIdUseCase
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.analytics.createAdReplyParametersMap
import com.oblera.android.smmx.ads.analytics.createAdReplyPredefinedMessageSubmitParametersMap
import com.oblera.android.smmx.ads.analytics.createAdReplyThankYouPredefinedMessageParametersMap
import com.oblera.android.smmx.ads.analytics.createAdViewClickSendWhatsappMap
import com.oblera.android.smmx.ads.analytics.createAdViewCredimejoraMap
import com.oblera.android.smmx.ads.analytics.createAdViewParametersMap
import com.oblera.android.smmx.ads.analytics.createAdViewViewSendWhatsappMap
import com.oblera.android.smmx.ads.analytics.createBenefitsCreatingAccountClickMap
import com.oblera.android.smmx.ads.analytics.createBenefitsCreatingAccountViewMap
import com.oblera.android.smmx.ads.analytics.createCredimovilViewParametersMap
import com.oblera.android.smmx.ads.analytics.createPhoneCallParametersMap
import com.oblera.android.smmx.ads.analytics.createPhoneViewParametersMap
import com.oblera.android.smmx.ads.analytics.createReportAdClickEventParametersMap
import com.oblera.android.smmx.ads.analytics.createSimilarAdParametersMap
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler
import com.oblera.android.smmx.ads.model.AdReplyUiEvent
import com.oblera.android.smmx.ads.model.PredefinedMessageData
import com.oblera.android.smmx.ads.model.RemoteConfigProfileParamsUiData
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.toggle.firebase.RemoteConfigToggle
import com.oblera.android.ui.framework.Event
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.gallery.PhotoGalleryUiEvent
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.account.exception.AuthenticationException
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single

/**
 * Every collaborator is injected. The view model holds no repositories itself and only composes
 * use case streams and maps their results into the LiveData fields below.
 */
open class AdDetailViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getAdUseCase: GetAdUseCase,
    private val getShopAdUseCase: GetShopAdUseCase,
    private val getCategoryFromChildUseCase: GetCategoryFromChildUseCase,
    private val getShopByIdUseCase: GetShopByIdUseCase,
    private val getTotalCheckReportUseCase: GetTotalCheckReportUseCase,
    private val getSimilarAdsUseCase: GetSimilarAdsUseCase,
    private val getAdPhonesUseCase: GetAdPhonesUseCase,
    private val getFavoriteAdUseCase: GetFavoriteAdUseCase,
    private val storeFavoriteAdUseCase: StoreFavoriteAdUseCase,
    private val deleteFavoriteAdUseCase: DeleteFavoriteAdUseCase,
    private val adsExceptionHandler: AdsExceptionHandler,
    private val trackAdEventUseCase: TrackAdEventUseCase,
    private val storeViewedAdUseCase: StoreViewedAdUseCase,
    private val getViewedAdsUseCase: GetViewedAdsUseCase,
    private val deleteViewedAdUseCase: DeleteViewedAdUseCase,
    private val replyAdUseCase: ReplyAdUseCase,
    private val resourceProvider: ResourceProvider,
    private val requestException: RequestException,
    private val getAccountUseCase: GetAccountUseCase,
    private val getAdUserUrgencyUseCase: GetAdUserUrgencyUseCase,
    private val remoteConfigToggle: RemoteConfigToggle,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val getPreferenceValueUseCase: GetPreferenceValueUseCase,
    private val getAdHasWhatsappUseCase: GetAdHasWhatsappUseCase,
    private val getPriceRecommenderUseCase: GetPriceRecommenderUseCase,
    private val sendViewPhoneLeadsUseCase: SendViewPhoneLeadsUseCase,
    private val addHiddenAdUseCase: AddHiddenAdUseCase,
    private val getHiddenAdListIdsUseCase: GetHiddenAdListIdsUseCase
) : RxViewModel() {

    val getSessionStateData = MutableLiveData<StateData>()
    // Moves through Loading, then Success with the AdList, or Error with the exception built by
    // adsExceptionHandler.
    val getAdStateData = MutableLiveData<StateData>()
    val getCategoryLevelOneFromChildStateData = MutableLiveData<StateData>()
    val getShopStateData = MutableLiveData<StateData>()
    // Private backing field. Callers observe it through the read-only getTotalCheckReportStateData
    // getter further down.
    private val _getTotalCheckReportStateData = MutableLiveData<StateData>()
    val getSimilarAdsStateData = MutableLiveData<StateData>()
    val getPhoneStateData = MutableLiveData<StateData>()
    // Shared by store and delete. Success(true) means the ad was stored as a favorite and
    // Success(false) means it was deleted, so observers read the Boolean as the new favorite state
    // rather than as a result flag.
    val storeOrDeleteFavoriteAdStateData = MutableLiveData<StateData>()
    val isFavoriteAdStateData = MutableLiveData<StateData>()
    // The navigation and link fields hold Event wrappers so that each value is delivered as a
    // single occurrence to the screen.
    val navigateToAdReportEvent = MutableLiveData<Event<String>>()
    val navigateToAdReplyEvent = MutableLiveData<Event<AdReplyUiEvent>>()
    val navigateToShopDetail = MutableLiveData<Event<String>>()
    val navigateToSimilarAdEvent = MutableLiveData<Event<SimilarAdUiItem>>()
    val navigateToPhotoFullScreenGalleryEvent = MutableLiveData<Event<PhotoGalleryUiEvent>>()
    val navigateToPhotoPositionEvent = MutableLiveData<Event<Int>>()
    val navigateToLoginEvent = MutableLiveData<Event<Any>>()
    val openLinkEvent = MutableLiveData<Event<String>>()
    val getRemotePaymentAndDeliveryPromotionValueEvent = MutableLiveData<Event<Boolean>>()
    val getRemoteProfileViewForAccountsOnlyValueEvent =
        MutableLiveData<Event<RemoteConfigProfileParamsUiData>>()
    val getRemoteCredimejoraBannerValueEvent = MutableLiveData<Event<Boolean>>()
    val getRemoteCredimejoraBannerLinkValueEvent = MutableLiveData<Event<String>>()
    val goToProfileViewStateData = MutableLiveData<Event<String>>()
    // Only ever receives Complete (when the ad has WhatsApp) or Error. A false answer leaves it
    // unchanged.
    val adHasWhatsApp = MutableLiveData<StateData>()
    val navigateToWhatsappSendEvent = MutableLiveData<Event<Any>>()
    val priceRecommenderData = MutableLiveData<StateData>()
    val addHiddenAdStateData = MutableLiveData<StateData>()
    val getHiddenAdListIdsStateData = MutableLiveData<StateData>()

    // Same pattern as the total check field: a mutable private field written here, exposed as
    // read-only LiveData.
    private val _enableOrDisablePaymentAndDeliveryViewStateData = MutableLiveData<StateData>()
    val enableOrDisablePaymentAndDeliveryViewStateData: LiveData<StateData>
        get() = _enableOrDisablePaymentAndDeliveryViewStateData

    private var _sendPredefinedMessageStateData = MutableLiveData<StateData>()
    val sendPredefinedMessageStateData: LiveData<StateData>
        get() = _sendPredefinedMessageStateData

    private var _getPredefinedMessageDataStateData = MutableLiveData<StateData>()
    val getPredefinedMessageDataStateData: LiveData<StateData>
        get() = _getPredefinedMessageDataStateData

    private val _getAdUserUrgencySateData = MutableLiveData<StateData>()
    val getAdUserUrgencySateData: LiveData<StateData>
        get() = _getAdUserUrgencySateData

    val getTotalCheckReportStateData: LiveData<StateData>
        get() = _getTotalCheckReportStateData

    // Written by getSimilarAds and its success callback. These hold the last requested list id and
    // the recommendation id and list name returned with the similar ads.
    private var currentListId = String.empty()
    private var recommendationId = String.empty()
    private var recommendationListName = String.empty()
    // Appended to on every similar ads success and never cleared here, so repeated loads
    // accumulate ids.
    private var similarAdsId = mutableListOf<String>()

    // Assigned inside getAd's doOnSuccess. Reporting, reply and tracking methods that read it
    // before a successful getAd throw UninitializedPropertyAccessException.
    lateinit var adList: AdList
    lateinit var category: Category
    // Empty until trackAnalyticsAdDetailEvent sets it to "regular_ad" or "shop". Reply, report and
    // phone events pass whatever value it holds at the time.
    var analyticsEventLabel = String.empty()
    // Starts as an empty session. It is overwritten both by the category lookup and by every
    // emission of getAndObserveSessionToUpdateFavoriteStatus, and isUserAuthenticated and the
    // Credimejora event read it.
    var session = Session.empty()

    // Posts Loading, fetches the ad from the shop or the regular source, and runs the follow-up
    // work in doOnSuccess before the subscriber posts Success. An exception thrown inside
    // doOnSuccess is routed by RxJava to getAdError instead of getAdSuccess.
    fun getAd(listId: String, fromShopAds: Boolean = false, timeMillis: Long) {
        getAdStateData.value = StateData.Loading

        val disposable = getAdUseCase(listId, fromShopAds)
            .doOnSuccess { adList ->
                this.adList = adList
                // category is a lateinit that is only assigned when this lookup succeeds. Any
                // method that reads category before then throws
                // UninitializedPropertyAccessException. This includes the ad view and thank-you
                // tracking.
                getCategoryLevelOneFromChild(adList)
                // timeMillis is forwarded unchanged as the viewed-ad timestamp.
                storeViewedAd(listId, timeMillis)
                trackAdEvent(listId, "ad_view")
                // The Credimovil view is tracked only for non-shop ads whose Credimovil
                // information is not empty.
                if (!fromShopAds && adList.ad.toCredimovilInformation().isNotEmpty()) {
                    trackCredimovilViewEvent()
                }
            }
            .subscribe(::getAdSuccess, ::getAdError)

        // Every subscription in this class is added to the same compositeDisposable, so each one
        // shares the lifetime that RxViewModel gives it.
        compositeDisposable.add(disposable)
    }

    // fromShopAds chooses between two sources. For example, getAd("123", true, t) goes to
    // getShopAd("123"), and the default false goes to getAd("123").
    private fun getAdUseCase(listId: String, fromShopAds: Boolean): Single<AdList> {
        return if (fromShopAds) getShopAdUseCase.getShopAd(listId) else getAdUseCase.getAd(listId)
    }

    private fun getAdSuccess(adList: AdList) {
        getAdStateData.value = StateData.Success(adList)
    }

    private fun getAdError(throwable: Throwable) {
        // Ad load errors are converted by adsExceptionHandler, while phone, shop and category
        // errors are posted as the raw throwable.
        getAdStateData.value = StateData.Error(adsExceptionHandler.createAdsException(throwable))
        throwable.printStackTrace()
    }

    fun getAdPhones(listId: String) {
        getPhoneStateData.value = StateData.Loading

        // On success, the phone view event is tracked when category is ready, and the PHONE_VIEW
        // ad event is always tracked. Then Success(Phone) is posted.
        val disposable = getAdPhonesUseCase.getAdPhones(listId)
            .doOnSuccess {
                // This runs only on a successful phone fetch. The phone view event reads category,
                // so it is skipped until the category lookup has succeeded.
                if (::category.isInitialized) {
                    trackEvent(
                        "phone_view_click_view_phone",
                        createPhoneViewParametersMap(
                            analyticsEventLabel,
                            category,
                            adList
                        )
                    )
                }

                // This ad event does not depend on category, so it is sent even when the analytics
                // event above is skipped.
                trackAdEvent(listId, "PHONE_VIEW")
            }
            .subscribe(::getAdPhonesSuccess, ::getAdPhonesError)

        compositeDisposable.add(disposable)
    }

    private fun getAdPhonesSuccess(phone: Phone) {
        getPhoneStateData.value = StateData.Success(phone)
    }

    private fun getAdPhonesError(throwable: Throwable) {
        getPhoneStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    // currentListId is updated before the request, so it reflects the last requested ad even if
    // this request later fails.
    fun getSimilarAds(listId: String) {
        getSimilarAdsStateData.value = StateData.Loading
        currentListId = listId

        // A failed session lookup is logged and replaced by an empty session, so similar ads are
        // still requested with that session's accountId. Only failures of the similar ads call
        // itself reach getSimilarAdsError.
        val disposable = getSessionUseCase.getSession()
            .doOnError { it.printStackTrace() }
            .onErrorReturn { Session.empty() }
            .flatMap { session -> getSimilarAdsUseCase.getSimilarAds(listId, session.accountId) }
            .doOnError { it.printStackTrace() }
            .subscribe(::getSimilarAdsSuccess, ::getSimilarAdsError)

        compositeDisposable.add(disposable)
    }

    // Stores the recommendation metadata, maps each domain item one-to-one into a SimilarAdUiItem
    // in the same order, then records the list ids.
    private fun getSimilarAdsSuccess(similarAds: SimilarAds) {
        recommendationId = similarAds.recommendationId
        recommendationListName = similarAds.listName
        getSimilarAdsStateData.value =
            StateData.Success(similarAds.similarAds.map {
                SimilarAdUiItem(
                    it.listId,
                    it.subject,
                    it.thumbnail,
                    it.categoryLabel,
                    it.categoryCode,
                    it.price,
                    it.location,
                    it.publishingDate,
                    it.bathrooms,
                    it.rooms,
                    it.buildSize
                )
            })
        // addAll appends to the existing list. After two successful loads of 5 ads each, it holds
        // 10 ids.
        similarAdsId.addAll(
            similarAds.similarAds.map {
                it.listId
            }
        )
    }

    private fun getSimilarAdsError(throwable: Throwable) {
        getSimilarAdsStateData.value =
            StateData.Error(adsExceptionHandler.createAdsException(throwable))
    }

    // Posts Loading and reads the category code from the ad immediately, before any async work. It
    // then fetches the session, and the fetched session is ignored when resolving the category.
    fun getCategoryLevelOneFromChild(adList: AdList) {
        getCategoryLevelOneFromChildStateData.value = StateData.Loading

        val categoryCode = adList.ad.category.code
        val disposable = getSessionUseCase.getSession()
            .doOnSuccess {
                // The session field is updated only when the session fetch itself succeeds. The
                // empty fallback below is not stored.
                session = it
            }
            .onErrorReturn { Session.empty() }
            .flatMap {
                // The child code is passed as a string. For example, code 2020 is sent as "2020".
                getCategoryFromChildUseCase.getCategoryFromChild(categoryCode.toString())
            }
            .doOnSuccess {
                // category is set in doOnSuccess, before getCategoryLevelOneSuccess posts it.
                // Observers of the Success state can therefore rely on the field being
                // initialized.
                category = it
            }
            .subscribe(::getCategoryLevelOneSuccess, ::getCategoryLevelOneError)

        compositeDisposable.add(disposable)
    }

    private fun getCategoryLevelOneSuccess(category: Category) {
        getCategoryLevelOneFromChildStateData.value = StateData.Success(category)
    }

    private fun getCategoryLevelOneError(throwable: Throwable) {
        getCategoryLevelOneFromChildStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    fun getShop(shopId: String) {
        getShopStateData.value = StateData.Loading

        val disposable = getShopByIdUseCase.getShopById(shopId)
            .subscribe(::getShopSuccess, ::getShopError)

        compositeDisposable.add(disposable)
    }

    private fun getShopSuccess(shop: Shop) {
        getShopStateData.value = StateData.Success(shop)
    }

    private fun getShopError(throwable: Throwable) {
        getShopStateData.value = StateData.Error(throwable)
    }

    private fun getSessionComplete(session: Session) {
        getSessionStateData.value = StateData.Success(session)
    }

    // Reads the session field, so the answer reflects only the last session stored by the category
    // lookup or the session observer.
    fun isUserAuthenticated(): Boolean = session.isUserAuthenticated

    // Uses the caller's session rather than fetching one. Errors are only printed, and
    // isFavoriteAdStateData keeps its previous value.
    fun isFavoriteAd(session: Session, listId: String) {
        val disposable = getFavoriteAdUseCase.isFavoriteAd(listId, session)
            .subscribe(::isFavoriteAdSuccess, { it.printStackTrace() })

        compositeDisposable.add(disposable)
    }

    private fun isFavoriteAdSuccess(isFavorite: Boolean) {
        isFavoriteAdStateData.value = StateData.Success(isFavorite)
    }

    // Although the use case returns a stream, take(1) keeps only its first value, so later
    // favorite changes are not pushed through this subscription.
    fun isFavoriteAdObserver(listId: String) {
        compositeDisposable.add(getSessionUseCase.getSession()
            .flatMapPublisher { session ->
                getFavoriteAdUseCase.observeIsFavoriteAdValue(
                    listId,
                    session.accountId
                )
            }
            .take(1)
            .subscribe(::isFavoriteAdSuccess, {
                it.printStackTrace()
            }))
    }

    // Unlike the other session calls, this one stays subscribed and replaces the session field on
    // every emission until the disposable is cleared.
    fun getAndObserveSessionToUpdateFavoriteStatus() {
        compositeDisposable.add(getSessionUseCase.getAndObserveSession()
            .subscribe({ session ->
                this.session = session
            }, {
                it.printStackTrace()
            }))
    }

    // take(1) again limits the stream to the first list of hidden ids for the current account.
    fun getAndObserveHiddenAdListIds() {
        compositeDisposable.add(getSessionUseCase.getSession()
            .flatMapPublisher { session ->
                getHiddenAdListIdsUseCase.getAndObserveHiddenAdListIds(session.accountId)
            }
            .take(1)
            .subscribe({ adListIds ->
                getHiddenAdListIdsStateData.value = StateData.Success(adListIds)
            }, {
                it.printStackTrace()
            }))
    }

    // Fetches the session, then stores the favorite for it. Authentication failures are redirected
    // to login by the shared error handler.
    fun storeFavoriteAd(listId: String) {
        storeOrDeleteFavoriteAdStateData.value = StateData.Loading

        compositeDisposable.add(getSessionUseCase.getSession()
            .flatMap { session -> storeFavoriteAdUseCase.storeFavoriteAd(listId, session) }
            .subscribe({
                // Success(true) is posted only when the response lists at least one added entry.
                if (it.data.added.isNotEmpty()) {
                    storeFavoriteAdComplete()
                }
            }, ::storeFavoriteAdError))
    }

    private fun storeFavoriteAdComplete() {
        storeOrDeleteFavoriteAdStateData.value = StateData.Success(true)
    }

    private fun storeFavoriteAdError(throwable: Throwable) {
        sendCorrectStoreOrDeleteFavoriteAdErrorValue(throwable)
        throwable.printStackTrace()
    }

    // Any completion of the delete posts Success(false). Errors go through the same handler as the
    // store path.
    fun deleteFavoriteAd(listId: String) {
        storeOrDeleteFavoriteAdStateData.value = StateData.Loading
        compositeDisposable.add(getSessionUseCase.getSession()
            .flatMap { session -> deleteFavoriteAdUseCase.deleteFavoriteAd(listId, session) }
            .subscribe({ deleteFavoriteAdComplete() }, ::deleteFavoriteAdError))
    }

    private fun deleteFavoriteAdComplete() {
        storeOrDeleteFavoriteAdStateData.value = StateData.Success(false)
    }

    private fun deleteFavoriteAdError(throwable: Throwable) {
        sendCorrectStoreOrDeleteFavoriteAdErrorValue(throwable)
        throwable.printStackTrace()
    }

    // Decides what the user sees on a favorite failure. AuthenticationException triggers
    // navigateToLoginEvent and leaves the state unchanged, while any other error becomes an Error
    // built by adsExceptionHandler.
    private fun sendCorrectStoreOrDeleteFavoriteAdErrorValue(throwable: Throwable) {
        if (throwable is AuthenticationException) {
            navigateToLoginEvent.value = Event(Any())
        } else {
            storeOrDeleteFavoriteAdStateData.value = StateData.Error(
                adsExceptionHandler.createAdsException(throwable)
            )
        }
    }

    // Needs adList and category to be initialized. It also sets analyticsEventLabel, which later
    // reply, report and phone events reuse, so it should run before them.
    fun trackAnalyticsAdDetailEvent() {
        if (adList.ad.shopId == 0) {
            analyticsEventLabel = "regular_ad"
            trackEvent(
                "ad_view",
                createAdViewParametersMap(adList, category, "regular_ad")
            )
        } else {
            // The stored label is "shop", but the value passed into the parameters map is "shops".
            // Regular ads use "regular_ad" for both.
            analyticsEventLabel = "shop"
            trackEvent(
                "ad_view",
                createAdViewParametersMap(adList, category, "shops")
            )
        }

        // Only a paymentAndDelivery value of exactly 1 sends the extra pd_ad_view event after the
        // ad_view event.
        if (adList.ad.paymentAndDelivery == 1) {
            trackAnalyticsAdDetailEventWithPaymentAndDelivery()
        }
    }

    // Reads adList and category, so it is only valid after both have been loaded.
    fun trackAnalyticsBuyNowEvent() {
        trackEvent(
            "express_click_buy_now",
            createAdViewParametersMap(adList, category, "click_buy_now")
        )
    }

    private fun trackAnalyticsAdDetailEventWithPaymentAndDelivery() {
        trackEvent(
            "ad_view_pd_ad_view",
            createAdViewParametersMap(adList, category, "pd_ad_view")
        )
    }

    private fun trackCredimovilViewEvent() {
        trackEvent(
            "ad_view_credimovil_view",
            createCredimovilViewParametersMap()
        )
    }

    fun navigateToShopDetailActivity(shopId: String) {
        navigateToShopDetail.value = Event(shopId)
    }

    fun navigateToAdReportFragment(listId: String) {
        navigateToAdReportEvent.value = Event(listId)
    }

    fun navigateToSimilarDetailActivity(similarAdUiItem: SimilarAdUiItem) {
        trackEvent(
            "ad_view_click_similar_ad",
            createSimilarAdParametersMap(similarAdUiItem)
        )
        navigateToSimilarAdEvent.value = Event(similarAdUiItem)
    }

    // The event is tracked first, then the reply screen receives the list id together with the
    // current analyticsEventLabel.
    fun navigateToAdReplyFragment(listId: String) {
        trackEvent("ad_reply_click_ad_reply", createAdReplyParametersMap(analyticsEventLabel))
        navigateToAdReplyEvent.value = Event(AdReplyUiEvent(listId, analyticsEventLabel))
    }

    fun navigateToPhotoFullScreenGalleryActivity(photoGalleryUiEvent: PhotoGalleryUiEvent) {
        navigateToPhotoFullScreenGalleryEvent.value = Event(photoGalleryUiEvent)
    }

    fun navigateToPhotoPosition(position: Int) {
        navigateToPhotoPositionEvent.value = Event(position)
    }

    // The click is tracked before the navigation event is posted. The event carries no payload.
    fun navigateToWhatsappSend() {
        trackEvent("ad_view_click_send_whatsapp", createAdViewClickSendWhatsappMap())
        navigateToWhatsappSendEvent.value = Event(Any())
    }

    fun openLink(url: String) {
        openLinkEvent.value = Event(url)
    }

    // Uses the session field as it is at call time, which may still be the empty default.
    fun trackCredimejoraClickEvent() {
        trackEvent(
            "ad_view_click_calculate_credimejora",
            createAdViewCredimejoraMap(session)
        )
    }

    // The remote config reads are synchronous. Each call immediately posts the value stored under
    // the given parameter name.
    fun getRemoteCredimejoraBannerLinkValue(remoteConfigParameter: String) {
        getRemoteCredimejoraBannerLinkValueEvent.value =
            Event(remoteConfigToggle.getStringValue(remoteConfigParameter))
    }

    fun getRemoteCredimejoraBannerValue(remoteConfigParameter: String) {
        getRemoteCredimejoraBannerValueEvent.value =
            Event(remoteConfigToggle.getBooleanValue(remoteConfigParameter))
    }

    fun getRemotePaymentAndDeliveryPromotionValue(paymentAndDeliveryPromotion: String) {
        getRemotePaymentAndDeliveryPromotionValueEvent.value =
            Event(remoteConfigToggle.getBooleanValue(paymentAndDeliveryPromotion))
    }

    // Pairs the caller's userId with the boolean flag so the observer receives both in one value.
    fun getRemoteProfileViewForAccountsOnlyValue(
        profileViewForAccountsOnly: String,
        userId: String
    ) {
        getRemoteProfileViewForAccountsOnlyValueEvent.value =
            Event(
                RemoteConfigProfileParamsUiData(
                    userId, remoteConfigToggle.getBooleanValue(profileViewForAccountsOnly)
                )
            )
    }

    // Posts Loading, then Success(true) when the signed-in session's uuid equals userUuid. For
    // example, session uuid "u1" and userUuid "u1" give true (own ad), and "u2" gives false.
    fun enableOrDisablePaymentAndDeliveryView(userUuid: String) {
        _enableOrDisablePaymentAndDeliveryViewStateData.value = StateData.Loading
        // A session failure is replaced by an empty session, which is then compared like any other
        // session.
        compositeDisposable.add(getSessionUseCase.getSession().onErrorReturn {
            Session.empty()
        }.subscribe({ session ->
            handleEnableOrDisablePayButton(session.uuid == userUuid)
        }, {
            handleEnableOrDisablePayButtonError(it)
        }))
    }

    private fun handleEnableOrDisablePayButton(isOwnAd: Boolean) {
        _enableOrDisablePaymentAndDeliveryViewStateData.value = StateData.Success(isOwnAd)
    }

    private fun handleEnableOrDisablePayButtonError(throwable: Throwable) {
        _enableOrDisablePaymentAndDeliveryViewStateData.value = StateData.Error(throwable)
    }

    // Sends the reply and, on completion, tracks the thank-you page before posting Complete.
    // Failures are mapped by handleApiPredefinedMessageException.
    fun sendAdReplyWithPredefinedMessage(listId: String, adReply: AdReply, adList: AdList) {
        _sendPredefinedMessageStateData.value = StateData.Loading

        compositeDisposable.add(replyAdUseCase.replyAd(listId, adReply)
            .doOnComplete {
                // Uses the adList passed in as a parameter but the category field. If category is
                // not yet set, the throw in doOnComplete is routed to sendPredefinedMessageError.
                trackThankYouPredefinedMessageEvent(adList, "ad_reply_view_thank_you_page", analyticsEventLabel, category)
            }
            .subscribe(::sendPredefinedMessageComplete, ::sendPredefinedMessageError))
    }

    private fun sendPredefinedMessageComplete() {
        _sendPredefinedMessageStateData.value = StateData.Complete
    }

    private fun sendPredefinedMessageError(throwable: Throwable) {
        _sendPredefinedMessageStateData.value =
            StateData.Error(handleApiPredefinedMessageException(throwable))
        throwable.printStackTrace()
    }

    // Errors recognised as request exceptions are converted by the injected RequestException.
    // Every other error becomes an UnknownException carrying the localized error_unknown text.
    private fun handleApiPredefinedMessageException(throwable: Throwable): Exception =
        if (RequestException.isRequestException(throwable)) {
            requestException.create(throwable)
        } else {
            UnknownException(resourceProvider.getString(R.string.error_unknown))
        }

    // Loads the account and pairs it with the adList field. The submit event is tracked only once
    // that pairing succeeds, just before Success is posted.
    fun getPredefinedMessageData(predefinedMessage: String) {
        _getPredefinedMessageDataStateData.value = StateData.Loading
        compositeDisposable.add(getAccountUseCase.getAccount()
            .map { account ->
                PredefinedMessageData(adList, account)
            }
            .doOnSuccess {
                trackEvent(
                    "ad_reply_click_send_predefined_ad_reply",
                    createAdReplyPredefinedMessageSubmitParametersMap(
                        predefinedMessage
                    )
                )
            }
            .subscribe(::getPredefinedMessageDataSuccess, ::getPredefinedMessageDataError))
    }

    private fun getPredefinedMessageDataSuccess(predefinedMessageData: PredefinedMessageData) {
        _getPredefinedMessageDataStateData.value = StateData.Success(predefinedMessageData)
    }

    private fun getPredefinedMessageDataError(throwable: Throwable) {
        _getPredefinedMessageDataStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    // Forwards all three arguments unchanged and posts the raw AdUserUrgency or the throwable.
    fun getAdUserUrgency(accountId: String, listId: String, period: String) {
        _getAdUserUrgencySateData.value = StateData.Loading
        compositeDisposable.add(
            getAdUserUrgencyUseCase.getAdUserUrgency(accountId, listId, period)
                .subscribe(
                    ::getAdUserUrgencySuccess,
                    ::getAdUserUrgencyError
                )
        )
    }

    private fun getAdUserUrgencySuccess(adUserUrgency: AdUserUrgency) {
        _getAdUserUrgencySateData.value = StateData.Success(adUserUrgency)
    }

    private fun getAdUserUrgencyError(throwable: Throwable) {
        _getAdUserUrgencySateData.value = StateData.Error(throwable)
    }

    // Only whether the session fetch succeeds matters here. Success emits the userId for the
    // profile screen, and failure sends the user to login.
    fun goToProfileView(userId: String) {
        compositeDisposable.add(getSessionUseCase.getSession().subscribe({
            goToProfileViewComplete(userId)
        }, {
            goToProfileViewError()
        }))
    }

    private fun goToProfileViewComplete(account: String) {
        goToProfileViewStateData.value = Event(account)
    }

    private fun goToProfileViewError() {
        navigateToLoginEvent.value = Event(Any())
    }

    // One result drives both tracking and state. When hasWhatsapp is true, the view event is
    // tracked and Complete is posted. When false, neither happens. Errors post Error.
    fun hasWhatsapp(listId: String) {
        compositeDisposable.add(getAdHasWhatsappUseCase.hasWhatsapp(listId)
            .doOnSuccess {
                if (it.hasWhatsapp) {
                    trackEvent("ad_view_view_send_whatsapp", createAdViewViewSendWhatsappMap())
                }
            }
            .subscribe(
                {
                    hasWhatsappSuccess(it.hasWhatsapp)
                },
                {
                    hasWhatsappError(it)
                }
            ))
    }

    private fun hasWhatsappError(throwable: Throwable) {
        adHasWhatsApp.value = StateData.Error(throwable)
    }

    private fun hasWhatsappSuccess(hasWhatsapp: Boolean) {
        if (hasWhatsapp) {
            adHasWhatsApp.value = StateData.Complete
        }
    }

    // Requests data only when categoryCode falls in PRICE_RECOMMENDER_CATEGORIES. For other codes
    // nothing is posted, not even Loading.
    fun getPriceRecommenderData(categoryCode: Int, priceRecommenderParams: PriceRecommenderParams) {
        if (categoryCode in Ranges.PRICE_RECOMMENDER_CATEGORIES) {
            priceRecommenderData.value = StateData.Loading
            compositeDisposable.add(getPriceRecommenderUseCase.getPriceRecommender(priceRecommenderParams)
                .subscribe(
                    ::priceRecommenderDataSuccess,
                    ::priceRecommenderDataError
                ))
        }
    }

    private fun priceRecommenderDataSuccess(data: PriceRecommenderData) {
        priceRecommenderData.value = StateData.Success(data)
    }

    private fun priceRecommenderDataError(throwable: Throwable) {
        priceRecommenderData.value = StateData.Error(throwable)
    }

    fun trackReportAd() {
        trackEvent(
            "ad_view_click_report_ad",
            createReportAdClickEventParametersMap(analyticsEventLabel)
        )
    }

    fun trackCallPhoneEvent() {
        // The call dialog can follow a phone fetch made before the category lookup succeeded.
        if (::category.isInitialized) {
            trackEvent(
                "phone_view_click_call_phone",
                createPhoneCallParametersMap(analyticsEventLabel, category, adList)
            )
        }
    }

    fun trackBenefitsCreatingAccountClickEvent() {
        trackEvent(
            "ad_view_click_create_account",
            createBenefitsCreatingAccountClickMap()
        )
    }

    fun trackBenefitsCreatingAccountViewEvent() {
        trackEvent(
            "ad_view_view_create_account",
            createBenefitsCreatingAccountViewMap()
        )
    }

    // Fire-and-forget. Success is logged with the event name, failures are only printed, and the
    // params default to an empty map.
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String> = emptyMap()) {
        compositeDisposable.add(trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap).subscribe(
            { Timber.i("%s tracked", eventName) },
            { it.printStackTrace() }
        ))
    }

    // Same gating as the price recommender: only codes in VEHICLE_AND_PICKUP_CATEGORIES trigger
    // Loading and the report request.
    fun getTotalCheckReport(categoryCode: Int, adId: String) {
        if (categoryCode in Ranges.VEHICLE_AND_PICKUP_CATEGORIES) {
            _getTotalCheckReportStateData.value = StateData.Loading
            compositeDisposable.add(getTotalCheckReportUseCase.getTotalCheckReport(adId)
                .subscribe(
                    ::getTotalCheckSuccess,
                    ::getTotalCheckError
                ))
        }
    }

    private fun getTotalCheckSuccess(report: TotalCheckReport) {
        _getTotalCheckReportStateData.value = StateData.Success(report)
    }

    private fun getTotalCheckError(throwable: Throwable) {
        _getTotalCheckReportStateData.value = StateData.Error(throwable)
    }

    // Fetches the session and keeps it only when the user is authenticated. Only then is
    // addHiddenAd called, and the chain's completion posts Complete.
    fun hideAd(adListId: String) {
        addHiddenAdStateData.value = StateData.Loading
        compositeDisposable.add(getSessionUseCase.getSession()
            .filter { session -> session.isUserAuthenticated }
            .flatMapCompletable { session -> addHiddenAdUseCase.addHiddenAd(session, adListId) }
            .subscribe(
                {
                    addHiddenAdStateData.value = StateData.Complete
                },
                {
                    addHiddenAdStateData.value = StateData.Error(it)
                }
            ))
    }

    // The fallback for sending a lead. It builds the lead from the name, email and phone saved in
    // preferences under fixed keys.
    private fun sendViewPhoneLeadWithUserDataStorage(adId: String) {
        val userDataViewPhoneLead = ViewPhoneLeadsDataUser(
            name = getPreferenceValueUseCase.getStringValue("user_name_saved"),
            email = getPreferenceValueUseCase.getStringValue("user_email_saved"),
            phone = getPreferenceValueUseCase.getStringValue("user_phone_saved")
        )

        // isInvalid decides whether the stored data is usable. When it is not, the lead is
        // silently skipped.
        if (userDataViewPhoneLead.isInvalid()) return

        compositeDisposable.add(
            sendViewPhoneLeadsUseCase.sendViewPhoneLeads(
                name = userDataViewPhoneLead.name,
                email = userDataViewPhoneLead.email,
                phone = userDataViewPhoneLead.phone,
                adId = adId
            ).subscribe({
                Timber.d("Send lead complete")
            }, {
                it.printStackTrace()
            })
        )
    }

    // Sends the lead with the account's own name, email and phone when the account has a phone
    // number.
    fun sendViewPhoneLead(adId: String) {
        // Accounts without usable contact data fall back to the locally stored user data
        compositeDisposable.add(getAccountUseCase.getAccount()
            .filter { account -> !account.phone.isNullOrEmpty() }
            .toSingle()
            .flatMapCompletable { account ->
                sendViewPhoneLeadsUseCase.sendViewPhoneLeads(
                    account.userName, account.email, account.phone, adId
                )
            }.subscribe({
                Timber.d("Send lead complete")
            }, {
                sendViewPhoneLeadWithUserDataStorage(adId)
            }))
    }

    // Records a per-ad event such as "ad_view" or "PHONE_VIEW". Failures are only printed.
    private fun trackAdEvent(listId: String, eventType: String) {
        compositeDisposable.add(trackAdEventUseCase.trackAdEvent(listId, eventType)
            .subscribe({
                Timber.i("Ad Event Tracked: $eventType")
            }, {
                it.printStackTrace()
            }))
    }

    // Stores the viewed ad under the session's accountId. If the session fetch fails, doOnError
    // stores it with an empty accountId before the error handler prints the failure, so the view
    // is recorded either way.
    fun storeViewedAd(listId: String, timeMillis: Long) {
        compositeDisposable.add(getSessionUseCase.getSession()
            .doOnError { handleSessionViewedAd(listId, timeMillis) }
            .subscribe({ session ->
                handleSessionViewedAd(listId, timeMillis, session.accountId)
            }, {
                it.printStackTrace()
            }))
    }

    // Runs only after a store completes, so the newly stored ad is counted in the sorted list it
    // checks.
    private fun getViewedAdsLimit() {
        compositeDisposable.add(getViewedAdsUseCase.getViewedAdsSorted()
            .subscribe({ viewedAdList ->
                handleGetViewedAdsSuccess(viewedAdList)
            }, {
                it.printStackTrace()
            }))
    }

    // Keeps the stored viewed ads within the limit by dropping one entry when exceeded
    private fun handleGetViewedAdsSuccess(viewedAdList: List<ViewedAd>) {
        // Nothing is deleted at or below VIEWED_ADS_LIMIT. With 20 stored ads the method returns,
        // and with 21 the first entry in getViewedAdsSorted's order is deleted, leaving 20.
        if (viewedAdList.size <= VIEWED_ADS_LIMIT) {
            return
        }
        deleteViewedAd(viewedAdList.first().listId)
    }

    // accountId defaults to empty for the session-failure path. After each successful store, the
    // limit check runs.
    private fun handleSessionViewedAd(
        listId: String,
        sessionMillis: Long,
        accountId: String = String.empty()
    ) {
        compositeDisposable.add(storeViewedAdUseCase.storeViewedAd(sessionMillis, listId, accountId)
            .subscribe({
                getViewedAdsLimit()
            }, {
                it.printStackTrace()
            }))
    }

    private fun deleteViewedAd(listId: String) {
        compositeDisposable.add(deleteViewedAdUseCase.deleteViewedAd(listId)
            .subscribe({
                Timber.d("Deleted viewedAd: $listId")
            }, {
                it.printStackTrace()
            }))
    }

    // Takes the ad, label and category explicitly rather than reading the fields, so its caller
    // decides which values the thank-you event reports.
    private fun trackThankYouPredefinedMessageEvent(
        adList: AdList,
        thankYouPageViewEvent: String,
        analyticsEventLabel: String,
        category: Category
    ) {
        val paramsMap = createAdReplyThankYouPredefinedMessageParametersMap(
            adList,
            analyticsEventLabel,
            category
        )
        compositeDisposable.add(trackAnalyticsEventUseCase.trackEvent(
            thankYouPageViewEvent,
            paramsMap
        )
            .subscribe({ Timber.i("Tracked $thankYouPageViewEvent") }, { it.printStackTrace() }))
    }

    companion object {
        const val TOTAL_SKIP_COUNT = 1L
        /**
         * The number of viewed ads kept before the first sorted entry is deleted after each new
         * store.
         */
        const val VIEWED_ADS_LIMIT = 20
    }
}
