/*
 * Supplies a BillingUpdateListener directly from ShoppingModule. There are no dependencies, so the
 * factory holds only the module instance.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.smmx.payments.listener.BillingUpdateListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingModule_ProvideBillingUpdateListenerFactory implements Factory<BillingUpdateListener> {
  private final ShoppingModule module;

  public ShoppingModule_ProvideBillingUpdateListenerFactory(ShoppingModule module) {
    this.module = module;
  }

  @Override
  public BillingUpdateListener get() {
    // The module is asked on every call; this factory does no caching.
    return provideBillingUpdateListener(module);
  }

  public static ShoppingModule_ProvideBillingUpdateListenerFactory create(ShoppingModule module) {
    return new ShoppingModule_ProvideBillingUpdateListenerFactory(module);
  }

  public static BillingUpdateListener provideBillingUpdateListener(ShoppingModule instance) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingUpdateListener());
  }
}
