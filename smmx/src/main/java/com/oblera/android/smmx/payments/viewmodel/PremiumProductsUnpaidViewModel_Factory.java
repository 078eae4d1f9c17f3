/*
 * Builds PremiumProductsUnpaidViewModel instances on demand from seven injected providers. The
 * constructor and create only store the providers in final fields. get later pulls one value from
 * each provider and hands them to newInstance, which calls the view model constructor. Because the
 * fields are set once and never reassigned, one factory can serve any number of get calls, and
 * each call yields a separate view model object. newInstance can also be called on its own with
 * use cases that are already built, skipping the providers entirely.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumPaymentMethodUseCase;
import com.oblera.android.payments.products.premium.domain.GetPremiumProductsUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for PremiumProductsUnpaidViewModel; its dependency list and order are identical to the
 * my account factory, so edits to shared use cases usually apply to both.
 */
public final class PremiumProductsUnpaidViewModel_Factory implements Factory<PremiumProductsUnpaidViewModel> {
  /**
   * There is one provider field per view model constructor argument. They are declared in the same
   * order that get reads them and newInstance passes them on, from the cart use case first to the
   * exception handler last.
   */
  private final Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider;

  private final Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider;

  private final Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * Every field type here is a distinct Provider type, so passing two providers in swapped
   * positions to the constructor or create fails with a type error rather than wiring the wrong
   * use case.
   */
  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Providers are stored unresolved, so creating this factory has no side effects on the
   * dependencies.
   */
  public PremiumProductsUnpaidViewModel_Factory(
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // These are plain assignments with no null check. A null provider is only noticed as a
    // NullPointerException when get calls it, not when the factory is built.
    this.addProductToCartUseCaseProvider = addProductToCartUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPremiumProductsUseCaseProvider = getPremiumProductsUseCaseProvider;
    this.getCoinsBalanceUseCaseProvider = getCoinsBalanceUseCaseProvider;
    this.getPremiumPaymentMethodUseCaseProvider = getPremiumPaymentMethodUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  /**
   * Java evaluates the seven arguments left to right before newInstance runs. If one provider's
   * get throws, the providers after it are never called, no view model is created, and the
   * exception reaches the caller of get.
   */
  @Override
  public PremiumProductsUnpaidViewModel get() {
    // Resolves all seven providers in declaration order and returns a new instance each time; no
    // instance is kept between calls.
    return newInstance(addProductToCartUseCaseProvider.get(), getSessionUseCaseProvider.get(), getPremiumProductsUseCaseProvider.get(), getCoinsBalanceUseCaseProvider.get(), getPremiumPaymentMethodUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  /**
   * Static creation helper equivalent to calling the constructor; keep its parameters in the same
   * order.
   */
  public static PremiumProductsUnpaidViewModel_Factory create(
      Provider<AddProductToCartUseCase> addProductToCartUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPremiumProductsUseCase> getPremiumProductsUseCaseProvider,
      Provider<GetCoinsBalanceUseCase> getCoinsBalanceUseCaseProvider,
      Provider<GetPremiumPaymentMethodUseCase> getPremiumPaymentMethodUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Each call returns a new factory, so two calls with the same providers give two independent
    // factories that share only those provider objects.
    return new PremiumProductsUnpaidViewModel_Factory(addProductToCartUseCaseProvider, getSessionUseCaseProvider, getPremiumProductsUseCaseProvider, getCoinsBalanceUseCaseProvider, getPremiumPaymentMethodUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * This is public and static, so code that already holds the seven use cases can build the view
   * model without wrapping them in providers. No check is made here, so a null argument goes
   * straight to the view model constructor.
   */
  public static PremiumProductsUnpaidViewModel newInstance(
      AddProductToCartUseCase addProductToCartUseCase, GetSessionUseCase getSessionUseCase,
      GetPremiumProductsUseCase getPremiumProductsUseCase,
      GetCoinsBalanceUseCase getCoinsBalanceUseCase,
      GetPremiumPaymentMethodUseCase getPremiumPaymentMethodUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // Order of arguments mirrors the view model constructor and must change together with it.
    return new PremiumProductsUnpaidViewModel(addProductToCartUseCase, getSessionUseCase, getPremiumProductsUseCase, getCoinsBalanceUseCase, getPremiumPaymentMethodUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
