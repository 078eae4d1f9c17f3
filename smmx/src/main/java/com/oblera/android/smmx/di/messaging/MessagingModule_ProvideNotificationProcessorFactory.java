/*
 * Creates the NotificationPushReceiver that MessagingModule.provideNotificationProcessor builds
 * from an Application and a MessagingLocator. The locator comes from a provider resolved in get(),
 * and when that provider is the locator factory in this package it needs eleven inputs of its own.
 * One get() here can therefore trigger the whole messaging setup. The receiver is then what the
 * knocker-locator factory consumes.
 */
package com.oblera.android.smmx.di.messaging;

import android.app.Application;
import com.oblera.android.messaging.MessagingLocator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import notification.NotificationPushReceiver;
import javax.inject.Provider;

public final class MessagingModule_ProvideNotificationProcessorFactory implements Factory<NotificationPushReceiver> {
  private final MessagingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MessagingLocator> messagingLocatorProvider;

  public MessagingModule_ProvideNotificationProcessorFactory(MessagingModule module,
      Provider<Application> applicationProvider,
      Provider<MessagingLocator> messagingLocatorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.messagingLocatorProvider = messagingLocatorProvider;
  }

  @Override
  public NotificationPushReceiver get() {
    // The Application is resolved before the MessagingLocator, following argument order, and both
    // are fetched again on every call.
    return provideNotificationProcessor(module, applicationProvider.get(), messagingLocatorProvider.get());
  }

  public static MessagingModule_ProvideNotificationProcessorFactory create(MessagingModule module,
      Provider<Application> applicationProvider,
      Provider<MessagingLocator> messagingLocatorProvider) {
    return new MessagingModule_ProvideNotificationProcessorFactory(module, applicationProvider, messagingLocatorProvider);
  }

  public static NotificationPushReceiver provideNotificationProcessor(MessagingModule instance,
      Application application, MessagingLocator messagingLocator) {
    // A null receiver from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationProcessor(application, messagingLocator));
  }
}
