package com.oblera.android.smmx.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideFormBuilderRetrofitFactory implements Factory<Retrofit> {

  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFormBuilderRetrofitFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder provider runs before the client provider because Java evaluates arguments left
    // to right. Nothing is cached, so repeated get() calls reach the module again. A null Retrofit
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideFormBuilderRetrofit(
            retrofitBuilderProvider.get(), okHttpClientProvider.get()));
  }

  public static NetworkModule_ProvideFormBuilderRetrofitFactory create(
      NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFormBuilderRetrofitFactory(
        module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit provideFormBuilderRetrofit(
      NetworkModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFormBuilderRetrofit(retrofitBuilder, okHttpClient));
  }
}
