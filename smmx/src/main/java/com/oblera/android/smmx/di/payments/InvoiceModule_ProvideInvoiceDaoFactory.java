/*
 * Produces the InvoiceDao by taking a PaymentsRoomDatabase from its provider and passing it to
 * InvoiceModule.provideInvoiceDao. That DAO in turn feeds the factory that builds
 * InvoiceRoomDataSource. get() resolves the database on every call.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvideInvoiceDaoFactory implements Factory<InvoiceDao> {
  private final InvoiceModule module;

  private final Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider;

  public InvoiceModule_ProvideInvoiceDaoFactory(InvoiceModule module,
      Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    this.module = module;
    this.paymentsRoomDatabaseProvider = paymentsRoomDatabaseProvider;
  }

  @Override
  public InvoiceDao get() {
    // The database provider is queried on each get(). Whether the same database comes back depends
    // on how that provider is bound.
    return provideInvoiceDao(module, paymentsRoomDatabaseProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceDaoFactory create(InvoiceModule module,
      Provider<PaymentsRoomDatabase> paymentsRoomDatabaseProvider) {
    return new InvoiceModule_ProvideInvoiceDaoFactory(module, paymentsRoomDatabaseProvider);
  }

  public static InvoiceDao provideInvoiceDao(InvoiceModule instance,
      PaymentsRoomDatabase paymentsRoomDatabase) {
    // A null DAO from the module causes checkNotNullFromProvides to throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceDao(paymentsRoomDatabase));
  }
}
