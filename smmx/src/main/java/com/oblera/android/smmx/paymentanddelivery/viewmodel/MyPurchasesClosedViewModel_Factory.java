/*
 * Produces MyPurchasesClosedViewModel instances from seven providers: session lookup, purchase
 * listing, payment-and-delivery ad loading, filter lookup by keys, filter storage, analytics
 * tracking and request error handling. The constructor and create only record the providers. get
 * asks each provider for one value, in the order the fields are declared, and hands the seven
 * values to newInstance, which invokes the view model constructor. Between get calls, nothing is
 * shared but the providers themselves.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase;
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase;
import com.oblera.android.search.search.filters.domain.GetFiltersFromRegistryByKeysUseCase;
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyPurchasesClosedViewModel_Factory implements Factory<MyPurchasesClosedViewModel> {
  /**
   * The seven provider fields are final and never reassigned, so a given factory instance always
   * resolves from the same providers.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider;

  private final Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider;

  /**
   * Filter lookup and filter storage are separate providers, resolved independently in get, so
   * each can be supplied or replaced on its own.
   */
  private final Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider;

  private final Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Does no validation. A null provider is accepted here and only fails with a
   * NullPointerException once get calls it.
   */
  public MyPurchasesClosedViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyPurchasesUseCaseProvider = getMyPurchasesUseCaseProvider;
    this.getPaymentAndDeliveryAdUseCaseProvider = getPaymentAndDeliveryAdUseCaseProvider;
    this.getFiltersFromRegistryByKeysUseCaseProvider = getFiltersFromRegistryByKeysUseCaseProvider;
    this.storeFiltersUseCaseProvider = storeFiltersUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  /**
   * Static entry point taking the same seven providers in the same order as the constructor.
   */
  public static MyPurchasesClosedViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new MyPurchasesClosedViewModel_Factory(getSessionUseCaseProvider, getMyPurchasesUseCaseProvider, getPaymentAndDeliveryAdUseCaseProvider, getFiltersFromRegistryByKeysUseCaseProvider, storeFiltersUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Maps one-to-one onto the view model constructor. All seven parameter types are distinct, so a
   * misordered call fails at compile time instead of wiring the wrong dependency.
   */
  public static MyPurchasesClosedViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyPurchasesUseCase getMyPurchasesUseCase,
      GetPaymentAndDeliveryAdUseCase getPaymentAndDeliveryAdUseCase,
      GetFiltersFromRegistryByKeysUseCase getFiltersFromRegistryByKeysUseCase,
      StoreFiltersUseCase storeFiltersUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new MyPurchasesClosedViewModel(getSessionUseCase, getMyPurchasesUseCase, getPaymentAndDeliveryAdUseCase, getFiltersFromRegistryByKeysUseCase, storeFiltersUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }

  @Override
  public MyPurchasesClosedViewModel get() {
    // Evaluated left to right: session first, request exception handler last. If any provider
    // throws, later providers are not queried and no view model is built. Each successful call
    // yields a new instance.
    return newInstance(getSessionUseCaseProvider.get(), getMyPurchasesUseCaseProvider.get(), getPaymentAndDeliveryAdUseCaseProvider.get(), getFiltersFromRegistryByKeysUseCaseProvider.get(), storeFiltersUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }
}
