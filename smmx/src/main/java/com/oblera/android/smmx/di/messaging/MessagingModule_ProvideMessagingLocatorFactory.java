/*
 * Assembles the MessagingLocator from eleven dependencies by calling
 * MessagingModule.provideMessagingLocator. The constructor and create store one Provider per
 * dependency without resolving any; get() then resolves all eleven in parameter order and passes
 * them to the static method, which applies Dagger's null check. Nine of the inputs have factories
 * of the same type in this package: agent configuration, both routings, image resources,
 * directory, session, session provider, ads provider and activity provider. The remaining two are
 * the Application and an OkHttpClient. The finished locator is in turn the input that
 * MessagingModule_ProvideNotificationProcessorFactory needs.
 */
package com.oblera.android.smmx.di.messaging;

import android.app.Application;
import com.oblera.android.messaging.ImageResourceProvider;
import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.messaging.model.MessagingSession;
import com.oblera.android.messaging.provider.MessagingAdsProvider;
import com.oblera.android.messaging.provider.MessagingSessionProvider;
import com.oblera.android.smmx.messaging.MessagingActivityProvider;
import com.oblera.android.smmx.messaging.MessagingConversationRouting;
import com.oblera.android.smmx.messaging.MessagingInboxRouting;
import app.messaging.agent.MessagingAgentConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class MessagingModule_ProvideMessagingLocatorFactory implements Factory<MessagingLocator> {
  private final MessagingModule module;

  /**
   * The Application is also requested by the knocker-locator and notification factories, each
   * through its own provider field.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MessagingAgentConfiguration> messagingAgentConfigurationProvider;

  private final Provider<MessagingInboxRouting> messagingInboxRoutingProvider;

  private final Provider<MessagingConversationRouting> messagingConversationRoutingProvider;

  private final Provider<ImageResourceProvider> imageResourceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Yields a plain java.io.File; it is the only File input here, so its position in the call is
   * what makes it the messaging directory.
   */
  private final Provider<File> messagingDirectoryProvider;

  /**
   * Supplies the MessagingSession itself; do not confuse it with messagingSessionProviderProvider
   * just below.
   */
  private final Provider<MessagingSession> messagingSessionProvider;

  /**
   * MessagingModule_ProvideMessagingSessionProviderFactory builds this type from a
   * MessagingSession. If both are wired to the factories in this package, one get() requests a
   * session once directly and once for the session provider.
   */
  private final Provider<MessagingSessionProvider> messagingSessionProviderProvider;

  /**
   * Despite the name, this is a Provider of MessagingAdsProvider, not an ads provider itself;
   * imageResourceProvider and messagingActivityProvider follow the same pattern.
   */
  private final Provider<MessagingAdsProvider> messagingAdsProvider;

  private final Provider<MessagingActivityProvider> messagingActivityProvider;

  /**
   * Stores the module and all eleven providers as given; no provider is called here, so creating
   * every dependency is deferred to get().
   */
  public MessagingModule_ProvideMessagingLocatorFactory(MessagingModule module,
      Provider<Application> applicationProvider,
      Provider<MessagingAgentConfiguration> messagingAgentConfigurationProvider,
      Provider<MessagingInboxRouting> messagingInboxRoutingProvider,
      Provider<MessagingConversationRouting> messagingConversationRoutingProvider,
      Provider<ImageResourceProvider> imageResourceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<File> messagingDirectoryProvider,
      Provider<MessagingSession> messagingSessionProvider,
      Provider<MessagingSessionProvider> messagingSessionProviderProvider,
      Provider<MessagingAdsProvider> messagingAdsProvider,
      Provider<MessagingActivityProvider> messagingActivityProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.messagingAgentConfigurationProvider = messagingAgentConfigurationProvider;
    this.messagingInboxRoutingProvider = messagingInboxRoutingProvider;
    this.messagingConversationRoutingProvider = messagingConversationRoutingProvider;
    this.imageResourceProvider = imageResourceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.messagingDirectoryProvider = messagingDirectoryProvider;
    this.messagingSessionProvider = messagingSessionProvider;
    this.messagingSessionProviderProvider = messagingSessionProviderProvider;
    this.messagingAdsProvider = messagingAdsProvider;
    this.messagingActivityProvider = messagingActivityProvider;
  }

  @Override
  public MessagingLocator get() {
    // Arguments are evaluated left to right, so the Application is resolved first and the activity
    // provider last. If any provider throws, the later ones are not called and no locator is
    // built.
    return provideMessagingLocator(module, applicationProvider.get(), messagingAgentConfigurationProvider.get(), messagingInboxRoutingProvider.get(), messagingConversationRoutingProvider.get(), imageResourceProvider.get(), okHttpClientProvider.get(), messagingDirectoryProvider.get(), messagingSessionProvider.get(), messagingSessionProviderProvider.get(), messagingAdsProvider.get(), messagingActivityProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it resolves nothing either.
   */
  public static MessagingModule_ProvideMessagingLocatorFactory create(MessagingModule module,
      Provider<Application> applicationProvider,
      Provider<MessagingAgentConfiguration> messagingAgentConfigurationProvider,
      Provider<MessagingInboxRouting> messagingInboxRoutingProvider,
      Provider<MessagingConversationRouting> messagingConversationRoutingProvider,
      Provider<ImageResourceProvider> imageResourceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<File> messagingDirectoryProvider,
      Provider<MessagingSession> messagingSessionProvider,
      Provider<MessagingSessionProvider> messagingSessionProviderProvider,
      Provider<MessagingAdsProvider> messagingAdsProvider,
      Provider<MessagingActivityProvider> messagingActivityProvider) {
    return new MessagingModule_ProvideMessagingLocatorFactory(module, applicationProvider, messagingAgentConfigurationProvider, messagingInboxRoutingProvider, messagingConversationRoutingProvider, imageResourceProvider, okHttpClientProvider, messagingDirectoryProvider, messagingSessionProvider, messagingSessionProviderProvider, messagingAdsProvider, messagingActivityProvider);
  }

  /**
   * Takes already resolved values instead of providers and forwards them unchanged, in the same
   * order, to the module method.
   */
  public static MessagingLocator provideMessagingLocator(MessagingModule instance,
      Application application,
      MessagingAgentConfiguration messagingAgentConfiguration,
      MessagingInboxRouting messagingInboxRouting,
      MessagingConversationRouting messagingConversationRouting,
      ImageResourceProvider imageResourceProvider,
      OkHttpClient okHttpClient,
      File messagingDirectory,
      MessagingSession messagingSession,
      MessagingSessionProvider messagingSessionProvider,
      MessagingAdsProvider messagingAdsProvider,
      MessagingActivityProvider messagingActivityProvider) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers of get() never receive a null locator.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingLocator(application, messagingAgentConfiguration, messagingInboxRouting, messagingConversationRouting, imageResourceProvider, okHttpClient, messagingDirectory, messagingSession, messagingSessionProvider, messagingAdsProvider, messagingActivityProvider));
  }
}
