/*
 * Supplies a UserCredentialsValidator that LoginModule.provideValidateUserCredentials builds from
 * a ResourceProvider. get() takes the ResourceProvider from its Provider at call time and passes
 * it to the module. Dagger's checkNotNull then rejects a null validator with a
 * NullPointerException.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.login.exception.UserCredentialsValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideValidateUserCredentialsFactory implements Factory<UserCredentialsValidator> {
  private final LoginModule module;

  /**
   * Despite its name, this field is a Provider of ResourceProvider, not the ResourceProvider
   * itself. get() has to call get() on it to obtain one.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public LoginModule_ProvideValidateUserCredentialsFactory(LoginModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override public UserCredentialsValidator get() {
    return provideValidateUserCredentials(module, resourceProvider.get());
  }

  public static LoginModule_ProvideValidateUserCredentialsFactory create(LoginModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new LoginModule_ProvideValidateUserCredentialsFactory(module, resourceProvider);
  }

  public static UserCredentialsValidator provideValidateUserCredentials(LoginModule instance,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(instance.provideValidateUserCredentials(resourceProvider));
  }
}
