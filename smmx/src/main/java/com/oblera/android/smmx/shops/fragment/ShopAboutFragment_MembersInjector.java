/*
 * Fills two fields of an existing ShopAboutFragment: the logout view model and the
 * ViewModelProvider.Factory kept in viewModelFactoryModule. The two providers are stored at
 * construction and read only inside injectMembers. create and the constructor both give an
 * injector that works the same way, and the static setter lets a caller assign the factory without
 * any provider.
 */
package com.oblera.android.smmx.shops.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopAboutFragment_MembersInjector implements MembersInjector<ShopAboutFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public ShopAboutFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<ShopAboutFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new ShopAboutFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryModuleProvider);
  }

  public static void injectViewModelFactoryModule(ShopAboutFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // Writes the field directly, so it must be reachable from this package.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }

  @Override
  public void injectMembers(ShopAboutFragment instance) {
    // The logout view model is set through the static helper of
    // DaggerSupportViewBindingFragment_MembersInjector, so this fragment has to fit that helper's
    // parameter type. Each provider is asked once per call.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }
}
