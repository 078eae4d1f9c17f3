/*
 * Constructs InvoiceViewModel objects from six providers. They cover the session lookup, three
 * invoice-data use cases for reading, posting and updating, the invoice exception handler and
 * analytics tracking. get() resolves every provider once per call, in declaration order, and
 * forwards the values to newInstance, which calls the view model constructor. The class keeps only
 * the providers, so one factory can produce any number of independent view models.
 */
package com.oblera.android.smmx.payments.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.payments.shopping.invoice.domain.GetInvoiceDataUseCase;
import com.oblera.android.payments.shopping.invoice.domain.PostInvoiceDataUseCase;
import com.oblera.android.payments.shopping.invoice.domain.UpdateInvoiceDataUseCase;
import com.oblera.android.smmx.payments.exception.InvoiceExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * The get, post and update invoice providers are separate fields of separate types, so each use
   * case reaches the view model in its own constructor slot.
   */
  private final Provider<GetInvoiceDataUseCase> getInvoiceDataUseCaseProvider;

  private final Provider<PostInvoiceDataUseCase> postInvoiceDataUseCaseProvider;

  private final Provider<UpdateInvoiceDataUseCase> updateInvoiceDataUseCaseProvider;

  private final Provider<InvoiceExceptionHandler> invoiceExceptionHandlerProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  public InvoiceViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetInvoiceDataUseCase> getInvoiceDataUseCaseProvider,
      Provider<PostInvoiceDataUseCase> postInvoiceDataUseCaseProvider,
      Provider<UpdateInvoiceDataUseCase> updateInvoiceDataUseCaseProvider,
      Provider<InvoiceExceptionHandler> invoiceExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getInvoiceDataUseCaseProvider = getInvoiceDataUseCaseProvider;
    this.postInvoiceDataUseCaseProvider = postInvoiceDataUseCaseProvider;
    this.updateInvoiceDataUseCaseProvider = updateInvoiceDataUseCaseProvider;
    this.invoiceExceptionHandlerProvider = invoiceExceptionHandlerProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // If, for example, the update provider throws, the session, get and post providers have
    // already been called but no view model is created.
    return newInstance(getSessionUseCaseProvider.get(), getInvoiceDataUseCaseProvider.get(), postInvoiceDataUseCaseProvider.get(), updateInvoiceDataUseCaseProvider.get(), invoiceExceptionHandlerProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }

  public static InvoiceViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetInvoiceDataUseCase> getInvoiceDataUseCaseProvider,
      Provider<PostInvoiceDataUseCase> postInvoiceDataUseCaseProvider,
      Provider<UpdateInvoiceDataUseCase> updateInvoiceDataUseCaseProvider,
      Provider<InvoiceExceptionHandler> invoiceExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    return new InvoiceViewModel_Factory(getSessionUseCaseProvider, getInvoiceDataUseCaseProvider, postInvoiceDataUseCaseProvider, updateInvoiceDataUseCaseProvider, invoiceExceptionHandlerProvider, trackAnalyticsEventUseCaseProvider);
  }

  public static InvoiceViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetInvoiceDataUseCase getInvoiceDataUseCase, PostInvoiceDataUseCase postInvoiceDataUseCase,
      UpdateInvoiceDataUseCase updateInvoiceDataUseCase,
      InvoiceExceptionHandler invoiceExceptionHandler,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    // Every call allocates a new InvoiceViewModel, and no instance is cached or reused here.
    return new InvoiceViewModel(getSessionUseCase, getInvoiceDataUseCase, postInvoiceDataUseCase, updateInvoiceDataUseCase, invoiceExceptionHandler, trackAnalyticsEventUseCase);
  }
}
