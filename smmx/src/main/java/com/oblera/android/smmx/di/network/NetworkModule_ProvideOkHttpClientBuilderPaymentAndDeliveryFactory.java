package com.oblera.android.smmx.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBuilderPaymentAndDeliveryFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientBuilderPaymentAndDeliveryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A new module call on each get(). A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideOkHttpClientBuilderPaymentAndDelivery());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderPaymentAndDeliveryFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientBuilderPaymentAndDeliveryFactory(module);
  }

  public static OkHttpClient provideOkHttpClientBuilderPaymentAndDelivery(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClientBuilderPaymentAndDelivery());
  }
}
