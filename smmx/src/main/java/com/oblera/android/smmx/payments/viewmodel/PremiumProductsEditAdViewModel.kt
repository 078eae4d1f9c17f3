/*
 * Runs the premium-product screen shown while editing an ad, and an optional purchase-offers flow.
 * Products are fetched after a balance call, and picking one looks up the payment method, adds the
 * product to the cart and then emits navigation state. For offers, attemptGetOffers stores adId
 * and looks up the user's shop. Only a 404 on that lookup leads to loadOffers, which fills offers
 * and getOfferStateData. acceptOffer later sends those stored offers for the same adId, so it
 * relies on attemptGetOffers having run first; otherwise both values are still empty.
 */
package com.oblera.android.smmx.payments.viewmodel

import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.StateData
import com.oblera.android.offers.insert.domain.AcceptOfferUseCase
import com.oblera.android.offers.insert.domain.AcceptOffersResult
import com.oblera.android.offers.insert.domain.GetAdOffersUseCase
import com.oblera.android.offers.insert.domain.OfferToAccept
import com.oblera.android.offers.insert.domain.OfferWrapper
import com.oblera.android.offers.insert.domain.OffersToAccept
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.payments.shopping.cart.domain.toProduct
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.payments.analytics.createPaymentsViewPremiumProductAdEditParametersMap
import com.oblera.android.smmx.payments.analytics.createPremiumProductSelectPremiumAdEditParametersMap
import com.oblera.android.toggle.firebase.RemoteConfigToggle
import com.oblera.android.ui.extension.empty
import com.oblera.android.user.account.domain.GetSessionUseCase

import java.net.HttpURLConnection
import timber.log.Timber

import retrofit2.HttpException

/**
 * Five of the constructor dependencies go straight to the base class; the others stay as
 * properties for the cart and offer calls.
 */
@Suppress("LongParameterList")
class PremiumProductsEditAdViewModel(
    private val addProductToCartUseCase: AddProductToCartUseCase,
    getSessionUseCase: GetSessionUseCase,
    getPremiumProductsUseCase: GetPremiumProductsUseCase,
    getCoinsBalanceUseCase: GetCoinsBalanceUseCase,
    getPremiumPaymentMethodUseCase: GetPremiumPaymentMethodUseCase,
    trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    requestExceptionHandler: RequestExceptionHandler,
    private val getAdOffersUseCase: GetAdOffersUseCase,
    private val acceptOfferUseCase: AcceptOfferUseCase,
    private val remoteConfigToggle: RemoteConfigToggle,
    private val getShopByAccountIdUseCase: GetShopByAccountIdUseCase
) : BasePremiumProductsViewModel(
    getSessionUseCase,
    getPremiumProductsUseCase,
    getCoinsBalanceUseCase,
    getPremiumPaymentMethodUseCase,
    trackAnalyticsEventUseCase,
    requestExceptionHandler
) {

    companion object {
        /**
         * Passed as the context argument when premium products are requested in
         * getPremiumProducts.
         */
        const val AD_EDIT = "ad-edit"
        /**
         * The only accept-offer payload that counts as success in acceptOfferSuccess.
         */
        private const val OK_RESPONSE = "ok"
    }

    /**
     * Set only to Complete when offers are found, or to Error; an empty result leaves its earlier
     * value unchanged.
     */
    val getOfferStateData = MutableLiveData<StateData>()
    val acceptOfferStateData = MutableLiveData<StateData>()
    /**
     * Replaced as a whole on each successful load, and read by acceptOffer as the payload.
     */
    var offers: List<OfferToAccept> = emptyList()
    /**
     * Written only by attemptGetOffers while the toggle is on; getPremiumProducts takes its own
     * adId and never sets this.
     */
    var adId: String = String.empty()

    private fun acceptOfferError(throwable: Throwable) {
        acceptOfferStateData.value = StateData.Error(throwable)
    }

    private fun acceptOfferSuccess(offersResult: AcceptOffersResult) {
        // An exact match is required: data "ok" emits Success, and any other value, for example
        // "error", emits Complete, so observers must not treat Complete as acceptance.
        if (offersResult.data == OK_RESPONSE) {
            acceptOfferStateData.value = StateData.Success(offersResult.data)
        } else {
            acceptOfferStateData.value = StateData.Complete
        }
    }

    private fun getOfferError(throwable: Throwable) {
        getOfferStateData.value = StateData.Error(throwable)
    }

    private fun getOfferSuccess(listOfferWrapper: List<OfferWrapper>) {
        if (listOfferWrapper.isNotEmpty()) getOfferStateData.value = StateData.Complete
        // Runs even for an empty list, so a later empty result clears offers loaded earlier.
        offers = listOfferWrapper.map {
            OfferToAccept(
                offerID = it.offerId,
                sellerID = it.sellerId
            )
        }
    }

    private fun loadOffers() {
        compositeDisposable.add(
            getSession()
                .flatMap {
                    // Uses the stored adId rather than a parameter, so attemptGetOffers must set
                    // it first.
                    getAdOffersUseCase.fetchOffers(
                        authorizationTokenUuid = it.authorizationTokenUuid,
                        userUuid = it.uuid,
                        adId = adId
                    )
                }
                .subscribe({ (getOfferSuccess(it)) }, { (getOfferError(it)) })
        )
    }

    private fun getRemoteConfigUsePurchaseOffers(): Boolean {
        // If this remote flag is false, attemptGetOffers does nothing and offers are never
        // fetched.
        return remoteConfigToggle.getBooleanValue(
            "use_purchase_offers_on_ad_insert"
        )
    }

    fun acceptOffer() {
        compositeDisposable.add(
            getSession()
                .flatMap {
                    // If no offers were loaded, this still sends a request with an empty offers
                    // list.
                    acceptOfferUseCase.acceptOffer(
                        authorizationTokenUuid = it.authorizationTokenUuid,
                        userUuid = it.uuid,
                        adId = adId,
                        offersToAccept = OffersToAccept(offers = offers)
                    )
                }
                .subscribe({ (acceptOfferSuccess(it)) }, { (acceptOfferError(it)) }),
        )
    }

    // Offers are only loaded when the account has no shop (404).
    internal fun validateGetShopResponse(shop: Shop?, throwable: Throwable?) {
        // The Single's two-argument subscriber gets either a shop or a throwable. Only an HTTP 404
        // starts loading offers; a found shop or any other error is just logged.
        if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            loadOffers()
        } else {
            Timber.i("user shop: $shop - throwable: ${throwable?.message}")
        }
    }

    fun attemptGetOffers(adId: String) {
        if (getRemoteConfigUsePurchaseOffers()) {
            // The id is stored before the async chain so loadOffers and acceptOffer can read it
            // later.
            this.adId = adId
            compositeDisposable.add(
                getSession()
                    .flatMap { getShopByAccountIdUseCase.getShopByAccountId(it.accountId) }
                    .subscribe { shop, throwable ->
                        validateGetShopResponse(shop, throwable)
                    }
            )
        }
    }

    fun getPremiumProducts(adId: String) {
        // Loading is posted synchronously, before any network work starts.
        getPremiumProductsStateData.value = StateData.Loading
        compositeDisposable.add(
            getBalance()
                .flatMap {
                    // The balance result value is ignored; the balance call only has to succeed
                    // before products are requested.
                    getPremiumProducts(adId, AD_EDIT)
                }
                .doOnSuccess {
                    // Runs only on success and before the subscriber's success handler, so the
                    // view event is tracked ahead of the state update.
                    trackEvent(
                        eventName = "payments_view_premium_product_ad_edit",
                        eventParamsMap = createPaymentsViewPremiumProductAdEditParametersMap()
                    )
                }
                .subscribe(
                    {
                        getPremiumProductsSuccess(it.data.paymentInfo.products)
                    },
                    {
                        getPremiumProductsError(it)
                    }
                )
        )
    }

    fun selectPremiumProduct(product: PremiumProductItem, selectAd: SelectAd) {
        // Navigation state goes to Loading before the payment method lookup; success or error
        // replaces it.
        navigateToPaymentMethod.value = StateData.Loading
        compositeDisposable.add(
            getPaymentMethod()
                .flatMapCompletable {
                    // The fetched payment method feeds getPaymentList, which builds the product's
                    // payment list before it is added to the cart.
                    addProductToCartUseCase.addProduct(product.toProduct(selectAd, getPaymentList(product, it)))
                }
                .doOnComplete {
                    // Tracked only after the cart add completes, so a failed add sends no
                    // selection event.
                    trackProduct(product.name)
                }
                .subscribe(
                    {
                        getPaymentMethodSuccess()
                    },
                    {
                        getPaymentMethodError(it)
                    }
                )
        )
    }

    /**
     * Public, so callers can record a selection without adding the product to the cart.
     */
    fun trackProduct(productName: String) {
        trackEvent(
            eventName = "premium_product_select_premium_ad_edit",
            eventParamsMap = createPremiumProductSelectPremiumAdEditParametersMap(productName)
        )
    }
}
