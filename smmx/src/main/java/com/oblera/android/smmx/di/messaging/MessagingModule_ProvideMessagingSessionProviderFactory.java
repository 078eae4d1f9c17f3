/*
 * Wraps a MessagingSession into a MessagingSessionProvider via
 * MessagingModule.provideMessagingSessionProvider. get() pulls the session from its provider each
 * time and calls the module again, so whether one session is shared across calls depends on that
 * provider, not on this class. The result is one of the inputs that
 * MessagingModule_ProvideMessagingLocatorFactory passes on.
 */
package com.oblera.android.smmx.di.messaging;

import com.oblera.android.messaging.model.MessagingSession;
import com.oblera.android.messaging.provider.MessagingSessionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessagingModule_ProvideMessagingSessionProviderFactory implements Factory<MessagingSessionProvider> {
  private final MessagingModule module;

  /**
   * Named for what it yields: a MessagingSession, not a MessagingSessionProvider.
   */
  private final Provider<MessagingSession> messagingSessionProvider;

  public MessagingModule_ProvideMessagingSessionProviderFactory(MessagingModule module,
      Provider<MessagingSession> messagingSessionProvider) {
    this.module = module;
    this.messagingSessionProvider = messagingSessionProvider;
  }

  @Override
  public MessagingSessionProvider get() {
    return provideMessagingSessionProvider(module, messagingSessionProvider.get());
  }

  public static MessagingModule_ProvideMessagingSessionProviderFactory create(
      MessagingModule module, Provider<MessagingSession> messagingSessionProvider) {
    return new MessagingModule_ProvideMessagingSessionProviderFactory(module, messagingSessionProvider);
  }

  public static MessagingSessionProvider provideMessagingSessionProvider(
      MessagingModule instance, MessagingSession messagingSession) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingSessionProvider(messagingSession));
  }
}
