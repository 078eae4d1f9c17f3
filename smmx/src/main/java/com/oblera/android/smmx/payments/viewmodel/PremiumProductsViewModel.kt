/*
 * Loads premium products for display, stores a chosen product before opening ad selection, and
 * adds a selected product to the cart with its payment methods. Each request is an Rx chain whose
 * subscription is added to compositeDisposable. Results go to LiveData as StateData values: the
 * product list and payment-method state are held by the base class, and the ad-selection signal is
 * held here. Analytics events are sent only after a load or a cart add succeeds.
 */
package com.oblera.android.smmx.payments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.products.premium.domain.StorePremiumProductUseCase
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.payments.shopping.cart.domain.toProduct
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.payments.analytics.createPaymentsViewPremiumProductParametersMap
import com.oblera.android.smmx.payments.analytics.createPremiumProductSelectPremiumParametersMap
import com.oblera.android.user.account.domain.GetSessionUseCase

@Suppress("LongParameterList")
class PremiumProductsViewModel(
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val storePremiumProductUseCase: StorePremiumProductUseCase,
    getSessionUseCase: GetSessionUseCase,
    getPremiumProductsUseCase: GetPremiumProductsUseCase,
    getCoinsBalanceUseCase: GetCoinsBalanceUseCase,
    getPremiumPaymentMethodUseCase: GetPremiumPaymentMethodUseCase,
    trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    requestExceptionHandler: RequestExceptionHandler
) :
    BasePremiumProductsViewModel(
        getSessionUseCase,
        getPremiumProductsUseCase,
        getCoinsBalanceUseCase,
        getPremiumPaymentMethodUseCase,
        trackAnalyticsEventUseCase,
        requestExceptionHandler) {

    companion object {
        const val UNPAID = "unpaid"
    }

    /**
     * Set to Complete once the premium product has been stored, or to Error with the thrown cause
     * if that fails; no Loading value is posted first.
     */
    val navigateToSelectAdsEvent = MutableLiveData<StateData>()

    /**
     * The balance result is ignored; flatMap only makes sure the products request starts after the
     * balance request succeeds. If either request fails, the error handler runs.
     */
    fun getPremiumProducts() {
        getPremiumProductsStateData.value = StateData.Loading
        getBalance()
            .flatMap {
                getMultiplePremiumProducts()
            }
            .doOnSuccess {
                // Runs only when both requests succeed, and before the success handler is called.
                trackEvent("payments_view_premium_product", createPaymentsViewPremiumProductParametersMap())
            }
            .subscribe(
                {
                    getPremiumProductsSuccess(it.data.paymentInfo.products)
                },
                {
                    getPremiumProductsError(it)
                }
            )
            .also {
                // Adding the disposable to compositeDisposable ties the subscription to this view
                // model.
                compositeDisposable.add(it)
            }
    }

    /**
     * The navigation event fires only after the store call finishes, so the product can be read
     * back once the next screen opens.
     */
    fun navigateToSelectAdsActivity(premiumProduct: PremiumProductItem) {
        storePremiumProductUseCase.storePremiumProduct(premiumProduct)
            .subscribe(
                {
                    navigateToSelectAdsSuccess()
                },
                {
                    navigateToSelectAdsError(it)
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * The payment method is fetched first, and the cart product is built from it: getPaymentList
     * gets both the product and that method. The event goes out only after the cart add completes,
     * and a failure at any step reaches the error handler.
     */
    fun selectPremiumProduct(product: PremiumProductItem, selectAd: SelectAd) {
        navigateToPaymentMethod.value = StateData.Loading
        getPaymentMethod()
            .flatMapCompletable { paymentMethod ->
                addProductToCartUseCase.addProduct(
                    product.toProduct(
                        selectAd = selectAd,
                        paymentMethodList = getPaymentList(product, paymentMethod)
                    )
                )
            }
            .doOnComplete { trackProduct(product.name) }
            .subscribe(
                {
                    getPaymentMethodSuccess()
                },
                {
                    getPaymentMethodError(it)
                }
            )
            .also {
                compositeDisposable.add(it)
            }
    }
    /**
     * Called from selectPremiumProduct's chain once the product is in the cart.
     */
    fun trackProduct(productName: String) {
        trackEvent(
            "premium_product_select_premium",
            createPremiumProductSelectPremiumParametersMap(productName)
        )
    }

    private fun navigateToSelectAdsError(e: Throwable) {
        navigateToSelectAdsEvent.value = StateData.Error(e)
    }

    private fun navigateToSelectAdsSuccess() {
        navigateToSelectAdsEvent.value = StateData.Complete
    }
}
