/*
 * Supplies PostInvoiceDataUseCase by resolving an InvoiceRepository and a Scheduler and passing
 * them to InvoiceModule.providePostInvoiceDataUseCase. It shares the same repository input as the
 * get, update and delete use-case factories. Construction or create fixes the module and
 * providers, and get() resolves them on each call.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository;
import com.oblera.android.payments.shopping.invoice.domain.PostInvoiceDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvidePostInvoiceDataUseCaseFactory implements Factory<PostInvoiceDataUseCase> {
  private final InvoiceModule module;

  private final Provider<InvoiceRepository> invoiceDataRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InvoiceModule_ProvidePostInvoiceDataUseCaseFactory(InvoiceModule module,
      Provider<InvoiceRepository> invoiceDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.invoiceDataRepositoryProvider = invoiceDataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PostInvoiceDataUseCase get() {
    // The repository is resolved before the scheduler because of left-to-right argument
    // evaluation. Nothing is cached, so the module method runs on every call.
    return providePostInvoiceDataUseCase(module, invoiceDataRepositoryProvider.get(), schedulerProvider.get());
  }

  public static InvoiceModule_ProvidePostInvoiceDataUseCaseFactory create(InvoiceModule module,
      Provider<InvoiceRepository> invoiceDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InvoiceModule_ProvidePostInvoiceDataUseCaseFactory(module, invoiceDataRepositoryProvider, schedulerProvider);
  }

  public static PostInvoiceDataUseCase providePostInvoiceDataUseCase(InvoiceModule instance,
      InvoiceRepository invoiceDataRepository, Scheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers can rely on a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.providePostInvoiceDataUseCase(invoiceDataRepository, scheduler));
  }
}
