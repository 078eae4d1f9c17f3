/*
 * Wires AddAddressViewModel to six dependencies covering session, address lookup, address creation
 * and update, analytics tracking and request error handling. The constructor or create captures
 * the providers once. Every get call then resolves all six and forwards them to newInstance.
 * newInstance alone calls the view model constructor, so it also works with dependency objects
 * supplied directly.
 */
package com.oblera.android.smmx.adinsert.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.android.user.address.domain.CreateAddressUseCase;
import com.oblera.android.user.address.domain.GetAddressInformationUseCase;
import com.oblera.android.user.address.domain.UpdateAddressUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddAddressViewModel_Factory implements Factory<AddAddressViewModel> {
  /**
   * Field order matches the parameter order of the constructor, create, get and newInstance. Keep
   * them aligned when changing dependencies.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider;

  private final Provider<CreateAddressUseCase> createAddressUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * No null checks are made, so a missing provider only shows up as a NullPointerException at the
   * first get.
   */
  public AddAddressViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      Provider<CreateAddressUseCase> createAddressUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getAddressInformationUseCaseProvider = getAddressInformationUseCaseProvider;
    this.createAddressUseCaseProvider = createAddressUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public AddAddressViewModel get() {
    // Resolves the six providers left to right, from session to request exception handler. If,
    // say, the address creation provider throws, the tracking, update and handler providers are
    // never asked. A new AddAddressViewModel is returned on each successful call.
    return newInstance(getSessionUseCaseProvider.get(), getAddressInformationUseCaseProvider.get(), createAddressUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), updateAddressUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  public static AddAddressViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      Provider<CreateAddressUseCase> createAddressUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new AddAddressViewModel_Factory(getSessionUseCaseProvider, getAddressInformationUseCaseProvider, createAddressUseCaseProvider, trackAnalyticsEventUseCaseProvider, updateAddressUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Parameters arrive in the same order as the view model constructor, so this forwards them
   * untouched.
   */
  public static AddAddressViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetAddressInformationUseCase getAddressInformationUseCase,
      CreateAddressUseCase createAddressUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      UpdateAddressUseCase updateAddressUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new AddAddressViewModel(getSessionUseCase, getAddressInformationUseCase, createAddressUseCase, trackAnalyticsEventUseCase, updateAddressUseCase, requestExceptionHandler);
  }
}
