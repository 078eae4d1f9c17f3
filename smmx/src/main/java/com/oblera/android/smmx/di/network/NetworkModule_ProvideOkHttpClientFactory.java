package com.oblera.android.smmx.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is requested from its provider on every call, not at construction. A null client
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideOkHttpClient(okHttpClientBuilderProvider.get()));
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, okHttpClientBuilderProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance, OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(okHttpClientBuilder));
  }
}
