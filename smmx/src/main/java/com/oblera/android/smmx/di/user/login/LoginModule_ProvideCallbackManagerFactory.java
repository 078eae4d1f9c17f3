/*
 * Supplies the Facebook CallbackManager by delegating to the module's provideCallbackManager,
 * which needs no other dependencies. The static helper throws if the module returns null.
 */
package com.oblera.android.smmx.di.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.facebook.CallbackManager;

public final class LoginModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final LoginModule module;

  public LoginModule_ProvideCallbackManagerFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    // Nothing is cached in this class, so each get() invokes the module method again.
    return provideCallbackManager(module);
  }

  public static LoginModule_ProvideCallbackManagerFactory create(LoginModule module) {
    return new LoginModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager provideCallbackManager(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallbackManager());
  }
}
