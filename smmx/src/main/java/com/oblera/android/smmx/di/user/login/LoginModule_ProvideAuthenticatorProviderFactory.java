/*
 * Exposes LoginModule's no-argument AuthenticatorProvider method as a Dagger Factory. get() calls
 * the module through the static helper, which rejects a null result.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.core.network.AuthenticatorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AuthenticatorProvider from LoginModule. It takes no dependencies.
 */
public final class LoginModule_ProvideAuthenticatorProviderFactory implements Factory<AuthenticatorProvider> {
  private final LoginModule module;

  public LoginModule_ProvideAuthenticatorProviderFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here. Every call asks the module again, so a single shared authenticator
   * depends on the module or on the binding's scope.
   */
  @Override
  public AuthenticatorProvider get() {
    return provideAuthenticatorProvider(module);
  }

  public static LoginModule_ProvideAuthenticatorProviderFactory create(LoginModule module) {
    return new LoginModule_ProvideAuthenticatorProviderFactory(module);
  }

  /**
   * The module's result goes through Preconditions.e before it is returned.
   */
  public static AuthenticatorProvider provideAuthenticatorProvider(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorProvider());
  }
}
