/*
 * Drives a screen where a signed-in user picks active ads to receive a premium product and adds
 * that product to the cart. getUserAds loads the premium product first and then the first page of
 * ads, mapping each ad against that product; loadMoreMyAds pages on from the stored offset.
 * addProductToCart resolves the allowed payment methods for the selected ads before adding them.
 * Each flow publishes Loading, then Success/Complete or Error to its own LiveData, and every
 * subscription is kept in compositeDisposable.
 */
package com.oblera.android.smmx.payments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.data.PAYMENTS_VIEW_SELECT_MULTIPLE_EVENT
import com.oblera.android.analytics.data.PREMIUM_PURCHASE_CLICK_MULTIPLE_PREMIUM_EVENT
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase
import com.oblera.android.payments.products.premium.domain.PremiumPaymentMethod
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.payments.shopping.cart.domain.toProduct
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.payments.analytics.createPaymentsViewSelectMultipleParametersMap
import com.oblera.android.smmx.payments.analytics.createPremiumPurchaseClickMultiplePremiumParametersMap
import com.oblera.android.smmx.payments.analytics.createPremiumPurchaseClickPremiumParametersMap
import com.oblera.android.smmx.payments.model.toSelectAdList
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SelectAdsViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getMyAdsUseCase: GetMyAdsUseCase,
    private val getPremiumProductsUseCase: GetPremiumProductsUseCase,
    private val getPremiumPaymentMethodUseCase: GetPremiumPaymentMethodUseCase,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) :
    RxViewModel() {

    /**
     * Each flow owns one of these; getPremiumProductStateData only ever gets Success, since a
     * failed premium product load is reported through getMyAdsStateData.
     */
    val getMyAdsStateData = MutableLiveData<StateData>()
    val getPremiumProductStateData = MutableLiveData<StateData>()
    val loadMoreMyAdsStateData = MutableLiveData<StateData>()
    val addProductToCartStateData = MutableLiveData<StateData>()

    /**
     * Set only in getUserAds before any ads are mapped; getSingleMyAds reads it, so loadMoreMyAds
     * needs a prior successful getUserAds.
     */
    lateinit var premiumProduct: PremiumProductItem
    /**
     * Replaced on every ads fetch by getSingleMyAds; addProductToCart fetches its own session and
     * does not store it.
     */
    var session: Session = Session.empty()

    /**
     * getUserAds always fetches from offset 0 without changing this value, and only a
     * successful first load sets it back to LOAD_MORE_ADS_OFFSET.
     */
    private var offset: Int = 0

    private companion object {
        // Status of the published ads that can get a premium product
        const val ACTIVE = "active"
        // A page of my ads holds 19 ads, as on the my ads screen
        const val LOAD_MORE_ADS_OFFSET = 19
    }

    /**
     * Fetches the session, then the payment methods, then adds the product built from the selected
     * ads; the analytics event fires before the state turns Complete.
     */
    fun addProductToCart(
        premiumProduct: PremiumProductItem,
        selectAdList: List<SelectAd>
    ) {
        addProductToCartStateData.value = StateData.Loading

        // Keeps the methods that are active and whose inclusive transaction range holds the summed
        // price, e.g. prices 5 and 10 give 15, so a method with range 10..20 stays and one with
        // 20..50 is dropped.
        fun getPaymentList(
            selectAdList: List<SelectAd>,
            premiumProductPaymentMethod: PremiumPaymentMethod
        ): List<String> {
            val total = selectAdList.sumBy { it.productPrice }
            return premiumProductPaymentMethod.data
                .filter { total in it.transaction.minimum..it.transaction.maximum && it.active }
                .map { it.method }
        }

        // This chain uses authorizationTokenUuid and uuid, while the ads request in getSingleMyAds
        // uses authorizationToken and accountId.
        val disposable = getSessionUseCase.getSession()
            .flatMap { session ->
                getPremiumPaymentMethodUseCase.getPaymentMethod(
                    session.authorizationTokenUuid,
                    session.uuid
                )
            }
            .flatMapCompletable { paymentMethod: PremiumPaymentMethod ->
                addProductToCartUseCase.addProduct(
                    premiumProduct.toProduct(selectAdList, getPaymentList(selectAdList, paymentMethod))
                )
            }
            .doOnComplete { trackEvent(PREMIUM_PURCHASE_CLICK_MULTIPLE_PREMIUM_EVENT, createPremiumPurchaseClickParametersMap(selectAdList)) }
            .subscribe({ addToCartCompleted() }, { addToCartError(it) })
        compositeDisposable.add(disposable)
    }

    /**
     * Two or more ads select the multiple-premium map; one ad, or an empty list, selects the
     * single-premium map.
     */
    private fun createPremiumPurchaseClickParametersMap(selectAdList: List<SelectAd>): HashMap<String, String> {
        return if (selectAdList.size > 1) {
            createPremiumPurchaseClickMultiplePremiumParametersMap()
        } else {
            createPremiumPurchaseClickPremiumParametersMap()
        }
    }

    private fun addToCartCompleted() {
        addProductToCartStateData.value = StateData.Complete
    }

    /**
     * Unlike the ads errors, the raw throwable is published without passing through
     * requestExceptionHandler.
     */
    private fun addToCartError(e: Throwable) {
        addProductToCartStateData.value = StateData.Error(e)
        e.printStackTrace()
    }

    fun getUserAds() {
        getMyAdsStateData.value = StateData.Loading

        // The premium product must arrive first because the flatMap below maps each ad against it;
        // an error here skips the ads request and reaches getMyAdsError.
        val disposable = getPremiumProductsUseCase.getPremiumProduct()
            .doOnSuccess {
                getPremiumProductSuccess(it)
                // Assigned in doOnSuccess, so it is set before getSingleMyAds runs its map.
                premiumProduct = it
            }
            .flatMap { getSingleMyAds(0) }

            .doOnSuccess {
                // Tracked only when both the premium product and the first page of ads have
                // loaded.
                trackEvent(
                    PAYMENTS_VIEW_SELECT_MULTIPLE_EVENT,
                    createPaymentsViewSelectMultipleParametersMap()
                )
            }
            .subscribe({
                getMyAdsSuccess(it)
            }, {
                getMyAdsError(it)
            })

        compositeDisposable.add(disposable)
    }

    fun loadMoreMyAds() {
        loadMoreMyAdsStateData.value = StateData.Loading
        // Uses the offset left by the last successful load, e.g. 19 after getUserAds, 38 after one
        // more page; a failed page leaves it unchanged so a retry asks for the same page.
        val disposable = getSingleMyAds(offset)
            .subscribe({
                loadMoreMyAdsSuccess(it)
            }, {
                loadMoreMyAdsError(it)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Each call refreshes the session and stores it in the session field before asking for the
     * active ads at the given offset.
     */
    private fun getSingleMyAds(offset: Int): Single<List<SelectAd>> {
       val session = getSessionUseCase.getSession()
            .doOnSuccess {
                this.session = it
            }
            .flatMap {
                getMyAdsUseCase.getMyAds(it.authorizationToken, it.accountId, ACTIVE, offset)
            }

        return session.map {
             it.toSelectAdList(premiumProduct)
        }
    }

    /**
     * Resets paging after a first load, so a fresh getUserAds restarts paging at 19 whatever pages
     * were loaded before.
     */
    private fun getMyAdsSuccess(myListAdsList: List<SelectAd>) {
        offset = LOAD_MORE_ADS_OFFSET
        getMyAdsStateData.value = StateData.Success(myListAdsList)
    }

    private fun loadMoreMyAdsSuccess(myListAdsList: List<SelectAd>) {
        offset += LOAD_MORE_ADS_OFFSET
        loadMoreMyAdsStateData.value = StateData.Success(myListAdsList)
    }

    private fun getPremiumProductSuccess(premiumProductItem: PremiumProductItem) {
        getPremiumProductStateData.value = StateData.Success(premiumProductItem)
    }

    /**
     * Errors from the premium product, session or ads request all end here, wrapped by
     * requestExceptionHandler.
     */
    private fun getMyAdsError(e: Throwable) {
        getMyAdsStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun loadMoreMyAdsError(e: Throwable) {
        loadMoreMyAdsStateData.value =
                StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    /**
     * Analytics failures are only printed and never change any state data.
     */
    private fun trackEvent(eventName: String, map: Map<String, String>) {
        val disposable = trackAnalyticsEventUseCase.trackEvent(
            eventName,
            eventParamsMap = map
        )
            .subscribe({
                Timber.i("%s tracked", eventName)
            }, {
                it.printStackTrace()
            })

        compositeDisposable.add(disposable)
    }
}
