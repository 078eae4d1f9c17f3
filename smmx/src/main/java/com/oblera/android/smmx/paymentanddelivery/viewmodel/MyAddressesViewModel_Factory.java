/*
 * Builds MyAddressesViewModel instances from five providers covering session lookup, address
 * loading, address deletion, analytics tracking and request error handling. The constructor and
 * create only store the providers, and nothing is resolved until get. get pulls one value from
 * each provider in parameter order and passes them to newInstance. newInstance calls the view
 * model constructor directly, so a caller that already holds the five dependencies can build the
 * view model without any providers.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.android.user.address.domain.DeleteAddressUseCase;
import com.oblera.android.user.address.domain.GetAddressInformationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAddressesViewModel_Factory implements Factory<MyAddressesViewModel> {
  /**
   * Each provider field is final and set once in the constructor. None is null-checked, so a null
   * provider only surfaces as a NullPointerException when get runs.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider;

  private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public MyAddressesViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getAddressInformationUseCaseProvider = getAddressInformationUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

    /**
     * Static equivalent of the constructor, taking the same providers in the same argument order.
     */
    public static MyAddressesViewModel_Factory create(
            Provider<GetSessionUseCase> getSessionUseCaseProvider,
            Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
            Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
            Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
            Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
        return new MyAddressesViewModel_Factory(getSessionUseCaseProvider, getAddressInformationUseCaseProvider, deleteAddressUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
    }

    /**
     * Every parameter has a distinct type, so passing them in the wrong order fails to compile
     * rather than silently swapping dependencies.
     */
    public static MyAddressesViewModel newInstance(GetSessionUseCase getSessionUseCase,
            GetAddressInformationUseCase getAddressInformationUseCase,
            DeleteAddressUseCase deleteAddressUseCase,
            TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
            RequestExceptionHandler requestExceptionHandler) {
        return new MyAddressesViewModel(getSessionUseCase, getAddressInformationUseCase, deleteAddressUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
    }

  /**
   * Every call constructs a new MyAddressesViewModel with new. Whether the five dependencies are
   * shared between calls depends only on what the providers return. Arguments are evaluated left
   * to right, so the session provider is queried first and the request exception handler provider
   * last.
   */
  @Override
  public MyAddressesViewModel get() {
    return newInstance(getSessionUseCaseProvider.get(),
        getAddressInformationUseCaseProvider.get(),
        deleteAddressUseCaseProvider.get(),
        trackAnalyticsEventUseCaseProvider.get(),
        requestExceptionHandlerProvider.get());
  }
}
