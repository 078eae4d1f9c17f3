/*
 * Obtains the MessagingAgentConfiguration from MessagingModule, which needs no other dependency.
 * get() delegates to the static provideAgentConfiguration, so both paths run the same null check
 * on the module's result.
 */
package com.oblera.android.smmx.di.messaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.messaging.agent.MessagingAgentConfiguration;

public final class MessagingModule_ProvideAgentConfigurationFactory implements Factory<MessagingAgentConfiguration> {
  private final MessagingModule module;

  public MessagingModule_ProvideAgentConfigurationFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public MessagingAgentConfiguration get() {
    return provideAgentConfiguration(module);
  }

  /**
   * create only stores the module; the module method is first invoked on get().
   */
  public static MessagingModule_ProvideAgentConfigurationFactory create(MessagingModule module) {
    return new MessagingModule_ProvideAgentConfigurationFactory(module);
  }

  public static MessagingAgentConfiguration provideAgentConfiguration(MessagingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAgentConfiguration());
  }
}
