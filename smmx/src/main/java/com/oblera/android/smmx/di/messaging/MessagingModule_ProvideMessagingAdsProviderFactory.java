/*
 * Creates a MessagingAdsProvider from an AdsProviderRetrofitService via
 * MessagingModule.provideMessagingAdsProvider. The service type is what
 * MessagingModule_ProvideAdsProviderRetrofitServiceFactory produces from Retrofit, so when the two
 * are wired together the path runs Retrofit, then service, then ads provider. Each get() fetches
 * the service from its provider and calls the module again, without caching.
 */
package com.oblera.android.smmx.di.messaging;

import com.oblera.android.messaging.data.AdsProviderRetrofitService;
import com.oblera.android.messaging.provider.MessagingAdsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessagingModule_ProvideMessagingAdsProviderFactory implements Factory<MessagingAdsProvider> {
  private final MessagingModule module;

  /**
   * Resolved lazily: the constructor and create only store it, and get() reads it on each call.
   */
  private final Provider<AdsProviderRetrofitService> adsProviderRetrofitServiceProvider;

  public MessagingModule_ProvideMessagingAdsProviderFactory(MessagingModule module,
      Provider<AdsProviderRetrofitService> adsProviderRetrofitServiceProvider) {
    this.module = module;
    this.adsProviderRetrofitServiceProvider = adsProviderRetrofitServiceProvider;
  }

  @Override
  public MessagingAdsProvider get() {
    return provideMessagingAdsProvider(module, adsProviderRetrofitServiceProvider.get());
  }

  public static MessagingModule_ProvideMessagingAdsProviderFactory create(
      MessagingModule module,
      Provider<AdsProviderRetrofitService> adsProviderRetrofitServiceProvider) {
    return new MessagingModule_ProvideMessagingAdsProviderFactory(module, adsProviderRetrofitServiceProvider);
  }

  public static MessagingAdsProvider provideMessagingAdsProvider(
      MessagingModule instance, AdsProviderRetrofitService adsProviderRetrofitService) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingAdsProvider(adsProviderRetrofitService));
  }
}
