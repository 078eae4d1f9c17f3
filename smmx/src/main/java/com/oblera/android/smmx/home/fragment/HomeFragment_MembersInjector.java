/*
 * Injects a HomeFragment in two steps. The logout view model goes through the static setter of
 * DaggerSupportViewBindingFragment_MembersInjector. The ViewModelProvider.Factory is written by
 * this class's own setter. Both providers are captured at construction and queried once per
 * injectMembers call.
 */
package com.oblera.android.smmx.home.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public HomeFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new HomeFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryModuleProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Reusing the other injector's setter keeps the logoutViewModel assignment in one place; if
    // this step or its provider throws, the factory field is never written.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  public static void injectViewModelFactoryModule(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // viewModelFactoryModule is assigned directly from this class, so it must be visible within
    // the package; null is stored unchecked.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
