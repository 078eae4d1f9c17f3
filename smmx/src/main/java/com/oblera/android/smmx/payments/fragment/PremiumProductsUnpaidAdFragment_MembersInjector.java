/*
 * Completes an existing PremiumProductsUnpaidAdFragment with two dependencies. Construction only
 * records the providers. injectMembers() then asks each provider for a value, passing the logout
 * view model to the base-fragment injector before storing the ViewModelProvider.Factory in the
 * fragment's viewModelFactory field.
 */
package com.oblera.android.smmx.payments.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PremiumProductsUnpaidAdFragment_MembersInjector implements MembersInjector<PremiumProductsUnpaidAdFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  /**
   * Supplies the factory written into viewModelFactory and is queried anew on each injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PremiumProductsUnpaidAdFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PremiumProductsUnpaidAdFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PremiumProductsUnpaidAdFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PremiumProductsUnpaidAdFragment instance) {
    // The base-fragment injector sets the logout view model, so this class handles only the field
    // the fragment itself exposes.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called without an injector instance by callers that already hold a factory.
   */
  public static void injectViewModelFactory(PremiumProductsUnpaidAdFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
