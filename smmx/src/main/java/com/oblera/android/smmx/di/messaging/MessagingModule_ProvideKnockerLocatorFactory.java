/*
 * Builds a KnockerLocator from the Application and a NotificationPushReceiver by calling
 * MessagingModule.provideKnockerLocator. get() resolves both providers on each call and hands the
 * values to the static method, which also serves callers that already hold them. The receiver type
 * is the one MessagingModule_ProvideNotificationProcessorFactory makes from an Application and a
 * MessagingLocator, so when wired to it, a KnockerLocator sits at the end of that chain.
 */
package com.oblera.android.smmx.di.messaging;

import android.app.Application;
import com.oblera.android.smmx.messaging.KnockerLocator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import notification.NotificationPushReceiver;
import javax.inject.Provider;

public final class MessagingModule_ProvideKnockerLocatorFactory implements Factory<KnockerLocator> {
  private final MessagingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationPushReceiver> notificationProcessorProvider;

  public MessagingModule_ProvideKnockerLocatorFactory(MessagingModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationPushReceiver> notificationProcessorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationProcessorProvider = notificationProcessorProvider;
  }

  @Override
  public KnockerLocator get() {
    // Java evaluates arguments left to right, so the Application is fetched before the
    // notification receiver; if either provider throws, the module is never called.
    return provideKnockerLocator(module, applicationProvider.get(), notificationProcessorProvider.get());
  }

  public static MessagingModule_ProvideKnockerLocatorFactory create(MessagingModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationPushReceiver> notificationProcessorProvider) {
    return new MessagingModule_ProvideKnockerLocatorFactory(module, applicationProvider, notificationProcessorProvider);
  }

  public static KnockerLocator provideKnockerLocator(MessagingModule instance,
      Application application, NotificationPushReceiver notificationProcessor) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKnockerLocator(application, notificationProcessor));
  }
}
