/*
 * Wraps the InvoiceDao in an InvoiceRoomDataSource through
 * InvoiceModule.provideInvoiceRoomDataSource. This forms the local chain: database, then DAO, then
 * this data source, which is the second input of InvoiceRepository. Each get() resolves the DAO
 * again.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceDao;
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvideInvoiceRoomDataSourceFactory implements Factory<InvoiceRoomDataSource> {
  private final InvoiceModule module;

  private final Provider<InvoiceDao> invoiceDaoProvider;

  public InvoiceModule_ProvideInvoiceRoomDataSourceFactory(InvoiceModule module,
      Provider<InvoiceDao> invoiceDaoProvider) {
    this.module = module;
    this.invoiceDaoProvider = invoiceDaoProvider;
  }

  @Override
  public InvoiceRoomDataSource get() {
    // The DAO provider is called on every get(); this factory itself keeps no instance.
    return provideInvoiceRoomDataSource(module, invoiceDaoProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceRoomDataSourceFactory create(InvoiceModule module,
      Provider<InvoiceDao> invoiceDaoProvider) {
    return new InvoiceModule_ProvideInvoiceRoomDataSourceFactory(module, invoiceDaoProvider);
  }

  public static InvoiceRoomDataSource provideInvoiceRoomDataSource(InvoiceModule instance,
      InvoiceDao invoiceDao) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceRoomDataSource(invoiceDao));
  }
}
