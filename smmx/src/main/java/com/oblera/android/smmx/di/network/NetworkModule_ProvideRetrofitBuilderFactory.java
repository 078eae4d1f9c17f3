package com.oblera.android.smmx.di.network;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class NetworkModule_ProvideRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The Gson is fetched only when get() runs, and again on every call. A null builder throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideRetrofitBuilder(gsonProvider.get()));
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofitBuilder(gson));
  }
}
