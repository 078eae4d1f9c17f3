/*
 * Builds DeleteInvoiceDataUseCase objects for a Dagger graph by taking an InvoiceRepository and a
 * Scheduler from their providers and handing both to
 * InvoiceModule.provideDeleteInvoiceDataUseCase. The constructor or create wires the module and
 * the two providers once. After that, get() resolves them on every call, and the static helper
 * applies the same null check for callers that already hold the arguments.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository;
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvideDeleteInvoiceDataUseCaseFactory implements Factory<DeleteInvoiceDataUseCase> {
  private final InvoiceModule module;

  private final Provider<InvoiceRepository> invoiceDataRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InvoiceModule_ProvideDeleteInvoiceDataUseCaseFactory(InvoiceModule module,
      Provider<InvoiceRepository> invoiceDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.invoiceDataRepositoryProvider = invoiceDataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteInvoiceDataUseCase get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // scheduler. This class caches nothing, so each get() calls the module method again.
    return provideDeleteInvoiceDataUseCase(module, invoiceDataRepositoryProvider.get(), schedulerProvider.get());
  }

  public static InvoiceModule_ProvideDeleteInvoiceDataUseCaseFactory create(InvoiceModule module,
      Provider<InvoiceRepository> invoiceDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InvoiceModule_ProvideDeleteInvoiceDataUseCaseFactory(module, invoiceDataRepositoryProvider, schedulerProvider);
  }

  public static DeleteInvoiceDataUseCase provideDeleteInvoiceDataUseCase(InvoiceModule instance,
      InvoiceRepository invoiceDataRepository, Scheduler scheduler) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a null use case never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteInvoiceDataUseCase(invoiceDataRepository, scheduler));
  }
}
