/*
 * Produces ChooseAddressViewModel from four providers: address information, session, analytics
 * tracking and request exception handling. The providers are stored once and resolved on each get.
 * Their results go through newInstance to the view model constructor in the same order. Unlike the
 * add-address wiring, no address creation or update use case is passed in here.
 */
package com.oblera.android.smmx.adinsert.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.android.user.address.domain.GetAddressInformationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChooseAddressViewModel_Factory implements Factory<ChooseAddressViewModel> {
  /**
   * Address information comes first here, ahead of the session, unlike the other address
   * factories. The order must match this view model's constructor, not the sibling factories.
   */
  private final Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public ChooseAddressViewModel_Factory(
      Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getAddressInformationUseCaseProvider = getAddressInformationUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public ChooseAddressViewModel get() {
    // Each call asks all four providers once, left to right, and builds a new view model; nothing
    // is kept between calls.
    return newInstance(getAddressInformationUseCaseProvider.get(), getSessionUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }

  public static ChooseAddressViewModel_Factory create(
      Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Forwards straight to the constructor with no extra checks.
    return new ChooseAddressViewModel_Factory(getAddressInformationUseCaseProvider, getSessionUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Builds the view model from instances already in hand, without going through any provider.
   */
  public static ChooseAddressViewModel newInstance(
      GetAddressInformationUseCase getAddressInformationUseCase,
      GetSessionUseCase getSessionUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new ChooseAddressViewModel(getAddressInformationUseCase, getSessionUseCase, trackAnalyticsEventUseCase, requestExceptionHandler);
  }
}
