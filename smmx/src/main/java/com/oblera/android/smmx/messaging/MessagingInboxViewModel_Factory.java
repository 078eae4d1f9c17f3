/*
 * Builds a MessagingInboxViewModel from a session use case and a messaging locator. get resolves
 * both providers on each call and passes them to newInstance, so each call constructs a new view
 * model. create only wraps the providers, and newInstance lets code that already holds both
 * dependencies construct one directly.
 */
package com.oblera.android.smmx.messaging;

import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagingInboxViewModel_Factory implements Factory<MessagingInboxViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<MessagingLocator> messagingLocatorProvider;

  public MessagingInboxViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<MessagingLocator> messagingLocatorProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.messagingLocatorProvider = messagingLocatorProvider;
  }

  @Override
  public MessagingInboxViewModel get() {
    // Providers are asked in constructor-argument order, session use case first.
    return newInstance(getSessionUseCaseProvider.get(), messagingLocatorProvider.get());
  }

  public static MessagingInboxViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<MessagingLocator> messagingLocatorProvider) {
    return new MessagingInboxViewModel_Factory(getSessionUseCaseProvider, messagingLocatorProvider);
  }

  public static MessagingInboxViewModel newInstance(GetSessionUseCase getSessionUseCase,
      MessagingLocator messagingLocator) {
    return new MessagingInboxViewModel(getSessionUseCase, messagingLocator);
  }
}
