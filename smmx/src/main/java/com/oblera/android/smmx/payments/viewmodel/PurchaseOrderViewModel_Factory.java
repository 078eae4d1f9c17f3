/*
 * Builds PurchaseOrderViewModel instances from thirteen dependencies: session, cart product,
 * payment method, invoice data, purchase order creation and lookup, payment, payment error
 * handling, analytics, billing connection, in-app products, purchase consumption and billing
 * updates. The constructor or create() stores one Provider per dependency and resolves none of
 * them. Each get() call then pulls a value from all thirteen providers in a fixed order and passes
 * them to newInstance(), which calls the view model constructor directly. The factory keeps no
 * state beyond these final provider references, so repeated get() calls do not affect one another.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase;
import com.oblera.android.payments.shopping.invoice.domain.GetInvoiceDataUseCase;
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase;
import com.oblera.android.payments.shopping.order.domain.CreatePurchaseOrderUseCase;
import com.oblera.android.payments.shopping.order.domain.GetInAppProductsUseCase;
import com.oblera.android.payments.shopping.order.domain.GetPurchaseOrderUseCase;
import com.oblera.android.payments.shopping.order.domain.StartBillingConnectionUseCase;
import com.oblera.android.payments.shopping.pay.domain.PayUseCase;
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodUseCase;
import com.oblera.android.smmx.payments.exception.PaymentExceptionHandler;
import com.oblera.android.smmx.payments.listener.BillingUpdateListener;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a Factory it is itself a Provider of PurchaseOrderViewModel, so code that holds it can
 * request a new view model on demand without knowing about any of the thirteen dependencies.
 */
public final class PurchaseOrderViewModel_Factory implements Factory<PurchaseOrderViewModel> {
  /**
   * Each field holds a Provider rather than a resolved value, so a dependency is looked up only
   * when get() runs. Whether a field yields a shared object or a fresh one on each call depends on
   * that provider's own binding, not on this class.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider;

  private final Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider;

  private final Provider<GetInvoiceDataUseCase> getInvoiceDataUseCaseProvider;

  private final Provider<CreatePurchaseOrderUseCase> createPurchaseOrderUseCaseProvider;

  private final Provider<GetPurchaseOrderUseCase> getPurchaseOrderUseCaseProvider;

  private final Provider<PayUseCase> payUseCaseProvider;

  private final Provider<PaymentExceptionHandler> paymentExceptionHandlerProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<StartBillingConnectionUseCase> startBillingConnectionUseCaseProvider;

  private final Provider<GetInAppProductsUseCase> getInAppProductsUseCaseProvider;

  private final Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider;

  private final Provider<BillingUpdateListener> billingUpdateListenerProvider;

  /**
   * Only stores references and calls no provider, so building the factory does not require any
   * dependency to be available yet. The parameter order matches the field declarations and the
   * argument order that get() and newInstance() use.
   */
  public PurchaseOrderViewModel_Factory(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider,
      Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider,
      Provider<GetInvoiceDataUseCase> getInvoiceDataUseCaseProvider,
      Provider<CreatePurchaseOrderUseCase> createPurchaseOrderUseCaseProvider,
      Provider<GetPurchaseOrderUseCase> getPurchaseOrderUseCaseProvider,
      Provider<PayUseCase> payUseCaseProvider,
      Provider<PaymentExceptionHandler> paymentExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<StartBillingConnectionUseCase> startBillingConnectionUseCaseProvider,
      Provider<GetInAppProductsUseCase> getInAppProductsUseCaseProvider,
      Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider,
      Provider<BillingUpdateListener> billingUpdateListenerProvider) {
    // Every field is final and assigned exactly once here, so the set of providers cannot change
    // after construction and the factory can be handed around freely.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getProductFromCartUseCaseProvider = getProductFromCartUseCaseProvider;
    this.getPaymentMethodUseCaseProvider = getPaymentMethodUseCaseProvider;
    this.getInvoiceDataUseCaseProvider = getInvoiceDataUseCaseProvider;
    this.createPurchaseOrderUseCaseProvider = createPurchaseOrderUseCaseProvider;
    this.getPurchaseOrderUseCaseProvider = getPurchaseOrderUseCaseProvider;
    this.payUseCaseProvider = payUseCaseProvider;
    this.paymentExceptionHandlerProvider = paymentExceptionHandlerProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.startBillingConnectionUseCaseProvider = startBillingConnectionUseCaseProvider;
    this.getInAppProductsUseCaseProvider = getInAppProductsUseCaseProvider;
    this.consumePurchaseUseCaseProvider = consumePurchaseUseCaseProvider;
    this.billingUpdateListenerProvider = billingUpdateListenerProvider;
  }

  @Override
  public PurchaseOrderViewModel get() {
    // Calls get() on every provider on each invocation, in the order of newInstance()'s
    // parameters, so two calls build two separate view models. If any provider throws, no view
    // model is created and the exception reaches the caller of this method.
    return newInstance(getSessionUseCaseProvider.get(), getProductFromCartUseCaseProvider.get(), getPaymentMethodUseCaseProvider.get(), getInvoiceDataUseCaseProvider.get(), createPurchaseOrderUseCaseProvider.get(), getPurchaseOrderUseCaseProvider.get(), payUseCaseProvider.get(), paymentExceptionHandlerProvider.get(), trackAnalyticsEventUseCaseProvider.get(), startBillingConnectionUseCaseProvider.get(), getInAppProductsUseCaseProvider.get(), consumePurchaseUseCaseProvider.get(), billingUpdateListenerProvider.get());
  }

  /**
   * Static counterpart of the public constructor with the same thirteen providers in the same
   * order; it adds no checks or caching, so callers may use either one.
   */
  public static PurchaseOrderViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetProductFromCartUseCase> getProductFromCartUseCaseProvider,
      Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider,
      Provider<GetInvoiceDataUseCase> getInvoiceDataUseCaseProvider,
      Provider<CreatePurchaseOrderUseCase> createPurchaseOrderUseCaseProvider,
      Provider<GetPurchaseOrderUseCase> getPurchaseOrderUseCaseProvider,
      Provider<PayUseCase> payUseCaseProvider,
      Provider<PaymentExceptionHandler> paymentExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<StartBillingConnectionUseCase> startBillingConnectionUseCaseProvider,
      Provider<GetInAppProductsUseCase> getInAppProductsUseCaseProvider,
      Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider,
      Provider<BillingUpdateListener> billingUpdateListenerProvider) {
    // Returns a new factory on every call, so two calls with the same providers produce two
    // distinct but equivalent factories.
    return new PurchaseOrderViewModel_Factory(getSessionUseCaseProvider, getProductFromCartUseCaseProvider, getPaymentMethodUseCaseProvider, getInvoiceDataUseCaseProvider, createPurchaseOrderUseCaseProvider, getPurchaseOrderUseCaseProvider, payUseCaseProvider, paymentExceptionHandlerProvider, trackAnalyticsEventUseCaseProvider, startBillingConnectionUseCaseProvider, getInAppProductsUseCaseProvider, consumePurchaseUseCaseProvider, billingUpdateListenerProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, bypassing the providers
   * entirely, so any caller that holds concrete instances gets the same constructor wiring that
   * get() uses.
   */
  public static PurchaseOrderViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetProductFromCartUseCase getProductFromCartUseCase,
      GetPaymentMethodUseCase getPaymentMethodUseCase,
      GetInvoiceDataUseCase getInvoiceDataUseCase,
      CreatePurchaseOrderUseCase createPurchaseOrderUseCase,
      GetPurchaseOrderUseCase getPurchaseOrderUseCase, PayUseCase payUseCase,
      PaymentExceptionHandler paymentExceptionHandler,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      StartBillingConnectionUseCase startBillingConnectionUseCase,
      GetInAppProductsUseCase getInAppProductsUseCase,
      ConsumePurchaseUseCase consumePurchaseUseCase, BillingUpdateListener billingUpdateListener) {
    // Arguments are passed by position. Because all thirteen parameter types differ, a reordering
    // of the view model constructor appears as a type error here rather than as two dependencies
    // silently swapped.
    return new PurchaseOrderViewModel(getSessionUseCase, getProductFromCartUseCase, getPaymentMethodUseCase, getInvoiceDataUseCase, createPurchaseOrderUseCase, getPurchaseOrderUseCase, payUseCase, paymentExceptionHandler, trackAnalyticsEventUseCase, startBillingConnectionUseCase, getInAppProductsUseCase, consumePurchaseUseCase, billingUpdateListener);
  }
}
