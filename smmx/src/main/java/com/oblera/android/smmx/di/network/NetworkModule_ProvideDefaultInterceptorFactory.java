package com.oblera.android.smmx.di.network;

import com.oblera.android.core.network.DefaultInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideDefaultInterceptorFactory
    implements Factory<DefaultInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideDefaultInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DefaultInterceptor get() {
    // Invoked anew on each get(). A null return throws NullPointerException before it can reach an
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        module.provideDefaultInterceptor());
  }

  public static NetworkModule_ProvideDefaultInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideDefaultInterceptorFactory(module);
  }

  public static DefaultInterceptor provideDefaultInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDefaultInterceptor());
  }
}
