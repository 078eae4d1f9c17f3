/*
 * Supplies a ConektaInterceptor by passing a TokenAuthorization, taken from its provider, to
 * NetworkModule.provideConektaInterceptor. The factory stores only the module and that provider,
 * so the token source is not touched until get() runs. The static provideConektaInterceptor makes
 * the same module call with the same null check, for callers that already hold a
 * TokenAuthorization.
 */
package com.oblera.android.smmx.di.network;

import com.oblera.android.core.network.ConektaInterceptor;
import com.oblera.android.core.network.TokenAuthorization;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideConektaInterceptorFactory
    implements Factory<ConektaInterceptor> {
  private final NetworkModule module;

  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public NetworkModule_ProvideConektaInterceptorFactory(
      NetworkModule module, Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public ConektaInterceptor get() {
    // This class caches nothing, so each get() asks the provider and the module again. A null from
    // the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        module.provideConektaInterceptor(tokenAuthorizationProvider.get()));
  }

  public static NetworkModule_ProvideConektaInterceptorFactory create(
      NetworkModule module, Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new NetworkModule_ProvideConektaInterceptorFactory(module, tokenAuthorizationProvider);
  }

  public static ConektaInterceptor provideConektaInterceptor(
      NetworkModule instance, TokenAuthorization tokenAuthorization) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConektaInterceptor(tokenAuthorization));
  }
}
