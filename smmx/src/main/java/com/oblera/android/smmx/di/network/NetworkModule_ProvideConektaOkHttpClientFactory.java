package com.oblera.android.smmx.di.network;

import com.oblera.android.core.network.ConektaInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideConektaOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<ConektaInterceptor> conektaInterceptorProvider;

  public NetworkModule_ProvideConektaOkHttpClientFactory(
      NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<ConektaInterceptor> conektaInterceptorProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.conektaInterceptorProvider = conektaInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the builder provider is asked before the
    // interceptor provider. Both are asked again on every call. A null client from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideConektaOkHttpClient(
            okHttpClientBuilderProvider.get(), conektaInterceptorProvider.get()));
  }

  public static NetworkModule_ProvideConektaOkHttpClientFactory create(
      NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<ConektaInterceptor> conektaInterceptorProvider) {
    return new NetworkModule_ProvideConektaOkHttpClientFactory(
        module, okHttpClientBuilderProvider, conektaInterceptorProvider);
  }

  public static OkHttpClient provideConektaOkHttpClient(
      NetworkModule instance,
      OkHttpClient.Builder okHttpClientBuilder,
      ConektaInterceptor conektaInterceptor) {
    // Same null rule as get(), but here the caller chooses which builder and interceptor instances
    // the module receives.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConektaOkHttpClient(okHttpClientBuilder, conektaInterceptor));
  }
}
