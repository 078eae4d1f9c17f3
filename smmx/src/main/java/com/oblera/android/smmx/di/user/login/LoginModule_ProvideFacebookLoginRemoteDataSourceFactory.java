/*
 * Builds a FacebookLoginRemoteDataSource by handing a CallbackManager to the module's
 * provideFacebookLoginRemoteDataSource. The CallbackManager is pulled from its Provider on every
 * get(), not at construction. Because of this, creating the factory does not require the
 * CallbackManager to be available yet. A null result from the module raises an exception instead
 * of being returned.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.user.login.data.datasource.FacebookLoginRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.facebook.CallbackManager;

public final class LoginModule_ProvideFacebookLoginRemoteDataSourceFactory implements Factory<FacebookLoginRemoteDataSource> {
  private final LoginModule module;

  /**
   * The provider is only queried inside get(), so the factory can be wired before a
   * CallbackManager can be produced.
   */
  private final Provider<CallbackManager> callbackManagerProvider;

  public LoginModule_ProvideFacebookLoginRemoteDataSourceFactory(LoginModule module,
      Provider<CallbackManager> callbackManagerProvider) {
    this.module = module;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public FacebookLoginRemoteDataSource get() {
    return provideFacebookLoginRemoteDataSource(module, callbackManagerProvider.get());
  }

  public static LoginModule_ProvideFacebookLoginRemoteDataSourceFactory create(LoginModule module,
      Provider<CallbackManager> callbackManagerProvider) {
    return new LoginModule_ProvideFacebookLoginRemoteDataSourceFactory(module, callbackManagerProvider);
  }

  public static FacebookLoginRemoteDataSource provideFacebookLoginRemoteDataSource(
      LoginModule instance, CallbackManager callbackManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookLoginRemoteDataSource(callbackManager));
  }
}
