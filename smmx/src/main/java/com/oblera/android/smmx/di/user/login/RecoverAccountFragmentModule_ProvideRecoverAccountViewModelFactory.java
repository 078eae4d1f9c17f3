/*
 * Obtains a RecoverAccountViewModel by giving the RecoverAccountFragment and a
 * RecoverAccountViewModelFactory to RecoverAccountFragmentModule.provideRecoverAccountViewModel.
 * The factory keeps a provider for each and resolves both on every get(), fragment first. The
 * RecoverAccountViewModelFactory it needs is the type the ProvideRecoverAccountModelFactory
 * factory builds from its four inputs.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.smmx.login.fragment.RecoverAccountFragment;
import com.oblera.android.smmx.login.viewmodel.RecoverAccountViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecoverAccountFragmentModule_ProvideRecoverAccountViewModelFactory implements Factory<RecoverAccountViewModel> {
  private final RecoverAccountFragmentModule module;

  private final Provider<RecoverAccountFragment> recoverAccountFragmentProvider;

  /**
   * Like SignInViewModelFactory in the sign-in module, this type is used without an import, so it
   * resolves in this package.
   */
  private final Provider<RecoverAccountViewModelFactory> recoverAccountViewModelFactoryProvider;

  public RecoverAccountFragmentModule_ProvideRecoverAccountViewModelFactory(
      RecoverAccountFragmentModule module,
      Provider<RecoverAccountFragment> recoverAccountFragmentProvider,
      Provider<RecoverAccountViewModelFactory> recoverAccountViewModelFactoryProvider) {
    this.module = module;
    this.recoverAccountFragmentProvider = recoverAccountFragmentProvider;
    this.recoverAccountViewModelFactoryProvider = recoverAccountViewModelFactoryProvider;
  }

  @Override public RecoverAccountViewModel get() {
    return provideRecoverAccountViewModel(module, recoverAccountFragmentProvider.get(), recoverAccountViewModelFactoryProvider.get());
  }

  public static RecoverAccountFragmentModule_ProvideRecoverAccountViewModelFactory create(
      RecoverAccountFragmentModule module,
      Provider<RecoverAccountFragment> recoverAccountFragmentProvider,
      Provider<RecoverAccountViewModelFactory> recoverAccountViewModelFactoryProvider) {
    return new RecoverAccountFragmentModule_ProvideRecoverAccountViewModelFactory(module, recoverAccountFragmentProvider, recoverAccountViewModelFactoryProvider);
  }

  public static RecoverAccountViewModel provideRecoverAccountViewModel(
      RecoverAccountFragmentModule instance, RecoverAccountFragment recoverAccountFragment,
      RecoverAccountViewModelFactory recoverAccountViewModelFactory) {
    // If the module returns a null view model, this throws NullPointerException, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideRecoverAccountViewModel(recoverAccountFragment, recoverAccountViewModelFactory));
  }
}
