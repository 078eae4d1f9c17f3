/*
 * View model for the published-ads screen. It reuses the shared MyAdsFragmentViewModel wiring and
 * adds three LiveData navigation events plus analytics for deleting an ad. Actions that need the
 * user session fetch it from getSessionUseCase, subscribe, and add the disposable to the inherited
 * compositeDisposable. getCategoryFromChild must succeed before trackDeleteAdViewEvent runs,
 * because it fills category, adCategoryParams and adIdParam, which that method reads.
 */
package com.oblera.android.smmx.myads.viewmodel

import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.Category
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.core.extension.empty
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdCategory
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase
import com.oblera.android.smmx.account.analytics.createPremiumPurchaseDropdownParametersMap
import com.oblera.android.smmx.adinsert.model.AdEditModel
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.myads.analytics.createMyAdsSelectDeleteAdParametersMap
import com.oblera.android.smmx.myads.analytics.createMyAdsViewDeletedAdParametersMap
import com.oblera.android.smmx.myads.model.MyAdUiEvent
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session

import timber.log.Timber

class MyPublishedAdsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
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
     * The payload is a bare Any() because observers only react to the signal and read no data from
     * it.
     */
    val navigateToPremiumProductsEvent = MutableLiveData<Event<Any>>()
    val navigateToAdEvent = MutableLiveData<Event<MyAdUiEvent>>()
    val navigateToAdEditEvent = MutableLiveData<Event<AdEditModel>>()

    /**
     * Set only in getCategoryFromChild's success callback; reading it earlier throws
     * UninitializedPropertyAccessException, as does adCategoryParams below.
     */
    lateinit var category: Category
    lateinit var adCategoryParams: AdCategory
    /**
     * Keeps its initial value until a getCategoryFromChild call succeeds.
     */
    var adIdParam: String = String.empty()

    /**
     * The category code is turned into a String for AdEditModel, for example code 2020 becomes
     * "2020".
     */
    private fun navigateToAdEditSuccess(session: Session, ad: Ad) {
        navigateToAdEditEvent.value = Event(
            AdEditModel(
                adId = ad.adId,
                categoryId = ad.category.code.toString(),
                session = session,
                listId = ad.listId
            )
        )
    }

    /**
     * Looks up the category from the ad category's code. On success it stores the three fields
     * before calling trackDeleteAdSelectedEvent, because that method reads this.category. On
     * failure it only logs, so fields from an earlier call stay unchanged.
     */
    fun getCategoryFromChild(adCategory: AdCategory, adId: String) {
        val disposable =
            getCategoryFromChildUseCase.getCategoryFromChild(adCategory.code.toString())
                .subscribe({
                    category = it
                    adCategoryParams = adCategory
                    adIdParam = adId
                    trackDeleteAdSelectedEvent(adCategory)
                }, {
                    Timber.i("Get category From Child event Failed")
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Emits the edit event only after the session arrives; on error it prints the stack trace and
     * emits nothing.
     */
    fun navigateToAdEdit(ad: Ad) {
        val session = getSessionUseCase.getSession()
        val disposable =
            session.subscribe({ navigateToAdEditSuccess(session = it, ad = ad) }, { it.printStackTrace() })
        compositeDisposable.add(disposable)
    }

    /**
     * Assigning LiveData.value must happen on the main thread, so callers invoke this from the UI.
     */
    fun navigateToAdEvent(myAdUiEvent: MyAdUiEvent) {
        navigateToAdEvent.value = Event(myAdUiEvent)
    }

    /**
     * The click is tracked before the navigation event is posted.
     */
    fun navigateToPremiumProductsActivity() {
        trackEvent(
            eventName = "premium_purchase_click_premium_dropdown",
            eventParamsMap = createPremiumPurchaseDropdownParametersMap()

        )
        navigateToPremiumProductsEvent.value = Event(Any())
    }

    /**
     * Reads this.category, so it expects getCategoryFromChild to have set it; getCategoryFromChild
     * calls it right after that assignment.
     */
    fun trackDeleteAdSelectedEvent(adCategory: AdCategory) {
        val session = getSessionUseCase.getSession()
        val disposable = session.subscribe({
            trackEvent(
                eventName = "my_account_view_my_ads_select_delete_ad",
                eventParamsMap = createMyAdsSelectDeleteAdParametersMap(
                    session = it,
                    category = this.category,
                    adCategory = adCategory
                )
            )
        }, { it.printStackTrace() })
        compositeDisposable.add(disposable)
    }

    /**
     * Uses the category, ad category and ad id stored by the last successful getCategoryFromChild.
     */
    fun trackDeleteAdViewEvent() {
        val session = getSessionUseCase.getSession()
        val disposable = session.subscribe({
            trackEvent(
                eventName = "my_account_view_my_ads_view_deleted_ad",
                eventParamsMap = createMyAdsViewDeletedAdParametersMap(
                    session = it,
                    category = this.category,
                    adCategory = adCategoryParams,
                    adId = adIdParam
                )
            )
        }, { it.printStackTrace() })
        compositeDisposable.add(disposable)
    }
}
