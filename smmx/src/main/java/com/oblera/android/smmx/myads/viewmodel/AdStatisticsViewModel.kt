/*
 * Drives an ad statistics screen: it loads an ad's weekly statistics together with its premium
 * product stats, requests navigation to ad editing, saves contact data and sends deletion
 * analytics. Each request starts from a session fetched through getSessionUseCase, and its
 * subscription is added to compositeDisposable. Results reach observers through LiveData, either
 * as StateData (Loading, Success or Error) or as one-shot Event wrappers. getCategoryFromChild
 * fills the category, adCategoryParams and adIdParam fields, and trackDeleteAdViewEvent reads them
 * later, so it sends real values only after that call has succeeded.
 */
package com.oblera.android.smmx.myads.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.Category
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.core.extension.empty
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.premium.domain.GetPremiumProductStatsUseCase
import com.oblera.android.payments.products.premium.domain.PremiumProductStatsItem
import com.oblera.android.search.listing.ads.domain.models.AdCategory
import com.oblera.android.search.listing.ads.domain.models.AdStatisticsWeek
import com.oblera.android.search.listing.ads.domain.models.MyAd
import com.oblera.android.search.listing.myads.domain.ContactInfoMyAdsUseCase
import com.oblera.android.search.listing.myads.domain.GetMyAdStatisticsUseCase
import com.oblera.android.search.listing.myads.domain.model.ContactInfoData
import com.oblera.android.search.listing.myads.domain.model.ContactInfoStateTransaction
import com.oblera.android.smmx.adinsert.model.AdEditModel
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.myads.analytics.createMyAdsSelectDeleteAdParametersMap
import com.oblera.android.smmx.myads.analytics.createMyAdsViewDeletedAdParametersMap
import com.oblera.android.smmx.myads.exception.AdsContactDataExceptionHandler
import com.oblera.android.smmx.myads.model.MyAdStatsUi
import com.oblera.android.smmx.myads.model.StatisticGraph
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber

/**
 * Two exception handlers have separate jobs: requestExceptionHandler turns request failures into
 * UI errors, and adsContactDataExceptionHandler checks contact data locally before any request is
 * made.
 */
class AdStatisticsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMyAdStatisticsUseCase: GetMyAdStatisticsUseCase,
    private val getPremiumProductStatsUseCase: GetPremiumProductStatsUseCase,
    private val getCategoryFromChildUseCase: GetCategoryFromChildUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler,
    private val contactInfoMyAdsUseCase: ContactInfoMyAdsUseCase,
    private val adsContactDataExceptionHandler: AdsContactDataExceptionHandler
) :
    RxViewModel() {

    /**
     * Holds Loading while a statistics request is running, then Success carrying a MyAdStatsUi or
     * Error.
     */
    val getAdStatisticsStateData = MutableLiveData<StateData>()
    /**
     * Every call to changeStatisticsGraph posts a new Event, even when the graph has not changed.
     */
    val statisticGraphEvent = MutableLiveData<Event<StatisticGraph>>()
    val navigateToAdEditEvent = MutableLiveData<Event<AdEditModel>>()
    val saveContactDataStateData = MutableLiveData<StateData>()
    /**
     * These three fields keep their empty defaults until getCategoryFromChild succeeds, and they
     * are never reset afterwards.
     */
    var category : Category = Category.empty()
    var adCategoryParams : AdCategory = AdCategory.empty()
    var adIdParam : String = String.empty()

    fun changeStatisticsGraph(statisticGraph: StatisticGraph) {
        statisticGraphEvent.value = Event(statisticGraph)
    }

    /**
     * On success, all three fields are stored before the delete-selected event is tracked. On
     * failure, only a log line is written and the fields keep their earlier values.
     */
    fun getCategoryFromChild(adCategory: AdCategory, adId: String) {
        compositeDisposable.add(
            getCategoryFromChildUseCase.getCategoryFromChild(adCategory.code.toString())
                .subscribe({
                    // This has to be assigned before tracking starts, because
                    // trackDeleteAdSelectedEvent reads the category field rather than taking it as
                    // a parameter.
                    category = it
                    adCategoryParams = adCategory
                    adIdParam = adId
                    trackDeleteAdSelectedEvent(adCategory)
                },
                    {
                        Timber.i("Get category From Child event Failed")
                    })
        )
    }

    fun getMyAdStatistics(adId: String) {
        // Loading is set synchronously, before the session is requested.
        getAdStatisticsStateData.value = StateData.Loading
        // Both requests use the same session. Single.zip emits only when both succeed, so a failed
        // statistics request fails the whole load. A failed premium request does not, because
        // onErrorReturn replaces it with a default item. If the premium call succeeds with an
        // empty list, first() throws inside the zipper and the load ends in the error path.
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .flatMap { session ->
                    Single.zip(getMyStatistics(session, adId),
                        // A failed premium stats request falls back to a default item
                        getMyPremiumProductStats(session, adId)
                            .onErrorReturn { getStatsAdRecordError(it) },
                        BiFunction<AdStatisticsWeek, List<PremiumProductStatsItem>, MyAdStatsUi> { adStatisticsWeek, myAdStatsListPremium ->
                            MyAdStatsUi(
                                adStatisticsWeek,
                                myAdStatsListPremium.first()
                            )
                        }
                    )
                }
                .subscribe(
                    { getMyAdStatisticsSuccess(it) },
                    { getMyAdStatisticsError(it) })
        )
    }

    private fun getMyAdStatisticsError(throwable: Throwable) {
        // The raw throwable is passed through requestExceptionHandler, so observers see the mapped
        // exception instead of the original.
        getAdStatisticsStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getMyAdStatisticsSuccess(myAdStatsUi: MyAdStatsUi) {
        getAdStatisticsStateData.value = StateData.Success(myAdStatsUi)
    }

    /**
     * Uses authorizationTokenUuid and uuid from the session, whereas getMyStatistics uses
     * authorizationToken and accountId.
     */
    private fun getMyPremiumProductStats(session: Session, adId: String): Single<List<PremiumProductStatsItem>> {
        return getPremiumProductStatsUseCase.getPremiumProductStatsByAd(
            accessToken = session.authorizationTokenUuid,
            userUuid = session.uuid,
            adId = adId
        )
    }

    private fun getMyStatistics(session: Session, adId: String): Single<AdStatisticsWeek> {
        return getMyAdStatisticsUseCase.getMyAdStatistics(
            accessToken = session.authorizationToken,
            accountId = session.accountId,
            adId = adId
        )
    }

    /**
     * Returns a one-element list so that the zipper's first() call has an element after a premium
     * stats failure.
     */
    private fun getStatsAdRecordError(throwable: Throwable): List<PremiumProductStatsItem> {
        throwable.printStackTrace()
        return listOf(PremiumProductStatsItem())
    }

    /**
     * Both myAd and myAd.ad may be null. In that case the session is still fetched but no
     * navigation event is posted, and a session failure is only printed.
     */
    fun navigateToAdEdit(myAd: MyAd?) {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe({ session ->
                    myAd?.ad?.let { ad ->
                        navigateToAdEditEvent.value =
                            Event(
                                AdEditModel(
                                    ad.adId,
                                    ad.category.code.toString(),
                                    session,
                                    ad.listId
                                )
                            )
                    }
                }, { it.printStackTrace() })
        )
    }

    fun saveContactData(contactInfoData: ContactInfoData, adId: String) {
        // Validation happens locally first. Invalid data posts Error with the handler's own
        // exception at once, without fetching a session or sending a request.
        if (adsContactDataExceptionHandler.isInvalidContactData(contactInfoData)) {
            saveContactDataStateData.value = StateData.Error(adsContactDataExceptionHandler.adContactDataException)
        } else {
            compositeDisposable.add(
                getSessionUseCase.getSession()
                    .flatMap { session ->
                        contactInfoMyAdsUseCase.contactInfoMyAds(
                            authorizationTokenUuid = session.authorizationTokenUuid,
                            contactInfoData = contactInfoData,
                            userUuid = session.uuid,
                            adId = adId
                        )
                    }.subscribe(
                        { saveContactDataSuccess(it) },
                        { saveContactDataError(it) }
                    )
            )
        }
    }

    private fun saveContactDataError(error: Throwable) {
        // Request failures are mapped the same way as statistics errors but go to
        // saveContactDataStateData, so the two flows report to separate observers.
        saveContactDataStateData.value = StateData.Error(requestExceptionHandler.createException(error))
    }

    private fun saveContactDataSuccess(contactInfoStateTransaction: ContactInfoStateTransaction) {
        saveContactDataStateData.value = StateData.Success(contactInfoStateTransaction)
    }

    /**
     * The parameter map reads the category field when the session arrives, not when this method is
     * called, so a later change to category affects an event that is still pending.
     */
    fun trackDeleteAdSelectedEvent(adCategory: AdCategory) {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe({ session ->
                    trackEvent(
                        "my_account_view_my_ads_select_delete_ad",
                        createMyAdsSelectDeleteAdParametersMap(
                            session,
                            category,
                            adCategory
                        )
                    )
                },
                    { it.printStackTrace() })
        )
    }

    /**
     * Every parameter except the session comes from the stored fields. Before getCategoryFromChild
     * succeeds, this sends the empty defaults.
     */
    fun trackDeleteAdViewEvent() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe({ session ->
                    trackEvent(
                        "my_account_view_my_ads_view_deleted_ad",
                        createMyAdsViewDeletedAdParametersMap(
                            session,
                            category,
                            adCategoryParams,
                            adIdParam
                        )
                    )
                },
                    { it.printStackTrace() })
        )
    }

    /**
     * Sending is fire-and-forget: success only logs the event name, failure only prints the stack
     * trace, and no LiveData is updated either way.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(
                eventName,
                eventParamsMap
            ).subscribe(
                { Timber.i("%s tracked", eventName) },
                { it.printStackTrace() })
        )
    }
}
