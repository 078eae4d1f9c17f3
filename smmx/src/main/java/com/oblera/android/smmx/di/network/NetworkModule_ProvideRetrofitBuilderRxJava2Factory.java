package com.oblera.android.smmx.di.network;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class NetworkModule_ProvideRetrofitBuilderRxJava2Factory
    implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitBuilderRxJava2Factory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The Gson provider is queried on every call. A null builder from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideRetrofitBuilderRxJava2(gsonProvider.get()));
  }

  public static NetworkModule_ProvideRetrofitBuilderRxJava2Factory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitBuilderRxJava2Factory(module, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilderRxJava2(NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofitBuilderRxJava2(gson));
  }
}
