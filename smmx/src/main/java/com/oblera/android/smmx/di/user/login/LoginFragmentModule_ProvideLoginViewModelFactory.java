/*
 * Produces a LoginViewModel by passing a LoginFragment and a LoginViewModelFactory to the module's
 * provideLoginViewModel. Each one is taken from its own Provider. Every get() queries both
 * providers again in argument order, fragment first, so a failure in the fragment provider stops
 * the factory provider from being queried. The static helper then rejects a null view model.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.smmx.login.fragment.LoginFragment;
import com.oblera.android.smmx.login.viewmodel.LoginViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginFragmentModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginFragmentModule module;

  private final Provider<LoginFragment> loginFragmentProvider;

  /**
   * LoginViewModelFactory is referenced without an import, so it resolves to a type in this same
   * package.
   */
  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  public LoginFragmentModule_ProvideLoginViewModelFactory(LoginFragmentModule module,
      Provider<LoginFragment> loginFragmentProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    this.module = module;
    this.loginFragmentProvider = loginFragmentProvider;
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideLoginViewModel(module, loginFragmentProvider.get(), loginViewModelFactoryProvider.get());
  }

  public static LoginFragmentModule_ProvideLoginViewModelFactory create(LoginFragmentModule module,
      Provider<LoginFragment> loginFragmentProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    return new LoginFragmentModule_ProvideLoginViewModelFactory(module, loginFragmentProvider, loginViewModelFactoryProvider);
  }

  public static LoginViewModel provideLoginViewModel(LoginFragmentModule instance,
      LoginFragment loginFragment, LoginViewModelFactory factory) {
    // A null returned by the module method raises an exception here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(loginFragment, factory));
  }
}
