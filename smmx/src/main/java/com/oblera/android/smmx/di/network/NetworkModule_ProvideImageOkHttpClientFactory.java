package com.oblera.android.smmx.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideImageOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideImageOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each get() calls the module again with nothing cached. A null client throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideImageOkHttpClient());
  }

  public static NetworkModule_ProvideImageOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideImageOkHttpClientFactory(module);
  }

  public static OkHttpClient provideImageOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideImageOkHttpClient());
  }
}
