package com.oblera.android.smmx.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidePaymentAndDeliveryRetrofitFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidePaymentAndDeliveryRetrofitFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Left-to-right evaluation asks the builder provider before the client provider. Nothing is
    // stored between calls, and a null Retrofit throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providePaymentAndDeliveryRetrofit(
            retrofitBuilderProvider.get(), okHttpClientProvider.get()));
  }

  public static NetworkModule_ProvidePaymentAndDeliveryRetrofitFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidePaymentAndDeliveryRetrofitFactory(
        module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit providePaymentAndDeliveryRetrofit(
      NetworkModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePaymentAndDeliveryRetrofit(retrofitBuilder, okHttpClient));
  }
}
