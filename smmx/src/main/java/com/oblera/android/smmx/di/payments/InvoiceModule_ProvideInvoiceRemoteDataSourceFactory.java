/*
 * Creates InvoiceRemoteDataSource by resolving an InvoiceRetrofitService and passing it to
 * InvoiceModule.provideInvoiceRemoteDataSource. This is the middle link of the remote chain:
 * Retrofit yields the service, the service yields this data source, and the data source is one of
 * the two inputs to InvoiceRepository. Every get() resolves the service again and calls the module
 * afresh.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceRemoteDataSource;
import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvideInvoiceRemoteDataSourceFactory implements Factory<InvoiceRemoteDataSource> {
  private final InvoiceModule module;

  private final Provider<InvoiceRetrofitService> invoiceRetrofitServiceProvider;

  public InvoiceModule_ProvideInvoiceRemoteDataSourceFactory(InvoiceModule module,
      Provider<InvoiceRetrofitService> invoiceRetrofitServiceProvider) {
    this.module = module;
    this.invoiceRetrofitServiceProvider = invoiceRetrofitServiceProvider;
  }

  @Override
  public InvoiceRemoteDataSource get() {
    // The service provider is asked on every call, so this factory holds no state beyond its
    // module and provider.
    return provideInvoiceRemoteDataSource(module, invoiceRetrofitServiceProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceRemoteDataSourceFactory create(InvoiceModule module,
      Provider<InvoiceRetrofitService> invoiceRetrofitServiceProvider) {
    return new InvoiceModule_ProvideInvoiceRemoteDataSourceFactory(module, invoiceRetrofitServiceProvider);
  }

  public static InvoiceRemoteDataSource provideInvoiceRemoteDataSource(InvoiceModule instance,
      InvoiceRetrofitService invoiceRetrofitService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // remote data source.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceRemoteDataSource(invoiceRetrofitService));
  }
}
