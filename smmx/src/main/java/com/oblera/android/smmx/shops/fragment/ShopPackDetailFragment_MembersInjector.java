/*
 * Injects a ShopPackDetailFragment with a logout view model and a ViewModelProvider.Factory, the
 * latter stored in the field named viewModelFactory rather than viewModelFactoryModule. Both
 * providers are kept from construction and read once per injectMembers call. The logout view model
 * is set by the shared DaggerSupportViewBindingFragment helper, and the factory by the static
 * injectViewModelFactory.
 */
package com.oblera.android.smmx.shops.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopPackDetailFragment_MembersInjector implements MembersInjector<ShopPackDetailFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShopPackDetailFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShopPackDetailFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShopPackDetailFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ShopPackDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field name differs from the sibling fragments, so this setter's name differs too.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ShopPackDetailFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    // Runs after the logout view model has been assigned, so both fields are set when
    // injectMembers returns normally.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
