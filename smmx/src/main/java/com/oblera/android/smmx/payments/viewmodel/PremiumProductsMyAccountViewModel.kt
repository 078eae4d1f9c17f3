/*
 * Loads the premium products offered for one ad in the "highlight" flow and sends the chosen
 * product to the shopping cart, reporting both steps to analytics. Each public call first sets a
 * LiveData-style state to Loading. It then chains base-class requests into one Rx stream, adds
 * that stream to the shared compositeDisposable, and routes its outcome to the base success or
 * error handlers.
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
import com.oblera.android.smmx.payments.analytics.createPaymentsViewPremiumProductParametersMap
import com.oblera.android.smmx.payments.analytics.createPremiumProductSelectPremiumParametersMap
import com.oblera.android.user.account.domain.GetSessionUseCase

class PremiumProductsMyAccountViewModel(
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
     * The coin balance is fetched first, and only after it succeeds are the products requested, so
     * a balance failure reaches getPremiumProductsError without any product request.
     */
    fun getPremiumProducts(adId: String) {
        getPremiumProductsStateData.value = StateData.Loading
        compositeDisposable.add(
            getBalance()
                .flatMap {
                    // The balance value is ignored here; the flatMap only orders the two requests.
                    val type = HIGHLIGHT
                    getPremiumProducts(adId, type)
                }
                .doOnSuccess {
                    // doOnSuccess runs before the subscriber's success callback, so the view event
                    // is logged only when both requests succeed.
                    trackEvent("payments_view_premium_product", createPaymentsViewPremiumProductParametersMap())
                }
                .subscribe(
                    { getPremiumProductsSuccess(it.data.paymentInfo.products) },
                    { getPremiumProductsError(it) }
                )
        )
    }

    /**
     * Fetches the payment method, builds the cart product from it, and completes once the cart add
     * finishes; a failure in either step goes to getPaymentMethodError.
     */
    fun selectPremiumProduct(product: PremiumProductItem, selectAd: SelectAd) {
        navigateToPaymentMethod.value = StateData.Loading
        compositeDisposable.add(
            getPaymentMethod()
                .flatMapCompletable {
                    // The fetched payment method feeds getPaymentList, so the cart product carries
                    // payment options for this product.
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
     * This is public and is also called from selectPremiumProduct's doOnComplete.
     */
    fun trackProduct(productName : String) {
        trackEvent("premium_product_select_premium", createPremiumProductSelectPremiumParametersMap(productName))
    }

    companion object {
        /**
         * This is the type sent with the products request for this flow.
         */
        const val HIGHLIGHT = "highlight"
    }
}
