package com.oblera.android.smmx.di.network;

import com.oblera.android.core.network.DefaultInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<DefaultInterceptor> defaultInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(
      NetworkModule module, Provider<DefaultInterceptor> defaultInterceptorProvider) {
    this.module = module;
    this.defaultInterceptorProvider = defaultInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The interceptor is fetched only here, never in the constructor. Each call gets a fresh
    // module result, and a null builder throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideOkHttpClientBuilder(defaultInterceptorProvider.get()));
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(
      NetworkModule module, Provider<DefaultInterceptor> defaultInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, defaultInterceptorProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      NetworkModule instance, DefaultInterceptor defaultInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClientBuilder(defaultInterceptor));
  }
}
