/*
 * Supplies a BillingClientProvider by combining an Android Context with a BillingUpdateListener
 * through ShoppingModule.provideBillingClient. Both values are read from providers on each get(),
 * context first. The listener type is the same one ShoppingModule.provideBillingUpdateListener
 * returns.
 */
package com.oblera.android.smmx.di.payments;

import android.content.Context;
import com.oblera.android.payments.shopping.pay.BillingClientProvider;
import com.oblera.android.smmx.payments.listener.BillingUpdateListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvideBillingClientFactory implements Factory<BillingClientProvider> {
  private final ShoppingModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the listener passed to the module as the second argument, after the context.
   */
  private final Provider<BillingUpdateListener> purchasesUpdatedListenerProvider;

  public ShoppingModule_ProvideBillingClientFactory(ShoppingModule module,
      Provider<Context> contextProvider,
      Provider<BillingUpdateListener> purchasesUpdatedListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.purchasesUpdatedListenerProvider = purchasesUpdatedListenerProvider;
  }

  @Override
  public BillingClientProvider get() {
    // Each call resolves both providers and asks the module for a new result; no client is stored
    // here.
    return provideBillingClient(module, contextProvider.get(), purchasesUpdatedListenerProvider.get());
  }

  public static ShoppingModule_ProvideBillingClientFactory create(ShoppingModule module,
      Provider<Context> contextProvider,
      Provider<BillingUpdateListener> purchasesUpdatedListenerProvider) {
    return new ShoppingModule_ProvideBillingClientFactory(module, contextProvider, purchasesUpdatedListenerProvider);
  }

  public static BillingClientProvider provideBillingClient(ShoppingModule instance, Context context,
      BillingUpdateListener purchasesUpdatedListener) {
    // Preconditions throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClient(context, purchasesUpdatedListener));
  }
}
