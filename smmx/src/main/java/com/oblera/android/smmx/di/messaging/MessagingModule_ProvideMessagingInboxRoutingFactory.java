/*
 * Exposes the MessagingInboxRouting from MessagingModule, needing no inputs; it matches the
 * inbox-routing argument that MessagingModule_ProvideMessagingLocatorFactory hands to
 * provideMessagingLocator.
 */
package com.oblera.android.smmx.di.messaging;

import com.oblera.android.smmx.messaging.MessagingInboxRouting;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideMessagingInboxRoutingFactory implements Factory<MessagingInboxRouting> {
  private final MessagingModule module;

  public MessagingModule_ProvideMessagingInboxRoutingFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public MessagingInboxRouting get() {
    return provideMessagingInboxRouting(module);
  }

  /**
   * Only keeps the module; the routing is not created until get() runs.
   */
  public static MessagingModule_ProvideMessagingInboxRoutingFactory create(MessagingModule module) {
    return new MessagingModule_ProvideMessagingInboxRoutingFactory(module);
  }

  public static MessagingInboxRouting provideMessagingInboxRouting(MessagingModule instance) {
    // The null check turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingInboxRouting());
  }
}
