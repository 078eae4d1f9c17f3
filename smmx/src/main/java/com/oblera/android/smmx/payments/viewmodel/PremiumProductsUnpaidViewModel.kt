/*
 * Backs the screen that offers premium products for an ad in the "unpaid" flow. It fetches the
 * product list and puts the selected product into the shopping cart. Each entry point sets its
 * state holder to Loading, then runs a single Rx chain built from base-class helpers. The chain is
 * stored in compositeDisposable and ends in the base handlers. Analytics events carry
 * "unpaid"-specific names so they stay apart from the other premium flows.
 */
package com.oblera.android.smmx.payments.viewmodel

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.payments.shopping.cart.domain.toProduct
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.payments.analytics.createPaymentsViewPremiumProductUnpaidParametersMap
import com.oblera.android.smmx.payments.analytics.createPremiumProductSelectPremiumUnpaidParametersMap
import com.oblera.android.user.account.domain.GetSessionUseCase

class PremiumProductsUnpaidViewModel(
    private val addProductToCartUseCase: AddProductToCartUseCase,
    getSessionUseCase: GetSessionUseCase,
    getPremiumProductsUseCase: GetPremiumProductsUseCase,
    getCoinsBalanceUseCase: GetCoinsBalanceUseCase,
    getPremiumPaymentMethodUseCase: GetPremiumPaymentMethodUseCase,
    trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    requestExceptionHandler: RequestExceptionHandler
) : BasePremiumProductsViewModel(
    getSessionUseCase,
    getPremiumProductsUseCase,
    getCoinsBalanceUseCase,
    getPremiumPaymentMethodUseCase,
    trackAnalyticsEventUseCase,
    requestExceptionHandler
) {

    /**
     * The balance request must succeed before the products are requested with UNPAID; an error in
     * either goes to getPremiumProductsError and skips the analytics event.
     */
    fun getPremiumProducts(adId: String) {
        getPremiumProductsStateData.value = StateData.Loading
        compositeDisposable.add(
            getBalance()
                .flatMap {
                    // The balance result passed in is unused; it only sequences the product
                    // request after the balance.
                    val type = UNPAID
                    getPremiumProducts(adId, type)
                }
                .doOnSuccess {
                    // This is logged inside the chain before getPremiumProductsSuccess runs, and
                    // only when both requests succeed.
                    trackEvent(
                        "payments_view_premium_product_unpaid",
                        createPaymentsViewPremiumProductUnpaidParametersMap()
                    )
                }
                .subscribe(
                    { getPremiumProductsSuccess(it.data.paymentInfo.products) },
                    { getPremiumProductsError(it) }
                )
        )
    }

    /**
     * Navigation state goes to Loading, then the payment method is fetched and the product is
     * added to the cart. Success and failure end in getPaymentMethodSuccess or
     * getPaymentMethodError.
     */
    fun selectPremiumProduct(product: PremiumProductItem, selectAd: SelectAd) {
        navigateToPaymentMethod.value = StateData.Loading
        compositeDisposable.add(
            getPaymentMethod()
                .flatMapCompletable {
                    // The payment method result passes through getPaymentList, and selectAd is
                    // used to build the cart product.
                    addProductToCartUseCase.addProduct(product.toProduct(selectAd, getPaymentList(product, it)))
                }
                .doOnComplete { trackProduct(product.name) }
                .subscribe(
                    { getPaymentMethodSuccess() },
                    { getPaymentMethodError(it) }
                )
        )
    }

    /**
     * This runs from doOnComplete after a successful cart add and can also be called directly.
     */
    fun trackProduct(productName : String) {
        trackEvent(
            "premium_product_select_premium_unpaid",
            createPremiumProductSelectPremiumUnpaidParametersMap(productName)
        )
    }

    companion object {
        /**
         * This is the product type requested for this flow.
         */
        const val UNPAID = "unpaid"
    }
}
