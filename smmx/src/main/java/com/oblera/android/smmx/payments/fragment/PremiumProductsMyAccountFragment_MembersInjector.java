/*
 * Injects a PremiumProductsMyAccountFragment after it is created, using one provider for the
 * logout view model and one for the ViewModelProvider.Factory. The constructor stores both
 * providers, and they are resolved each time injectMembers() runs. The logout view model goes
 * through the base-fragment injector, and the factory is assigned to the fragment's
 * viewModelFactory field.
 */
package com.oblera.android.smmx.payments.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PremiumProductsMyAccountFragment_MembersInjector implements MembersInjector<PremiumProductsMyAccountFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PremiumProductsMyAccountFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PremiumProductsMyAccountFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PremiumProductsMyAccountFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PremiumProductsMyAccountFragment instance) {
    // Each call queries both providers again, because this class keeps no resolved value between
    // calls.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PremiumProductsMyAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write with no checks.
    instance.viewModelFactory = viewModelFactory;
  }
}
