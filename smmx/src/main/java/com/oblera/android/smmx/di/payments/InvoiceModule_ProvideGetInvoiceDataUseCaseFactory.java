/*
 * Supplies GetInvoiceDataUseCase objects by resolving an InvoiceRepository and a Scheduler and
 * passing them to InvoiceModule.provideGetInvoiceDataUseCase. The repository comes from the
 * factory chain that combines the remote and Room invoice data sources. The module and providers
 * are fixed at construction, and each get() draws fresh values from both providers.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository;
import com.oblera.android.payments.shopping.invoice.domain.GetInvoiceDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvideGetInvoiceDataUseCaseFactory implements Factory<GetInvoiceDataUseCase> {
  private final InvoiceModule module;

  private final Provider<InvoiceRepository> invoiceDataRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InvoiceModule_ProvideGetInvoiceDataUseCaseFactory(InvoiceModule module,
      Provider<InvoiceRepository> invoiceDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.invoiceDataRepositoryProvider = invoiceDataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetInvoiceDataUseCase get() {
    // No instance is kept here. Each call asks the repository provider first, then the scheduler
    // provider, and then invokes the module again.
    return provideGetInvoiceDataUseCase(module, invoiceDataRepositoryProvider.get(), schedulerProvider.get());
  }

  public static InvoiceModule_ProvideGetInvoiceDataUseCaseFactory create(InvoiceModule module,
      Provider<InvoiceRepository> invoiceDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InvoiceModule_ProvideGetInvoiceDataUseCaseFactory(module, invoiceDataRepositoryProvider, schedulerProvider);
  }

  public static GetInvoiceDataUseCase provideGetInvoiceDataUseCase(InvoiceModule instance,
      InvoiceRepository invoiceDataRepository, Scheduler scheduler) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInvoiceDataUseCase(invoiceDataRepository, scheduler));
  }
}
