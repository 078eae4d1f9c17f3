/*
 * Produces MySalesToBeConfirmedViewModel objects for Dagger and has the widest dependency set in
 * the document: session, sales list, payment-and-delivery ad, cancel-sale request, analytics
 * tracking and the request exception handler. The constructor records six providers, get()
 * resolves each once and passes the results to newInstance, and newInstance is the only call site
 * of the view model constructor. create mirrors the constructor for static use. The six parameter
 * lists in constructor, create, get and newInstance must stay in the same order, or the view model
 * receives its dependencies in the wrong slots.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.search.listing.ads.domain.GetPaymentAndDeliveryAdUseCase;
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase;
import com.oblera.android.search.listing.mysales.domain.RequestCancelSaleUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MySalesToBeConfirmedViewModel_Factory implements Factory<MySalesToBeConfirmedViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMySalesUseCase> getMySalesUseCaseProvider;

  private final Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider;

  /**
   * Cancel-sale and analytics providers appear only in this factory and the pickup factory's
   * analytics slot, marking this view model as one that both requests changes and tracks events.
   */
  private final Provider<RequestCancelSaleUseCase> requestCancelSaleUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  public MySalesToBeConfirmedViewModel_Factory(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMySalesUseCase> getMySalesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<RequestCancelSaleUseCase> requestCancelSaleUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Six final fields are set once; the factory keeps no other state between get() calls.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMySalesUseCaseProvider = getMySalesUseCaseProvider;
    this.getPaymentAndDeliveryAdUseCaseProvider = getPaymentAndDeliveryAdUseCaseProvider;
    this.requestCancelSaleUseCaseProvider = requestCancelSaleUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  @Override
  public MySalesToBeConfirmedViewModel get() {
    // One get() performs six provider lookups in declaration order (session, sales, ad, cancel,
    // analytics, handler), then one constructor call, so two get() calls build two separate view
    // models.
    return newInstance(
        getSessionUseCaseProvider.get(),
        getMySalesUseCaseProvider.get(),
        getPaymentAndDeliveryAdUseCaseProvider.get(),
        requestCancelSaleUseCaseProvider.get(),
        trackAnalyticsEventUseCaseProvider.get(),
        requestExceptionHandlerProvider.get());
  }

  /**
   * Takes providers in the same six-position order as the constructor and resolves none of them.
   */
  public static MySalesToBeConfirmedViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMySalesUseCase> getMySalesUseCaseProvider,
      Provider<GetPaymentAndDeliveryAdUseCase> getPaymentAndDeliveryAdUseCaseProvider,
      Provider<RequestCancelSaleUseCase> requestCancelSaleUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    return new MySalesToBeConfirmedViewModel_Factory(
        getSessionUseCaseProvider,
        getMySalesUseCaseProvider,
        getPaymentAndDeliveryAdUseCaseProvider,
        requestCancelSaleUseCaseProvider,
        trackAnalyticsEventUseCaseProvider,
        requestExceptionHandlerProvider);
  }

  /**
   * Because every parameter type is distinct, reordering arguments here without changing the view
   * model constructor fails to compile instead of miswiring dependencies.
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
