/*
 * Obtains a SignInViewModel by handing the SignInFragment and a SignInViewModelFactory to
 * SignInFragmentModule.provideSignInViewModel. It follows the same layout as the recovery view
 * model factory. Both providers are resolved on each get(), fragment first, then the view model
 * factory, and the result gets a non-null check.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.smmx.login.fragment.SignInFragment;
import com.oblera.android.smmx.login.viewmodel.SignInViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInFragmentModule_ProvideSignInViewModelFactory implements Factory<SignInViewModel> {
  private final SignInFragmentModule module;

  private final Provider<SignInFragment> signInFragmentProvider;

  /**
   * SignInViewModelFactory has no import, so it is a type in this same package.
   */
  private final Provider<SignInViewModelFactory> signInViewModelFactoryProvider;

  public SignInFragmentModule_ProvideSignInViewModelFactory(SignInFragmentModule module,
      Provider<SignInFragment> signInFragmentProvider,
      Provider<SignInViewModelFactory> signInViewModelFactoryProvider) {
    this.module = module;
    this.signInFragmentProvider = signInFragmentProvider;
    this.signInViewModelFactoryProvider = signInViewModelFactoryProvider;
  }

  @Override public SignInViewModel get() {
    return provideSignInViewModel(module, signInFragmentProvider.get(), signInViewModelFactoryProvider.get());
  }

  public static SignInFragmentModule_ProvideSignInViewModelFactory create(
      SignInFragmentModule module, Provider<SignInFragment> signInFragmentProvider,
      Provider<SignInViewModelFactory> signInViewModelFactoryProvider) {
    return new SignInFragmentModule_ProvideSignInViewModelFactory(module, signInFragmentProvider, signInViewModelFactoryProvider);
  }

  public static SignInViewModel provideSignInViewModel(SignInFragmentModule instance,
      SignInFragment signInFragment, SignInViewModelFactory signInViewModelFactory) {
    // If the module returns null, checkNotNull throws NullPointerException instead of passing null
    // to the caller.
    return Preconditions.checkNotNull(instance.provideSignInViewModel(signInFragment, signInViewModelFactory));
  }
}
