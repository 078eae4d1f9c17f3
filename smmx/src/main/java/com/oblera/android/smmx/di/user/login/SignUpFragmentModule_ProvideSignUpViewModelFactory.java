/*
 * Supplies a SignUpViewModel by handing a SignUpFragment and a SignUpViewModelFactory to the
 * stored SignUpFragmentModule's provideSignUpViewModel. The SignUpViewModelFactory it takes is the
 * type that SignUpFragmentModule_ProvideSignUpViewModelFactoryFactory in this package produces, so
 * that class's output fits this class's second provider.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.smmx.login.fragment.SignUpFragment;
import com.oblera.android.smmx.login.viewmodel.SignUpViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpFragmentModule_ProvideSignUpViewModelFactory implements Factory<SignUpViewModel> {
  private final SignUpFragmentModule module;

  private final Provider<SignUpFragment> signUpFragmentProvider;

  private final Provider<SignUpViewModelFactory> signUpViewModelFactoryProvider;

  public SignUpFragmentModule_ProvideSignUpViewModelFactory(SignUpFragmentModule module,
      Provider<SignUpFragment> signUpFragmentProvider,
      Provider<SignUpViewModelFactory> signUpViewModelFactoryProvider) {
    this.module = module;
    this.signUpFragmentProvider = signUpFragmentProvider;
    this.signUpViewModelFactoryProvider = signUpViewModelFactoryProvider;
  }

  public static SignUpFragmentModule_ProvideSignUpViewModelFactory create(SignUpFragmentModule module,
      Provider<SignUpFragment> signUpFragmentProvider,
      Provider<SignUpViewModelFactory> signUpViewModelFactoryProvider) {
    return new SignUpFragmentModule_ProvideSignUpViewModelFactory(module, signUpFragmentProvider, signUpViewModelFactoryProvider);
  }

  public static SignUpViewModel provideSignUpViewModel(SignUpFragmentModule instance,
      SignUpFragment signUpFragment, SignUpViewModelFactory signUpViewModelFactory) {
    // The module decides how the fragment and the factory combine into the view model. This method
    // only forwards them in order and throws a NullPointerException if the result is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpViewModel(signUpFragment, signUpViewModelFactory));
  }

  @Override
  public SignUpViewModel get() {
    // Both providers are asked on each get(), the fragment first, so the view model is built for
    // whatever fragment the provider returns at that moment.
    return provideSignUpViewModel(module, signUpFragmentProvider.get(), signUpViewModelFactoryProvider.get());
  }
}
