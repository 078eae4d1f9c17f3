/*
 * Drives a post-insert upsell screen. It loads an upsell premium product into one LiveData as
 * Loading, then Success or Error. It adds a chosen package to the cart through a chain: fetch the
 * session, fetch the premium payment methods for that session, keep the methods that fit the
 * package, then add the product. Cart results are posted wrapped in Event, and an analytics event
 * is sent only when the add completes. Every subscription is added to compositeDisposable.
 */
package com.oblera.android.smmx.adinsert.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase
import com.oblera.android.payments.products.premium.domain.GetUpsellPremiumProductUseCase
import com.oblera.android.payments.products.premium.domain.PremiumPaymentMethod
import com.oblera.android.payments.products.premium.domain.UpsellPackage
import com.oblera.android.payments.products.premium.domain.UpsellPremiumProduct
import com.oblera.android.payments.products.premium.domain.UpsellProductAd
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase
import com.oblera.android.payments.shopping.cart.domain.toProduct
import com.oblera.android.smmx.adinsert.analytics.createAdInsertClickParametersMap
import com.oblera.android.smmx.adinsert.analytics.createViewTokensSelectSimplePremiumParametersMap
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import timber.log.Timber

class AdInsertThankYouPageViewModel(
  private val getUpsellPremiumProductUseCase: GetUpsellPremiumProductUseCase,
  private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
  private val addProductToCartUseCase: AddProductToCartUseCase,
  private val getSessionUseCase: GetSessionUseCase,
  private val getPremiumPaymentMethodUseCase: GetPremiumPaymentMethodUseCase
) : RxViewModel() {

  private val _upsellPremiumProductStateData = MutableLiveData<StateData>()
  val upsellPremiumProductStateData: LiveData<StateData> = _upsellPremiumProductStateData
  private val _addProductToCartStateData = MutableLiveData<Event<StateData>>()
  val addProductToCartStateData: LiveData<Event<StateData>> = _addProductToCartStateData

  fun addProductToCart(
    upsellPackage: UpsellPackage,
    upsellProductAd: UpsellProductAd,
    fromViewTokens: Boolean = false
  ): Boolean {
    // The steps run in order because the payment-method lookup needs the session's token and uuid.
    // A failure at any step skips tracking and ends in addToCartError.
    val disposable = getSessionUseCase.getSession()
      .flatMap { session ->
        getPremiumPaymentMethodUseCase.getPaymentMethod(
          session.authorizationTokenUuid, session.uuid
        )
      }
      .flatMapCompletable { paymentMethod ->
        addProductToCartUseCase.addProduct(
          upsellPackage.toProduct(
            upsellProductAd, getPaymentList(upsellPackage, paymentMethod)
          )
        )
      }
      .doOnComplete {
        // doOnComplete runs before the subscribe success callback, so the tracking request starts
        // before Success is posted.
        trackPremiumEvent(fromViewTokens, upsellPackage.name)
      }
      .subscribe(
        { addToCartSuccess(upsellPackage) }, {
          addToCartError(it)
        }
      )
    // Returns whatever compositeDisposable.add reports, not whether the cart add succeeded, which
    // is only known later through addProductToCartStateData.
    return compositeDisposable.add(disposable)
  }

  private fun addToCartError(it: Throwable) {
    // LiveData.setValue must run on the main thread, and the chain has no observeOn, so the use
    // cases must deliver there.
    _addProductToCartStateData.value = Event(StateData.Error(it))
    it.printStackTrace()
  }

  private fun addToCartSuccess(upsellPackage: UpsellPackage) {
    _addProductToCartStateData.value = Event(StateData.Success(upsellPackage))
  }

  private fun getUpsellPremiumProductError(it: Throwable) {
    _upsellPremiumProductStateData.value = StateData.Error(it)
    it.printStackTrace()
  }

  private fun getUpsellPremiumProductSuccess(upsellPremium: UpsellPremiumProduct) {
    _upsellPremiumProductStateData.value = StateData.Success(upsellPremium)
  }

  /**
   * Fire-and-forget: a tracking failure is only printed and never reaches either LiveData.
   */
  private fun trackEvent(event: String, params: Map<String, String>) {
    val disposable = trackAnalyticsEventUseCase.trackEvent(event, params)
      .subscribe(
        { Timber.i("%s tracked", event) }, { error ->
          error.printStackTrace()
        }
      )
    compositeDisposable.add(disposable)
  }

  // Active methods whose transaction limits include the package price and that the package does not restrict
  fun getPaymentList(
    upsellPackage: UpsellPackage,
    premiumPaymentMethod: PremiumPaymentMethod
  ): List<String> {
    return premiumPaymentMethod.data.filter {
      // The range is inclusive. With price 150, a method with limits 100..150 that is active and
      // not in restrictedMethod is kept. The same method marked inactive is dropped. The output
      // keeps the order of data and is empty when nothing matches.
      upsellPackage.price in it.transaction.minimum..it.transaction.maximum && it.active && !upsellPackage.restrictedMethod.contains(it.method)
    }.map {
      it.method
    }
  }

  fun getUpsellPremiumProduct() {
    // Loading is set synchronously, before the request is subscribed.
    _upsellPremiumProductStateData.value = StateData.Loading
    val disposable = getUpsellPremiumProductUseCase.getUpsellPremiumProduct()
      .subscribe(
        { upsellPremium ->
          getUpsellPremiumProductSuccess(upsellPremium)
        },
        {
          getUpsellPremiumProductError(it)
        }
      )
    compositeDisposable.add(disposable)
  }

  fun trackPremiumEvent(
    fromViewTokens: Boolean,
    name: String,
  ) {

    // addProductToCart passes false by default, so the ad-insert event is sent unless the caller
    // says it came from the view-tokens flow.
    if (fromViewTokens) {
      trackEvent(
        "view_tokens_select_simple_premium",
        createViewTokensSelectSimplePremiumParametersMap(name)
      )
    } else {
      trackEvent(
        "premium_product_select_premium_ai",
        createAdInsertClickParametersMap(name)
      )
    }
  }
}
