/*
 * Builds UpdateInvoiceDataUseCase from an InvoiceRepository and a Scheduler, each pulled from its
 * provider and handed to InvoiceModule.provideUpdateInvoiceDataUseCase. It follows the same wiring
 * as the other invoice use-case factories: the module and providers are set at construction, and
 * both are resolved on every get().
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository;
import com.oblera.android.payments.shopping.invoice.domain.UpdateInvoiceDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvideUpdateInvoiceDataUseCaseFactory implements Factory<UpdateInvoiceDataUseCase> {
  private final InvoiceModule module;

  private final Provider<InvoiceRepository> invoiceDataRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InvoiceModule_ProvideUpdateInvoiceDataUseCaseFactory(InvoiceModule module,
      Provider<InvoiceRepository> invoiceDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.invoiceDataRepositoryProvider = invoiceDataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateInvoiceDataUseCase get() {
    // Each call resolves the repository, then the scheduler, and then invokes the module again. No
    // result is kept between calls.
    return provideUpdateInvoiceDataUseCase(module, invoiceDataRepositoryProvider.get(), schedulerProvider.get());
  }

  public static InvoiceModule_ProvideUpdateInvoiceDataUseCaseFactory create(InvoiceModule module,
      Provider<InvoiceRepository> invoiceDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InvoiceModule_ProvideUpdateInvoiceDataUseCaseFactory(module, invoiceDataRepositoryProvider, schedulerProvider);
  }

  public static UpdateInvoiceDataUseCase provideUpdateInvoiceDataUseCase(InvoiceModule instance,
      InvoiceRepository invoiceDataRepository, Scheduler scheduler) {
    // When the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateInvoiceDataUseCase(invoiceDataRepository, scheduler));
  }
}
