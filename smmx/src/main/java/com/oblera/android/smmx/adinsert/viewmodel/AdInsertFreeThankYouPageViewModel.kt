/*
 * Runs the offer flow of the free-ad thank-you page. When the remote toggle is on,
 * attemptGetOffers loads the upsell product, which sets adId, then checks the ad's category and
 * looks up the user's shop. Only a 404 from that lookup calls fetchOffers, which stores offers and
 * reports to getOfferStateData. acceptOffer then sends the stored offers for adId and reports to
 * acceptOfferStateData. Each subscription goes into compositeDisposable.
 */
package com.oblera.android.smmx.adinsert.viewmodel

import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.offers.insert.domain.AcceptOfferUseCase
import com.oblera.android.offers.insert.domain.AcceptOffersResult
import com.oblera.android.offers.insert.domain.GetAdOffersUseCase
import com.oblera.android.offers.insert.domain.OfferToAccept
import com.oblera.android.offers.insert.domain.OfferWrapper
import com.oblera.android.offers.insert.domain.OffersToAccept
import com.oblera.android.payments.products.premium.domain.GetUpsellPremiumProductUseCase
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.shops.domain.Shop
import com.oblera.android.toggle.firebase.RemoteConfigToggle
import com.oblera.android.ui.extension.empty
import com.oblera.android.user.account.domain.GetSessionUseCase

import java.net.HttpURLConnection
import timber.log.Timber

import retrofit2.HttpException

class AdInsertFreeThankYouPageViewModel(
    private val getUpsellPremiumProductUseCase: GetUpsellPremiumProductUseCase,
    private val getAdOffersUseCase: GetAdOffersUseCase,
    private val acceptOfferUseCase: AcceptOfferUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val remoteConfigToggle: RemoteConfigToggle,
    private val getShopByAccountIdUseCase: GetShopByAccountIdUseCase,
    private val getAdsByIdsUseCase: GetAdsByIdsUseCase
) : RxViewModel() {

    /**
     * Receives only Complete, for a non-empty offer list, or Error; an empty list posts nothing.
     */
    val getOfferStateData = MutableLiveData<StateData>()
    val acceptOfferStateData = MutableLiveData<StateData>()

    /**
     * Filled by getOfferSuccess and read by acceptOffer; if acceptOffer runs before any fetch, it
     * sends an empty list.
     */
    var offers: List<OfferToAccept> = listOf()
    /**
     * Set in attemptGetOffers' doOnSuccess, then read by the listing lookup, fetchOffers and
     * acceptOffer.
     */
    var adId = String.empty()

    private fun acceptOfferError(throwable: Throwable) {
        acceptOfferStateData.value = StateData.Error(throwable)
    }

    private fun acceptOfferSuccess(result: AcceptOffersResult) {
        // Only the exact string "ok" counts as success; any other value, such as "error", posts
        // Complete rather than Error.
        if (result.data == OK_RESPONSE) {
            acceptOfferStateData.value = StateData.Success(result.data)
        } else {
            acceptOfferStateData.value = StateData.Complete
        }
    }

    private fun getOfferError(throwable: Throwable) {
        getOfferStateData.value = StateData.Error(throwable)
    }

    private fun getOfferSuccess(offersWrapperList: List<OfferWrapper>) {
        // An empty list posts no state, but offers is still replaced with an empty list below.
        if (offersWrapperList.isNotEmpty()) {
            getOfferStateData.value = StateData.Complete
        }

        offers = offersWrapperList.map {
            OfferToAccept(
                it.offerId,
                it.sellerId
            )
        }
    }

    private fun getRemoteConfigUsePurchaseOffers(): Boolean =
        remoteConfigToggle.getBooleanValue("use_purchase_offers_on_ad_insert")

    /**
     * Receives both arguments of the BiConsumer subscribe, so exactly one is usually set; a found
     * shop or any other error is only logged and no state is posted.
     */
    internal fun validateGetShopResponse(shop: Shop?, throwable: Throwable?) {
        // A 404 means the account has no shop, so offers are fetched
        if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            fetchOffers()
        } else {
            Timber.i("user shop: $shop - throwable: ${throwable?.message}")
        }
    }

    fun acceptOffer() {
        val disposable = getSessionUseCase
            .getSession()
            .flatMap { session ->
                val offersToAccept = OffersToAccept(offers)
                acceptOfferUseCase.acceptOffer(
                    session.authorizationTokenUuid,
                    session.uuid,
                    adId,
                    offersToAccept
                )
            }
            .subscribe(this::acceptOfferSuccess, this::acceptOfferError)
        compositeDisposable.add(disposable)
    }

    fun attemptGetOffers() {
        // With the toggle off, nothing is fetched and neither LiveData changes.
        if (getRemoteConfigUsePurchaseOffers()) {
            // doOnSuccess must come before the listing lookup, which reads adId; if the category
            // filter rejects the listing, toSingle fails with NoSuchElementException, which
            // reaches validateGetShopResponse and is only logged.
            val disposable = getUpsellPremiumProductUseCase
                .getUpsellPremiumProduct()
                .doOnSuccess { adId = it.upsellProductAd.adId }
                .flatMap { getAdsByIdsUseCase.getListingByAdIds(listOf(adId)) }
                .filter(VehicleOrPickupCategoryFilter)
                .toSingle()
                .flatMap { getSessionUseCase.getSession() }
                .flatMap { session ->
                    getShopByAccountIdUseCase.getShopByAccountId(session.accountId)
                }
                .subscribe(this::validateGetShopResponse)
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Failures are only printed and never reach either LiveData.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        val disposable = trackAnalyticsEventUseCase
            .trackEvent(
                eventName,
                eventParamsMap
            )
            .subscribe(
                { Timber.i("%s tracked", eventName) },
                { error -> error.printStackTrace() }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Reached only from validateGetShopResponse after a 404 shop lookup, so adId is already set.
     */
    private fun fetchOffers() {
        val disposable = getSessionUseCase
            .getSession()
            .flatMap { session ->
                getAdOffersUseCase.fetchOffers(
                    session.authorizationTokenUuid,
                    session.uuid,
                    adId
                )
            }
            .subscribe(this::getOfferSuccess, this::getOfferError)
        compositeDisposable.add(disposable)
    }

    companion object {
        private const val OK_RESPONSE = "ok"
    }
}
