/*
 * Assembles InvoiceRepository from its two sources: an InvoiceRemoteDataSource, which rests on the
 * Retrofit service, and an InvoiceRoomDataSource, which rests on the DAO. Both are passed to
 * InvoiceModule.provideInvoiceRepository. The resulting repository is the input to the get, post,
 * update and delete invoice use-case factories. The module and both providers are set once, and
 * each get() resolves both sources again.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository;
import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceRemoteDataSource;
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvideInvoiceRepositoryFactory implements Factory<InvoiceRepository> {
  private final InvoiceModule module;

  /**
   * Remote half of the repository's inputs, resolved first in get().
   */
  private final Provider<InvoiceRemoteDataSource> invoiceRemoteDataSourceProvider;

  /**
   * Local Room half of the repository's inputs, resolved after the remote source.
   */
  private final Provider<InvoiceRoomDataSource> invoiceRoomDataSourceProvider;

  public InvoiceModule_ProvideInvoiceRepositoryFactory(InvoiceModule module,
      Provider<InvoiceRemoteDataSource> invoiceRemoteDataSourceProvider,
      Provider<InvoiceRoomDataSource> invoiceRoomDataSourceProvider) {
    this.module = module;
    this.invoiceRemoteDataSourceProvider = invoiceRemoteDataSourceProvider;
    this.invoiceRoomDataSourceProvider = invoiceRoomDataSourceProvider;
  }

  @Override
  public InvoiceRepository get() {
    // Argument order follows the module method's parameters (remote, then Room), and Java
    // evaluates them in that order.
    return provideInvoiceRepository(module, invoiceRemoteDataSourceProvider.get(), invoiceRoomDataSourceProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceRepositoryFactory create(InvoiceModule module,
      Provider<InvoiceRemoteDataSource> invoiceRemoteDataSourceProvider,
      Provider<InvoiceRoomDataSource> invoiceRoomDataSourceProvider) {
    return new InvoiceModule_ProvideInvoiceRepositoryFactory(module, invoiceRemoteDataSourceProvider, invoiceRoomDataSourceProvider);
  }

  public static InvoiceRepository provideInvoiceRepository(InvoiceModule instance,
      InvoiceRemoteDataSource invoiceRemoteDataSource,
      InvoiceRoomDataSource invoiceRoomDataSource) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the use-case factories.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceRepository(invoiceRemoteDataSource, invoiceRoomDataSource));
  }
}
