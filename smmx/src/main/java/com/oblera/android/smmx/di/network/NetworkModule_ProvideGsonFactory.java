package com.oblera.android.smmx.di.network;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // A fresh module call on every get(). A null result throws NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(
        module.provideGson());
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGson());
  }
}
