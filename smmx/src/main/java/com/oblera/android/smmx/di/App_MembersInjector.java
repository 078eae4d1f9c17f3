/*
 * Fills six fields of App with objects taken from providers. Callers build it with the constructor
 * or create(), then call injectMembers(app). That call pulls one value from each provider in a
 * fixed order and writes it through a static inject helper; each helper can also be called alone
 * to set a single field. Because the helpers assign App's fields directly, those fields cannot be
 * private, and each value is stored as received, null included.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.smmx.messaging.KnockerLocator;
import com.oblera.android.smmx.trust.TrustProfilePresenceConfig;
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Source of the DispatchingAndroidInjector<Object> that is stored in
   * App.dispatchingActivityInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider;

  private final Provider<MessagingLocator> messagingLocatorProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<KnockerLocator> knockerLocatorProvider;

  private final Provider<TrustProfilePresenceConfig> trustProfilePresenceConfigProvider;

  private final Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  /**
   * Stores the six providers without calling them; no value is fetched until injectMembers runs.
   */
  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<TrustProfilePresenceConfig> trustProfilePresenceConfigProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.messagingLocatorProvider = messagingLocatorProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.knockerLocatorProvider = knockerLocatorProvider;
    this.trustProfilePresenceConfigProvider = trustProfilePresenceConfigProvider;
    this.getPreferenceValueUseCaseProvider = getPreferenceValueUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<App>, so callers depend only on that interface.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<TrustProfilePresenceConfig> trustProfilePresenceConfigProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider) {
    return new App_MembersInjector(dispatchingActivityInjectorProvider, messagingLocatorProvider, getSessionUseCaseProvider, knockerLocatorProvider, trustProfilePresenceConfigProvider, getPreferenceValueUseCaseProvider);
  }

  /**
   * Each provider's get() runs once per call, from the dispatching injector down to the preference
   * use case. If instance is null, the first provider is still queried before the assignment
   * throws NullPointerException, and no later provider is touched.
   */
  @Override
  public void injectMembers(App instance) {
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectMessagingLocator(instance, messagingLocatorProvider.get());
    injectGetSessionUseCase(instance, getSessionUseCaseProvider.get());
    injectKnockerLocator(instance, knockerLocatorProvider.get());
    injectTrustProfilePresenceConfig(instance, trustProfilePresenceConfigProvider.get());
    injectGetPreferenceValueUseCase(instance, getPreferenceValueUseCaseProvider.get());
  }

  /**
   * Overwrites whatever the field held; calling injectMembers twice replaces all six values with
   * the providers' current results.
   */
  public static void injectDispatchingActivityInjector(App instance,
      DispatchingAndroidInjector<Object> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectMessagingLocator(App instance, MessagingLocator messagingLocator) {
    instance.messagingLocator = messagingLocator;
  }

  public static void injectGetSessionUseCase(App instance, GetSessionUseCase getSessionUseCase) {
    instance.getSessionUseCase = getSessionUseCase;
  }

  public static void injectKnockerLocator(App instance, KnockerLocator knockerLocator) {
    instance.knockerLocator = knockerLocator;
  }

  public static void injectTrustProfilePresenceConfig(App instance,
      TrustProfilePresenceConfig trustProfilePresenceConfig) {
    instance.trustProfilePresenceConfig = trustProfilePresenceConfig;
  }

  public static void injectGetPreferenceValueUseCase(App instance,
      GetPreferenceValueUseCase getPreferenceValueUseCase) {
    instance.getPreferenceValueUseCase = getPreferenceValueUseCase;
  }
}
