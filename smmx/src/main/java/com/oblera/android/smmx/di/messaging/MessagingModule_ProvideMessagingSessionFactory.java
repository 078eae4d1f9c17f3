/*
 * Hands out the MessagingSession that MessagingModule returns, with no inputs. The same type is
 * consumed by both the session-provider factory and the locator factory in this package.
 */
package com.oblera.android.smmx.di.messaging;

import com.oblera.android.messaging.model.MessagingSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideMessagingSessionFactory implements Factory<MessagingSession> {
  private final MessagingModule module;

  public MessagingModule_ProvideMessagingSessionFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public MessagingSession get() {
    return provideMessagingSession(module);
  }

  public static MessagingModule_ProvideMessagingSessionFactory create(MessagingModule module) {
    return new MessagingModule_ProvideMessagingSessionFactory(module);
  }

  /**
   * A null session from the module is turned into a NullPointerException here.
   */
  public static MessagingSession provideMessagingSession(MessagingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingSession());
  }
}
