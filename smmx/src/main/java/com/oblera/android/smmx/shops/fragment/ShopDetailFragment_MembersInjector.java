/*
 * Completes a ShopDetailFragment after it has been constructed by giving it a logout view model
 * and a ViewModelProvider.Factory stored in viewModelFactoryModule. Providers are only held until
 * injectMembers pulls one value from each. The logout field goes through the helper shared with
 * DaggerSupportViewBindingFragment, while the factory field is written by this class's own static
 * setter.
 */
package com.oblera.android.smmx.shops.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopDetailFragment_MembersInjector implements MembersInjector<ShopDetailFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public ShopDetailFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<ShopDetailFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new ShopDetailFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryModuleProvider);
  }

  public static void injectViewModelFactoryModule(ShopDetailFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // Direct field write, usable on its own when a factory is already at hand, with no provider
    // involved.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }

  @Override
  public void injectMembers(ShopDetailFragment instance) {
    // Same order as the other shop fragments: the shared logout field first, then the fragment's
    // own factory field.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }
}
