/*
 * Supplies MyPurchasesReturnsViewModel instances by holding seven Providers and resolving them
 * lazily. The constructor or create only stores the Providers. Each get() pulls one value from
 * every Provider and hands them to newInstance, which calls the view model constructor. The final
 * fields are the only state, set once, so one factory can serve any number of get() calls.
 * newInstance can also be called directly with ready instances, skipping the Providers entirely.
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

/**
 * Builds MyPurchasesReturnsViewModel from seven Providers; the dependency list matches the
 * closed-purchases factory, with no return-request use case.
 */
public final class MyPurchasesReturnsViewModel_Factory implements Factory<MyPurchasesReturnsViewModel> {
  /**
   * These fields are final and written only in the constructor; their declaration order is the
   * order in which get() calls them and newInstance receives their values.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider;

  private final Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider;

  /**
   * Filter lookup and filter store are separate Providers of distinct types, so swapping their
   * positions in any of the three signatures fails to compile rather than silently mixing them up.
   */
  private final Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider;

  private final Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Stores Providers only; failures in a binding surface from get().
   */
  public MyPurchasesReturnsViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // No null check happens here, so a null Provider is accepted and only fails with a
    // NullPointerException when get() calls it.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyPurchasesUseCaseProvider = getMyPurchasesUseCaseProvider;
    this.getPaymentAndDeliveryAdUseCaseProvider = getPaymentAndDeliveryAdUseCaseProvider;
    this.getFiltersFromRegistryByKeysUseCaseProvider = getFiltersFromRegistryByKeysUseCaseProvider;
    this.storeFiltersUseCaseProvider = storeFiltersUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  /**
   * Static entry point used in place of the constructor; the seven arguments are passed
   * positionally and must stay in constructor order.
   */
  public static MyPurchasesReturnsViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Each create call returns a distinct factory; nothing is cached or shared between factories
    // built from the same Providers.
    return new MyPurchasesReturnsViewModel_Factory(getSessionUseCaseProvider, getMyPurchasesUseCaseProvider, getPaymentAndDeliveryAdUseCaseProvider, getFiltersFromRegistryByKeysUseCaseProvider, storeFiltersUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Builds from ready instances; the parameter order follows the view model constructor and must
   * change with it.
   */
  public static MyPurchasesReturnsViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyPurchasesUseCase getMyPurchasesUseCase,
      GetPaymentAndDeliveryAdUseCase getPaymentAndDeliveryAdUseCase,
      GetFiltersFromRegistryByKeysUseCase getFiltersFromRegistryByKeysUseCase,
      StoreFiltersUseCase storeFiltersUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    // Arguments pass through unchecked and unchanged, so whatever the view model constructor does
    // with a null argument applies as is.
    return new MyPurchasesReturnsViewModel(getSessionUseCase, getMyPurchasesUseCase, getPaymentAndDeliveryAdUseCase, getFiltersFromRegistryByKeysUseCase, storeFiltersUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }

  /**
   * Returns a new MyPurchasesReturnsViewModel per call, requesting each dependency once in field
   * order.
   */
  @Override
  public MyPurchasesReturnsViewModel get() {
    // Java evaluates arguments left to right, so the session is requested first and the exception
    // handler last; if the ad Provider throws, the session and purchases Providers have already
    // run and no view model is built.
    return newInstance(getSessionUseCaseProvider.get(), getMyPurchasesUseCaseProvider.get(), getPaymentAndDeliveryAdUseCaseProvider.get(), getFiltersFromRegistryByKeysUseCaseProvider.get(), storeFiltersUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }
}
