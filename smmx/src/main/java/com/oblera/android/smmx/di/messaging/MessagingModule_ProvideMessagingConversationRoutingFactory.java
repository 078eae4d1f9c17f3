/*
 * Returns the MessagingConversationRouting that MessagingModule provides, taking no dependencies.
 * It matches the conversation-routing input that MessagingModule_ProvideMessagingLocatorFactory
 * passes on to provideMessagingLocator.
 */
package com.oblera.android.smmx.di.messaging;

import com.oblera.android.smmx.messaging.MessagingConversationRouting;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideMessagingConversationRoutingFactory implements Factory<MessagingConversationRouting> {
  private final MessagingModule module;

  public MessagingModule_ProvideMessagingConversationRoutingFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public MessagingConversationRouting get() {
    return provideMessagingConversationRouting(module);
  }

  public static MessagingModule_ProvideMessagingConversationRoutingFactory create(
      MessagingModule module) {
    return new MessagingModule_ProvideMessagingConversationRoutingFactory(module);
  }

  public static MessagingConversationRouting provideMessagingConversationRouting(
      MessagingModule instance) {
    // Rejects a null module result by throwing NullPointerException, keeping a null routing away
    // from later consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingConversationRouting());
  }
}
