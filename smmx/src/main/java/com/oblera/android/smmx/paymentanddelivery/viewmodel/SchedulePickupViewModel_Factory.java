/*
 * Builds SchedulePickupViewModel objects for Dagger from five providers: session, pickup
 * information lookup, pickup scheduling, analytics tracking and the request exception handler.
 * Unlike the sales factories it takes no sales-list or ad use case, but it follows the same flow:
 * the constructor stores providers, get() resolves each and delegates to newInstance, and
 * newInstance calls the view model constructor. Every get() returns a new view model, and the
 * factory itself carries only its five final fields.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.search.listing.mysales.domain.GetPickupInformationUseCase;
import com.oblera.android.search.listing.mysales.domain.SchedulePickupUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchedulePickupViewModel_Factory implements Factory<SchedulePickupViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * The pickup information provider precedes the scheduling provider in every parameter list;
   * keeping that order matters because the view model constructor expects it in that slot.
   */
  private final Provider<GetPickupInformationUseCase> getPickupInformationUseCaseProvider;

  private final Provider<SchedulePickupUseCase> schedulePickupUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public SchedulePickupViewModel_Factory(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPickupInformationUseCase> getPickupInformationUseCaseProvider,
      Provider<SchedulePickupUseCase> schedulePickupUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Providers are kept unresolved, so no use case is built until get() runs; a null provider
    // only surfaces there as a NullPointerException.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getPickupInformationUseCaseProvider = getPickupInformationUseCaseProvider;
    this.schedulePickupUseCaseProvider = schedulePickupUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public SchedulePickupViewModel get() {
    // Five lookups in argument order (session, pickup information, scheduling, analytics, handler)
    // precede the constructor call; an exception from any of them leaves no view model behind.
    return newInstance(
        getSessionUseCaseProvider.get(),
        getPickupInformationUseCaseProvider.get(),
        schedulePickupUseCaseProvider.get(),
        trackAnalyticsEventUseCaseProvider.get(),
        requestExceptionHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards the five providers in their fixed order.
   */
  public static SchedulePickupViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetPickupInformationUseCase> getPickupInformationUseCaseProvider,
      Provider<SchedulePickupUseCase> schedulePickupUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new SchedulePickupViewModel_Factory(
        getSessionUseCaseProvider,
        getPickupInformationUseCaseProvider,
        schedulePickupUseCaseProvider,
        trackAnalyticsEventUseCaseProvider,
        requestExceptionHandlerProvider);
  }

  /**
   * Lets a caller pass five ready-made dependencies straight to the view model constructor without
   * any provider.
   */
  public static SchedulePickupViewModel newInstance(
      GetSessionUseCase getSessionUseCase,
      GetPickupInformationUseCase getPickupInformationUseCase,
      SchedulePickupUseCase schedulePickupUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new SchedulePickupViewModel(
        getSessionUseCase,
        getPickupInformationUseCase,
        schedulePickupUseCase,
        trackAnalyticsEventUseCase,
        requestExceptionHandler);
  }
}
