package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase;
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase;
import com.oblera.android.search.listing.mysales.domain.RequestCancelSaleUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;

import dj.d_2;

import sl.a_2;

/**
 * Builds a new MySalesToBeConfirmedViewModel on each get(). Beyond the ad and sales lookups, it
 * also receives the cancel-sale and analytics use cases, which makes it the widest of these
 * factories, with six dependencies.
 */
public final class MySalesToBeConfirmedViewModel_Factory implements d_2<MySalesToBeConfirmedViewModel> {
  private final a_2<GetSessionUseCase> getSessionUseCaseProvider;

  private final a_2<GetMySalesUseCase> getMySalesUseCaseProvider;

  private final a_2<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider;

  private final a_2<RequestCancelSaleUseCase> requestCancelSaleUseCaseProvider;

  private final a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final a_2<RequestExceptionHandler> requestExceptionHandlerProvider;

  public MySalesToBeConfirmedViewModel_Factory(
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetMySalesUseCase> getMySalesUseCaseProvider,
      a_2<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      a_2<RequestCancelSaleUseCase> requestCancelSaleUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMySalesUseCaseProvider = getMySalesUseCaseProvider;
    this.getPaymentAndDeliveryAdUseCaseProvider = getPaymentAndDeliveryAdUseCaseProvider;
    this.requestCancelSaleUseCaseProvider = requestCancelSaleUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public MySalesToBeConfirmedViewModel get() {
    // Each of the six providers is called once per get(), in the order listed. The exception
    // handler comes last, so it is only obtained after all five use cases were provided without
    // throwing.
    return newInstance(
        getSessionUseCaseProvider.get(),
        getMySalesUseCaseProvider.get(),
        getPaymentAndDeliveryAdUseCaseProvider.get(),
        requestCancelSaleUseCaseProvider.get(),
        trackAnalyticsEventUseCaseProvider.get(),
        requestExceptionHandlerProvider.get());
  }

  /**
   * Only captures the six providers and calls none of them. The order of the arguments here fixes
   * which field each provider lands in.
   */
  public static MySalesToBeConfirmedViewModel_Factory create(
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetMySalesUseCase> getMySalesUseCaseProvider,
      a_2<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      a_2<RequestCancelSaleUseCase> requestCancelSaleUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new MySalesToBeConfirmedViewModel_Factory(
        getSessionUseCaseProvider,
        getMySalesUseCaseProvider,
        getPaymentAndDeliveryAdUseCaseProvider,
        requestCancelSaleUseCaseProvider,
        trackAnalyticsEventUseCaseProvider,
        requestExceptionHandlerProvider);
  }

  /**
   * Takes ready-made instances in constructor order: session, sales, ad, cancel-sale, analytics,
   * then exception handler. Changing the constructor signature requires updating this method and
   * get() together.
   */
  public static MySalesToBeConfirmedViewModel newInstance(
      GetSessionUseCase getSessionUseCase,
      GetMySalesUseCase getMySalesUseCase,
      GetPaymentAndDeliveryAdUseCase getPaymentAndDeliveryAdUseCase,
      RequestCancelSaleUseCase requestCancelSaleUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new MySalesToBeConfirmedViewModel(
        getSessionUseCase,
        getMySalesUseCase,
        getPaymentAndDeliveryAdUseCase,
        requestCancelSaleUseCase,
        trackAnalyticsEventUseCase,
        requestExceptionHandler);
  }
}
