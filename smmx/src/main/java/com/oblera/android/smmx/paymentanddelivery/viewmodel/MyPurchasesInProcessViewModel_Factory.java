/*
 * Produces MyPurchasesInProcessViewModel instances from eight providers. These are the same seven
 * used by the closed-purchases factory plus a purchase return request use case, which sits fourth
 * in every parameter list. The constructor and create only store the providers. get resolves one
 * value from each, in declaration order, and passes them to newInstance, which calls the view
 * model constructor. The providers are the only state a factory instance keeps, and each get call
 * builds a separate view model.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase;
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase;
import com.oblera.android.search.listing.mypurchases.domain.RequestPurchaseReturnUseCase;
import com.oblera.android.search.search.filters.domain.GetFiltersFromRegistryByKeysUseCase;
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyPurchasesInProcessViewModel_Factory implements Factory<MyPurchasesInProcessViewModel> {
  /**
   * Final and assigned once; this factory never calls get on it outside its own get method.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider;

  private final Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider;

  /**
   * This provider's fourth position, after the ad provider and before the filter providers, must
   * match the view model constructor's fourth parameter in both create and newInstance.
   */
  private final Provider<RequestPurchaseReturnUseCase> requestPurchaseReturnUseCaseProvider;

  private final Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider;

  private final Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Stores the eight providers as given without checking for null. A null one fails with a
   * NullPointerException only when get reaches it.
   */
  public MyPurchasesInProcessViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<RequestPurchaseReturnUseCase> requestPurchaseReturnUseCaseProvider,
      Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyPurchasesUseCaseProvider = getMyPurchasesUseCaseProvider;
    this.getPaymentAndDeliveryAdUseCaseProvider = getPaymentAndDeliveryAdUseCaseProvider;
    this.requestPurchaseReturnUseCaseProvider = requestPurchaseReturnUseCaseProvider;
    this.getFiltersFromRegistryByKeysUseCaseProvider = getFiltersFromRegistryByKeysUseCaseProvider;
    this.storeFiltersUseCaseProvider = storeFiltersUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  /**
   * Static counterpart of the constructor with an identical argument order, so either can be used
   * to build the factory.
   */
  public static MyPurchasesInProcessViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<RequestPurchaseReturnUseCase> requestPurchaseReturnUseCaseProvider,
      Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new MyPurchasesInProcessViewModel_Factory(getSessionUseCaseProvider, getMyPurchasesUseCaseProvider, getPaymentAndDeliveryAdUseCaseProvider, requestPurchaseReturnUseCaseProvider, getFiltersFromRegistryByKeysUseCaseProvider, storeFiltersUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Calls the view model constructor directly. The eight parameter types are all distinct, so
   * swapping two arguments breaks compilation rather than passing a wrong dependency.
   */
  public static MyPurchasesInProcessViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyPurchasesUseCase getMyPurchasesUseCase,
      GetPaymentAndDeliveryAdUseCase getPaymentAndDeliveryAdUseCase,
      RequestPurchaseReturnUseCase requestPurchaseReturnUseCase,
      GetFiltersFromRegistryByKeysUseCase getFiltersFromRegistryByKeysUseCase,
      StoreFiltersUseCase storeFiltersUseCase, TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new MyPurchasesInProcessViewModel(getSessionUseCase, getMyPurchasesUseCase, getPaymentAndDeliveryAdUseCase, requestPurchaseReturnUseCase, getFiltersFromRegistryByKeysUseCase, storeFiltersUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }

  /**
   * Each call returns a newly constructed view model. Whether its use cases are fresh or reused
   * depends only on the providers.
   */
  @Override
  public MyPurchasesInProcessViewModel get() {
    // Arguments are evaluated left to right, so the session provider is queried first and the
    // request exception handler provider last. An exception from any provider stops evaluation
    // there and no view model is created.
    return newInstance(getSessionUseCaseProvider.get(), getMyPurchasesUseCaseProvider.get(), getPaymentAndDeliveryAdUseCaseProvider.get(), requestPurchaseReturnUseCaseProvider.get(), getFiltersFromRegistryByKeysUseCaseProvider.get(), storeFiltersUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }
}
