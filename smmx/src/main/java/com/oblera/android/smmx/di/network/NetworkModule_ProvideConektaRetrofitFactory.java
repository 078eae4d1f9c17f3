package com.oblera.android.smmx.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideConektaRetrofitFactory implements Factory<Retrofit> {

  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideConektaRetrofitFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder provider is queried before the client provider. No result is kept here, so each
    // call returns whatever the module builds on that call. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideConektaRetrofit(retrofitBuilderProvider.get(), okHttpClientProvider.get()));
  }

  public static NetworkModule_ProvideConektaRetrofitFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideConektaRetrofitFactory(
        module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit provideConektaRetrofit(
      NetworkModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConektaRetrofit(retrofitBuilder, okHttpClient));
  }
}
