package com.oblera.android.smmx.di.network;

import com.oblera.android.core.network.TokenAuthorization;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTokenAuthorizationFactory
    implements Factory<TokenAuthorization> {
  private final NetworkModule module;

  public NetworkModule_ProvideTokenAuthorizationFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TokenAuthorization get() {
    // Calls the module again on each get(). A null result throws NullPointerException instead of
    // being handed on.
    return Preconditions.checkNotNullFromProvides(
        module.provideTokenAuthorization());
  }

  public static NetworkModule_ProvideTokenAuthorizationFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTokenAuthorizationFactory(module);
  }

  public static TokenAuthorization provideTokenAuthorization(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTokenAuthorization());
  }
}
