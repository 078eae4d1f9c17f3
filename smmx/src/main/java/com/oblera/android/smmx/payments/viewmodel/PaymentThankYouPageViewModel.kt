/*
 * Runs a payment thank-you screen. It loads the chosen payment method and then the cart product,
 * and publishes each one as Success on its own LiveData. For a cart with exactly one ad it may
 * also offer purchase offers, but only when a remote toggle is on, the ad's listing is a vehicle
 * or pickup, and the shop lookup for the session account fails with HTTP 404. acceptOffer later
 * sends the stored adId and offers. The steps share state through those two fields, and every
 * subscription is added to the inherited compositeDisposable.
 */
package com.oblera.android.smmx.payments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.categories.Ranges
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.core.view.StateData.Complete
import com.oblera.android.core.view.StateData.Error
import com.oblera.android.core.view.StateData.Success
import com.oblera.android.offers.insert.domain.AcceptOfferUseCase
import com.oblera.android.offers.insert.domain.AcceptOffersResult
import com.oblera.android.offers.insert.domain.GetAdOffersUseCase
import com.oblera.android.offers.insert.domain.OfferToAccept
import com.oblera.android.offers.insert.domain.OfferWrapper
import com.oblera.android.offers.insert.domain.OffersToAccept
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodUseCase
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.shops.domain.Shop
import com.oblera.android.toggle.firebase.RemoteConfigToggle
import com.oblera.android.ui.extension.empty
import com.oblera.android.user.account.domain.GetSessionUseCase
import java.net.HttpURLConnection
import timber.log.Timber
import retrofit2.HttpException

class PaymentThankYouPageViewModel(
    private val getProductFromCartUseCase: GetProductFromCartUseCase,
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val getAdOffersUseCase: GetAdOffersUseCase,
    private val acceptOfferUseCase: AcceptOfferUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val remoteConfigToggle: RemoteConfigToggle,
    private val getShopByAccountIdUseCase: GetShopByAccountIdUseCase,
    private val getAdsByIdsUseCase: GetAdsByIdsUseCase
) : RxViewModel() {

    /**
     * Stays empty until a single-ad cart reaches attemptGetOffers.
     */
    var adId: String = String.empty()

    companion object {
        private const val OK_RESPONSE = "ok"
    }

    /**
     * Only getProductFromCartSuccess sets this, with Success(product). Failures at either step of
     * getProductInfo are only printed, so it never receives Error.
     */
    val getProductInfoStateData = MutableLiveData<StateData>()

    /**
     * Set as soon as the payment method arrives and before the product request starts, so it can
     * hold Success even when the product fetch then fails.
     */
    val getPaymentMethodStateData = MutableLiveData<StateData>()

    /**
     * Gets Complete for a non-empty offer list, or Error if the session or offer fetch fails. It
     * is never set when the toggle, category filter or shop check stops the offer path.
     */
    val getOfferStateData = MutableLiveData<StateData>()

    val acceptOfferStateData = MutableLiveData<StateData>()

    /**
     * Keeps only the offer and seller ids from the last successful fetch, in fetch order.
     */
    var offers: List<OfferToAccept> = listOf()

    /**
     * flatMap starts the product lookup only after getPaymentMethod succeeds. If the payment
     * method fails, neither LiveData changes and the error is only printed.
     */
    fun getProductInfo(productType: String, paymentMethod: String) {
        compositeDisposable.add(
            getPaymentMethodUseCase
                .getPaymentMethod(paymentMethod)
                .doOnSuccess { paymentMethodResponse ->
                    getPaymentMethodStateData.value = Success(paymentMethodResponse)
                }
                .flatMap { getProductFromCartUseCase.getProduct(productType) }
                .subscribe(
                    { product -> getProductFromCartSuccess(product) },
                    { throwable -> throwable.printStackTrace() }
                )
        )
    }

    /**
     * Success only logs the event name and failure only prints the stack trace; no LiveData is
     * updated.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase
                .trackEvent(eventName, eventParamsMap)
                .subscribe(
                    {
                        Timber.i("%s tracked", eventName)
                    },
                    { it.printStackTrace() }
                )
        )
    }

    private fun getProductFromCartSuccess(product: Product) {
        getProductInfoStateData.value = Success(product)
        // Offers are tied to a single ad, so carts with zero or several selected ads skip the
        // offer lookup entirely.
        if (product.selectAds.size == 1) {
            attemptGetOffers(product.selectAds.first())
        }
    }

    private fun attemptGetOffers(ad: SelectAd) {
        // Stored for loadOffers and acceptOffer, which run later and read it from this field.
        adId = ad.adId
        if (remoteConfigUsePurchaseOffers) {
            // Every failure in this chain reaches validateGetShopResponse as its throwable,
            // whether it comes from the listing lookup, the filter, the session or the shop. An
            // HttpException with 404 from any of these steps starts loadOffers.
            compositeDisposable.add(
                getAdsByIdsUseCase.getListingByAdIds(listOf(adId))
                    .filter {
                        // Example: if the first listing's category code is null or outside
                        // VEHICLE_AND_PICKUP_CATEGORIES, the Maybe completes empty. toSingle then
                        // fails with NoSuchElementException, so the later steps never run and the
                        // result is only logged.
                        Ranges.VEHICLE_AND_PICKUP_CATEGORIES.contains(
                            it.listAds.firstOrNull()?.ad?.category?.code
                        )
                    }.toSingle()
                    .flatMap { getSessionUseCase.getSession() }
                    .flatMap { session -> getShopByAccountIdUseCase.getShopByAccountId(session.accountId) }
                    .subscribe { shop, throwable -> validateGetShopResponse(shop, throwable) }
            )
        }
    }

    /**
     * Read on each access, so the remote value current at offer time applies rather than one
     * cached at construction.
     */
    private val remoteConfigUsePurchaseOffers: Boolean
        get() = remoteConfigToggle.getBooleanValue("use_purchase_offers_on_ad_insert")

    /**
     * shop is non-null only on success and throwable only on failure. Example: a 404 HttpException
     * calls loadOffers, while a 500 response or a found shop is only logged.
     */
    internal fun validateGetShopResponse(shop: Shop?, throwable: Throwable?) {
        // Offers are only loaded when the account has no shop (404)
        if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            loadOffers()
        } else {
            Timber.i("user shop: ${shop} - throwable: ${throwable?.message}")
        }
    }

    /**
     * Fetches the session again for its token and uuid instead of reusing the one from the shop
     * chain. It reads the adId stored by attemptGetOffers.
     */
    private fun loadOffers() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .flatMap {
                    getAdOffersUseCase.fetchOffers(
                        it.authorizationTokenUuid,
                        it.uuid,
                        adId
                    )
                }
                .subscribe({ offers ->
                    getOfferSuccess(offers)
                }, {
                    getOfferError(it)
                })
        )
    }

    private fun getOfferSuccess(offers: List<OfferWrapper>) {
        // An empty offer list leaves getOfferStateData untouched, so observers see nothing rather
        // than Complete; offers is still replaced with the empty list.
        if (offers.isNotEmpty()) {
            getOfferStateData.value = Complete
        }
        // Replaced even when getOfferStateData is left unchanged, so an empty response clears
        // offers from an earlier fetch.
        this.offers = offers.map {
            OfferToAccept(it.offerId, it.sellerId)
        }
    }

    private fun getOfferError(throwable: Throwable) {
        // Replaces any earlier Complete, so observers see only the latest outcome.
        getOfferStateData.value = Error(throwable)
    }

    /**
     * Each call starts a new session and accept request. Outcomes land only in
     * acceptOfferStateData, as Success, Complete or Error.
     */
    fun acceptOffer() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .flatMap {
                    // Sends whatever offers holds at call time; before loadOffers succeeds this is
                    // the empty list, and adId may still be empty.
                    val offersToAccept = OffersToAccept(offers)
                    acceptOfferUseCase.acceptOffer(
                        it.authorizationTokenUuid,
                        it.uuid,
                        adId,
                        offersToAccept
                    )
                }
                .subscribe({ response ->
                    acceptOfferSuccess(response)
                }, {
                    acceptOfferError(it)
                })
        )
    }

    private fun acceptOfferSuccess(acceptOffersResult: AcceptOffersResult) {
        // Only the exact "ok" payload counts as accepted; any other returned data is reported as
        // Complete rather than Error.
        if (acceptOffersResult.data == OK_RESPONSE) {
            acceptOfferStateData.value = Success(acceptOffersResult.data)
        } else {
            acceptOfferStateData.value = Complete
        }
    }

    private fun acceptOfferError(throwable: Throwable) {
        // Session failures also arrive here, because they come before the accept call in the same
        // chain.
        acceptOfferStateData.value = Error(throwable)
    }
}
