package com.oblera.android.smmx.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideImageRetrofitFactory implements Factory<Retrofit> {

  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideImageRetrofitFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Builder first, then client, by left-to-right argument evaluation. Both providers are queried
    // on every call, and a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideImageRetrofit(retrofitBuilderProvider.get(), okHttpClientProvider.get()));
  }

  public static NetworkModule_ProvideImageRetrofitFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideImageRetrofitFactory(
        module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit provideImageRetrofit(
      NetworkModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideImageRetrofit(retrofitBuilder, okHttpClient));
  }
}
