/*
 * Supplies an AdsProviderRetrofitService by passing a Retrofit instance to
 * MessagingModule.provideAdsProviderRetrofitService. get() fetches the Retrofit from its provider
 * on every call and builds a new result each time, with no cache of its own. The static method
 * does the same work for callers that already hold a Retrofit.
 */
package com.oblera.android.smmx.di.messaging;

import com.oblera.android.messaging.data.AdsProviderRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class MessagingModule_ProvideAdsProviderRetrofitServiceFactory implements Factory<AdsProviderRetrofitService> {
  private final MessagingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MessagingModule_ProvideAdsProviderRetrofitServiceFactory(MessagingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsProviderRetrofitService get() {
    return provideAdsProviderRetrofitService(module, retrofitProvider.get());
  }

  public static MessagingModule_ProvideAdsProviderRetrofitServiceFactory create(
      MessagingModule module, Provider<Retrofit> retrofitProvider) {
    return new MessagingModule_ProvideAdsProviderRetrofitServiceFactory(module, retrofitProvider);
  }

  public static AdsProviderRetrofitService provideAdsProviderRetrofitService(
      MessagingModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsProviderRetrofitService(retrofit));
  }
}
