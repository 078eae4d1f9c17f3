/*
 * Builds a LoginRouter from the current LoginActivity through LoginModule.provideLoginRouter. Each
 * get() fetches the activity from its provider at call time and caches nothing, so every call
 * reaches the module method again. If the module returns a null router, Dagger's checkNotNull
 * throws a NullPointerException.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.login.router.LoginRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideLoginRouterFactory implements Factory<LoginRouter> {
  private final LoginModule module;

  private final Provider<LoginActivity> loginActivityProvider;

  public LoginModule_ProvideLoginRouterFactory(LoginModule module,
      Provider<LoginActivity> loginActivityProvider) {
    this.module = module;
    this.loginActivityProvider = loginActivityProvider;
  }

  @Override public LoginRouter get() {
    return provideLoginRouter(module, loginActivityProvider.get());
  }

  public static LoginModule_ProvideLoginRouterFactory create(LoginModule module,
      Provider<LoginActivity> loginActivityProvider) {
    return new LoginModule_ProvideLoginRouterFactory(module, loginActivityProvider);
  }

  public static LoginRouter provideLoginRouter(LoginModule instance, LoginActivity loginActivity) {
    return Preconditions.checkNotNull(instance.provideLoginRouter(loginActivity));
  }
}
