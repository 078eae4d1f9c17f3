/*
 * Provides the PaymentsRoomDatabase by passing an Android Context from its provider to the
 * module's providePaymentsRoomDatabase. The get method fetches the context and calls the module
 * method each time, keeping nothing here, so whether one database instance is shared depends on
 * scoping set elsewhere. A null database from the module raises an exception.
 */
package com.oblera.android.smmx.di.payments;

import android.content.Context;
import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentsModule_ProvidePaymentsRoomDatabaseFactory implements Factory<PaymentsRoomDatabase> {
  private final PaymentsModule module;

  private final Provider<Context> contextProvider;

  public PaymentsModule_ProvidePaymentsRoomDatabaseFactory(PaymentsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PaymentsModule_ProvidePaymentsRoomDatabaseFactory create(PaymentsModule module,
      Provider<Context> contextProvider) {
    return new PaymentsModule_ProvidePaymentsRoomDatabaseFactory(module, contextProvider);
  }

  public static PaymentsRoomDatabase providePaymentsRoomDatabase(PaymentsModule instance,
      Context context) {
    // Static path for callers that already have a Context; it applies the same non-null check.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsRoomDatabase(context));
  }

  @Override
  public PaymentsRoomDatabase get() {
    return providePaymentsRoomDatabase(module, contextProvider.get());
  }
}
