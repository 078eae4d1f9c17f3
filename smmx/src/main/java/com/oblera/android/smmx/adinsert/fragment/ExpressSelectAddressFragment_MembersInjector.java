/*
 * Supplies an ExpressSelectAddressFragment with a logout view model and a
 * ViewModelProvider.Factory, both read from providers saved at construction. injectMembers asks
 * each provider once per call. It writes the logout view model through the
 * DaggerSupportViewBindingFragment_MembersInjector helper before storing the factory.
 */
package com.oblera.android.smmx.adinsert.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpressSelectAddressFragment_MembersInjector implements MembersInjector<ExpressSelectAddressFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExpressSelectAddressFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Each call builds a separate injector around the given providers. Injectors built from the same
  // providers draw from the same sources.
  public static MembersInjector<ExpressSelectAddressFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExpressSelectAddressFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExpressSelectAddressFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    // Routed through the static helper so the factory can also be set on its own, with no injector
    // instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExpressSelectAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the argument as given, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
