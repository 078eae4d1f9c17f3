/*
 * Makes a LoginRemoteDataSource from a LoginRetrofitService and an AuthenticatorProvider by
 * calling the module's provideLoginRemoteDataSource. get() reads the Retrofit service provider
 * first and the authenticator provider second. If the first throws, the second is never queried.
 * The static helper rejects a null result with an exception, and create wraps the module and both
 * providers in a reusable factory.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.core.network.AuthenticatorProvider;
import com.oblera.android.user.login.data.datasource.LoginRemoteDataSource;
import com.oblera.android.user.login.data.datasource.LoginRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideLoginRemoteDataSourceFactory implements Factory<LoginRemoteDataSource> {
  private final LoginModule module;

  private final Provider<LoginRetrofitService> loginRetrofitServiceProvider;

  /**
   * This field holds a Provider whose values are AuthenticatorProvider instances, not an
   * AuthenticatorProvider itself; get() unwraps it once per call.
   */
  private final Provider<AuthenticatorProvider> authenticatorProvider;

  public LoginModule_ProvideLoginRemoteDataSourceFactory(LoginModule module,
      Provider<LoginRetrofitService> loginRetrofitServiceProvider,
      Provider<AuthenticatorProvider> authenticatorProvider) {
    this.module = module;
    this.loginRetrofitServiceProvider = loginRetrofitServiceProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public LoginRemoteDataSource get() {
    return provideLoginRemoteDataSource(module, loginRetrofitServiceProvider.get(), authenticatorProvider.get());
  }

  public static LoginModule_ProvideLoginRemoteDataSourceFactory create(LoginModule module,
      Provider<LoginRetrofitService> loginRetrofitServiceProvider,
      Provider<AuthenticatorProvider> authenticatorProvider) {
    return new LoginModule_ProvideLoginRemoteDataSourceFactory(module, loginRetrofitServiceProvider, authenticatorProvider);
  }

  public static LoginRemoteDataSource provideLoginRemoteDataSource(LoginModule instance,
      LoginRetrofitService loginRetrofitService, AuthenticatorProvider authenticatorProvider) {
    // The arguments are passed in the module method's order, Retrofit service first and
    // authenticator second.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRemoteDataSource(loginRetrofitService, authenticatorProvider));
  }
}
