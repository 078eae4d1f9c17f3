/*
 * Writes two dependencies into an already created PremiumProductsFragment. The injector holds
 * providers rather than values, so every injectMembers() call resolves two things in order. First
 * comes a logout view model, given to the base-fragment injector, then a
 * ViewModelProvider.Factory, assigned to the fragment's viewModelFactory field.
 */
package com.oblera.android.smmx.payments.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PremiumProductsFragment_MembersInjector implements MembersInjector<PremiumProductsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PremiumProductsFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved here.
   */
  public static MembersInjector<PremiumProductsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PremiumProductsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PremiumProductsFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    // Runs after the base-class injection, so both fields are set when this method returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PremiumProductsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites the field unconditionally.
    instance.viewModelFactory = viewModelFactory;
  }
}
