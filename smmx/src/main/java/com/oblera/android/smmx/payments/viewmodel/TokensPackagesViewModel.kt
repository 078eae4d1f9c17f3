/*
 * Loads the purchasable token packages for the current session and adds a chosen package to the
 * shopping cart. Both results go to state holders and handlers inherited from
 * BasePremiumProductsViewModel. getTokensPackages reports through getPremiumProductsStateData, and
 * selectTokenPackage reports through navigateToPaymentMethod. Every subscription is added to the
 * shared compositeDisposable.
 */
package com.oblera.android.smmx.payments.viewmodel

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.products.tokens.domain.GetTokensPackagesUseCase
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase
import com.oblera.android.payments.shopping.cart.domain.toTokenProduct
import com.oblera.android.smmx.account.analytics.createSelectTokensThankYouPageParametersMap
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.user.account.domain.GetSessionUseCase

class TokensPackagesViewModel(
    private val getTokensPackagesUseCase: GetTokensPackagesUseCase,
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

    fun getTokensPackages() {
        // Loading is posted before subscribing, so the view shows progress until the inherited
        // success or error handler replaces it.
        getPremiumProductsStateData.value = StateData.Loading
        // The packages request needs the session's authorization token and user uuid, so it starts
        // only after getSession emits. A session failure skips the request and goes straight to
        // the error handler.
        val disposable = getSession()
            .flatMap { session ->
                getTokensPackagesUseCase.getTokensPackages(
                    authorizationTokenUuid = session.authorizationTokenUuid,
                    userUuid = session.uuid
                )
            }
            .subscribe(
                { paymentTokens ->
                    super.getPremiumProductsSuccess(paymentTokens.data.paymentInfo.products)
                },
                { throwable -> super.getPremiumProductsError(throwable) })
        // Kept in compositeDisposable together with this view model's other subscriptions, so they
        // can be disposed as a group.
        compositeDisposable.add(disposable)
    }

    fun selectTokenPackage(product: PremiumProductItem) {
        // Loading goes on the navigation state, not the products state, so the product list stays
        // on screen while the cart is updated.
        navigateToPaymentMethod.value = StateData.Loading
        // The fetched payment method decides the payment list attached to the cart item.
        // flatMapCompletable turns the add-to-cart call into a plain completion signal.
        val disposable = getPaymentMethod()
            .flatMapCompletable { paymentMethod ->
                addProductToCartUseCase.addProduct(
                    product.toTokenProduct(
                        paymentMethodList = getPaymentList(product, paymentMethod)
                    )
                )
            }
            .doOnComplete {
                // doOnComplete runs only after the product was added. The event is therefore
                // tracked just before the success handler and never on an error.
                trackEvent("select_tokens_thank_you_page_ai", createSelectTokensThankYouPageParametersMap())
            }
            .subscribe(
                {
                    super.getPaymentMethodSuccess()
                },
                { throwable ->
                    super.getPaymentMethodError(throwable)
                }
            )

        compositeDisposable.add(disposable)
    }
}
