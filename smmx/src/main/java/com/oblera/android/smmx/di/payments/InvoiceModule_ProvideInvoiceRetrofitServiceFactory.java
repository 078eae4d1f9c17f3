/*
 * Turns a Retrofit instance into an InvoiceRetrofitService by calling
 * InvoiceModule.provideInvoiceRetrofitService. This is the first step of the remote invoice chain,
 * which continues to InvoiceRemoteDataSource. Retrofit is resolved from its provider on each
 * get().
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvideInvoiceRetrofitServiceFactory implements Factory<InvoiceRetrofitService> {
  private final InvoiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InvoiceModule_ProvideInvoiceRetrofitServiceFactory(InvoiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceRetrofitService get() {
    return provideInvoiceRetrofitService(module, retrofitProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceRetrofitServiceFactory create(InvoiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InvoiceModule_ProvideInvoiceRetrofitServiceFactory(module, retrofitProvider);
  }

  public static InvoiceRetrofitService provideInvoiceRetrofitService(InvoiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceRetrofitService(retrofit));
  }
}
