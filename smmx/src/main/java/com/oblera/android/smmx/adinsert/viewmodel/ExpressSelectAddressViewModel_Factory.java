/*
 * Builds ExpressSelectAddressViewModel from six providers for session, account, address update,
 * address information, analytics tracking and request error handling. The constructor or create
 * captures the providers, and get resolves them on every call. newInstance passes the resolved
 * objects to the view model constructor in the order they arrive. Compared with the add-address
 * wiring, this one takes an account lookup and address update but no address creation.
 */
package com.oblera.android.smmx.adinsert.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.android.user.address.domain.GetAddressInformationUseCase;
import com.oblera.android.user.address.domain.UpdateAddressUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExpressSelectAddressViewModel_Factory implements Factory<ExpressSelectAddressViewModel> {
  /**
   * Six final provider fields, set once in the constructor. Their order is repeated in create, get
   * and newInstance and must stay identical across all four.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * Providers are kept as passed in. A null one is not rejected here and only fails when get
   * dereferences it.
   */
  public ExpressSelectAddressViewModel_Factory(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.getAddressInformationUseCaseProvider = getAddressInformationUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public ExpressSelectAddressViewModel get() {
    // Provider calls run left to right, so the session provider is asked first and the request
    // exception handler provider last. An exception from any of them ends the call before the view
    // model is built. Each successful call returns a new instance.
    return newInstance(getSessionUseCaseProvider.get(), getAccountUseCaseProvider.get(), updateAddressUseCaseProvider.get(), getAddressInformationUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  public static ExpressSelectAddressViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new ExpressSelectAddressViewModel_Factory(getSessionUseCaseProvider, getAccountUseCaseProvider, updateAddressUseCaseProvider, getAddressInformationUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Takes already resolved dependencies and only calls the view model constructor with them.
   */
  public static ExpressSelectAddressViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetAccountUseCase getAccountUseCase, UpdateAddressUseCase updateAddressUseCase,
      GetAddressInformationUseCase getAddressInformationUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new ExpressSelectAddressViewModel(getSessionUseCase, getAccountUseCase, updateAddressUseCase, getAddressInformationUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
