/*
 * Delivers the MessagingActivityProvider that MessagingModule returns, with no injected inputs.
 * The instance get() and the static provideMessagingActivityProvider share one code path ending in
 * Dagger's null check, so a null from the module becomes a NullPointerException.
 */
package com.oblera.android.smmx.di.messaging;

import com.oblera.android.smmx.messaging.MessagingActivityProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideMessagingActivityProviderFactory implements Factory<MessagingActivityProvider> {
  private final MessagingModule module;

  public MessagingModule_ProvideMessagingActivityProviderFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public MessagingActivityProvider get() {
    return provideMessagingActivityProvider(module);
  }

  /**
   * Stores the module only; no module method runs until get().
   */
  public static MessagingModule_ProvideMessagingActivityProviderFactory create(
      MessagingModule module) {
    return new MessagingModule_ProvideMessagingActivityProviderFactory(module);
  }

  public static MessagingActivityProvider provideMessagingActivityProvider(
      MessagingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingActivityProvider());
  }
}
